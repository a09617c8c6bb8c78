// Stands in for androidx.compose.ui.graphics.vector.ImageVector (x1.e_2 does the work).
package androidx.compose.ui.graphics.vector;

public abstract class ImageVector {
    /** The icon's name ("Filled.Air", ...), what the tree shows when no description is given. */
    public final String name;

    protected ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
