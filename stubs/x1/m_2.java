// Stands in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (not drawn).
package x1;

public final class m_2 {
    /**
     * Drops x and y, which Compose's MoveTo keeps.
     */
    public m_2(float x, float y) {
    }
}
