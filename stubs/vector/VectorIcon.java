// Stands in for androidx.compose.ui.graphics.vector.ImageVector under its other name (x1.e_2 does the work).
package vector;

public abstract class VectorIcon {
    /** The icon's name ("Filled.Air", ...), what the tree shows when no description is given. */
    public final String name;

    protected VectorIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
