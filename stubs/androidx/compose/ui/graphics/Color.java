// Stands in for androidx.compose.ui.graphics.Color's statics (r1.r_2, the boxed colour, does the work).
package androidx.compose.ui.graphics;

public final class Color {
    /** Color.Unspecified. */
    public static final long Unspecified = 16L;

    private Color() {
    }

    /** color.copy(alpha = alpha). */
    public static long copy(long color, float alpha) {
        return r1.r_2.b(alpha, color);
    }
}
