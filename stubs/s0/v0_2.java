// Stands in for androidx.compose.material3.ColorScheme: the light baseline colours as packed longs.
package s0;

/**
 * Seven colours only; material3's ColorScheme holds many more roles.
 */
public final class v0_2 extends androidx.compose.material3.ColorScheme {
    /** primary */
    public long a = c(0xFF6750A4L);
    /** primaryContainer */
    public long c = c(0xFFEADDFFL);
    /** background */
    public long n = c(0xFFFEF7FFL);
    /** onBackground */
    public long o = c(0xFF1D1B20L);
    /** surface */
    public long p = c(0xFFFEF7FFL);
    /** onSurfaceVariant */
    public long s = c(0xFF49454FL);
    /** outline */
    public long A = c(0xFF79747EL);

    private static long c(long argb) {
        return argb << 32;
    }
}
