// Stands in for androidx.compose.ui.graphics.Color: a packed sRGB colour (ARGB in the upper 32 bits), boxed.
package r1;

public final class r_2 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Prints #AARRGGBB, while Compose's Color prints its components and colour space.
        return String.format("#%08X", a >>> 32);
    }
}
