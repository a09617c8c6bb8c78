// Stands in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme).
package s0;

public final class w0_2 {
    public static final w0.t2_2 a = new w0.t2_2("LocalColorScheme", new v0_2());

    private w0_2() {
    }
}
