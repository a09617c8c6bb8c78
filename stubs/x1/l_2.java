// Stands in for androidx.compose.ui.graphics.vector.PathNode.LineTo (not drawn).
package x1;

public final class l_2 {
    /**
     * Drops x and y, which Compose's LineTo keeps.
     */
    public l_2(float x, float y) {
    }
}
