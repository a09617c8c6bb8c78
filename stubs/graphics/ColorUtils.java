// Stands in for androidx.compose.ui.graphics.Color helpers under another name (r1.r_2 does the work).
package graphics;

public final class ColorUtils {
    /** Color.Unspecified. */
    public static final long DEFAULT_COLOR = 16L;

    private ColorUtils() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return r1.r_2.b(alpha, color);
    }
}
