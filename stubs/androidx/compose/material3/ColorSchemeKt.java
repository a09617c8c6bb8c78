// Stands in for androidx.compose.material3.ColorSchemeKt: the same LocalColorScheme as s0.w0_2.
package androidx.compose.material3;

public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    public static w0.t2_2 getLocalColorScheme() {
        return s0.w0_2.a;
    }
}
