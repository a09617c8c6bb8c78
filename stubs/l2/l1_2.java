// Stands in for androidx.compose.ui.platform.CompositionLocals (LocalClipboardManager; the host provides it).
package l2;

public final class l1_2 {
    private static final w0.t2_2 LOCAL_CLIPBOARD = new w0.t2_2("LocalClipboardManager", null);

    private l1_2() {
    }

    public static w0.t2_2 c() {
        return LOCAL_CLIPBOARD;
    }
}
