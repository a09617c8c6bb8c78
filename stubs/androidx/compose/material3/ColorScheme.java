// Stands in for androidx.compose.material3.ColorScheme (s0.v0_2 is the one in use).
package androidx.compose.material3;

public class ColorScheme {
    /**
     * Fixed here; the library's ColorScheme takes onPrimary from its constructor.
     */
    public long onPrimary = 0xFFFFFFFFL << 32;
}
