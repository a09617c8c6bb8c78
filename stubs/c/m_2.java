// Stands in for androidx.activity.compose.ManagedActivityResultLauncher: launch starts the contract's intent
// for a result from the context's activity; the result comes back through dispatchResult (the activity's
// onActivityResult) and reaches the callback as the contract parses it.
package c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.HashMap;
import java.util.Map;

public class m_2 {
    private static final Map<Integer, m_2> PENDING = new HashMap<>();
    private static int nextCode = 0x5200;

    public ActivityResultContract<Object, Object> contract;
    public Object callback;
    public final Context context;
    public final int requestCode;

    @SuppressWarnings("unchecked")
    public m_2(ActivityResultContract<?, ?> contract, Object callback, Context context) {
        this.contract = (ActivityResultContract<Object, Object>) contract;
        this.callback = callback;
        this.context = context;
        synchronized (PENDING) {
            requestCode = nextCode++;
        }
    }

    /** launch. */
    public void a(Object input) {
        Intent intent = contract.createIntent(context, input);
        synchronized (PENDING) {
            PENDING.put(requestCode, this);
        }
        Activity activity = activityOf(context);
        // With no activity in the context chain, nothing starts, yet the launcher stays in
        // PENDING; the library launches through its ActivityResultRegistry rather than
        // startActivityForResult.
        if (activity != null) activity.startActivityForResult(intent, requestCode);
    }

    /** Hands a result to the launcher that asked with requestCode; false when none did. */
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        m_2 launcher;
        synchronized (PENDING) {
            launcher = PENDING.remove(requestCode);
        }
        if (launcher == null) return false;
        renderer.Fn.call(launcher.callback, launcher.contract.parseResult(resultCode, data));
        return true;
    }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
