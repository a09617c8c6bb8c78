// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals (LocalContext; the host provides it).
package l2;

public final class n0_2 {
    private static final w0.t2_2 LOCAL_CONTEXT = new w0.t2_2("LocalContext", null);

    private n0_2() {
    }

    public static w0.t2_2 c() {
        return LOCAL_CONTEXT;
    }
}
