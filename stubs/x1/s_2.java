// Stands in for a one-coordinate androidx.compose.ui.graphics.vector.PathNode (horizontal/vertical line; not drawn).
package x1;

public final class s_2 {
    /**
     * Drops v, which Compose's node keeps as its coordinate.
     */
    public s_2(float v) {
    }
}
