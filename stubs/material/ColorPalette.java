// Stands in for androidx.compose.material3.ColorScheme under its other name (s0.v0_2 is the one in use).
package material;

public class ColorPalette {
    public long onPrimary = 0xFFFFFFFFL << 32;
}
