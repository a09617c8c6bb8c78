// Stands in for androidx.activity.result.contract.ActivityResultContracts, merged by variant:
// 1 = GetContent (input: mime type, result: Uri or null), 3 = StartActivityForResult (input: Intent, result: ActivityResult).
package g;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public c_2(int variant) {
        real = variant == 1 ? new ActivityResultContracts.GetContent() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
