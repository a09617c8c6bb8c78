// Stands in for androidx.compose.ui.platform.ClipboardManager, over the system clipboard.
package l2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class h1_2 {
    private final Context context;

    public h1_2(Context context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Gives a plain CharSequence; Compose's getText returns an AnnotatedString.
     */
    public CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
    }
}
