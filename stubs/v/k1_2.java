// Stands in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package v;

/**
 * Ignores arrangement and alignment, unlike Compose, and returns one shared Row marker.
 */
public final class k1_2 {
    private static final l1_2 ROW = new l1_2();

    public static l1_2 a(Object arrangement, k1.i_2 alignment, Object composer, int changed) {
        return ROW;
    }
}
