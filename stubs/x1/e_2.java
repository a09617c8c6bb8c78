// Stands in for androidx.compose.ui.graphics.vector.ImageVector: a value carrying the icon's name (no drawing).
package x1;

public final class e_2 extends androidx.compose.ui.graphics.vector.ImageVector {
    public e_2(String name) {
        super(name);
    }
}
