// Stands in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package v;

/**
 * Ignores arrangement and alignment, unlike Compose, and returns one shared Column marker.
 */
public final class p_2 {
    private static final q_2 COLUMN = new q_2();

    public static q_2 a(c_2 arrangement, k1.h_2 alignment, Object composer, int changed) {
        return COLUMN;
    }
}
