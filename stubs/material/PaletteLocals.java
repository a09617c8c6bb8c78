// Stands in for androidx.compose.material3.ColorSchemeKt under its other name: the same LocalColorScheme.
package material;

public final class PaletteLocals {
    public static final w0.t2_2 localPalette = s0.w0_2.a;

    private PaletteLocals() {
    }
}
