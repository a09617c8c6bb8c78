// Stands in for a one-coordinate androidx.compose.ui.graphics.vector.PathNode (horizontal/vertical line; not drawn).
package x1;

public final class y_2 {
    /**
     * Drops v, which Compose's node keeps as its coordinate.
     */
    public y_2(float v) {
    }
}
