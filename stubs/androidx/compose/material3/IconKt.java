// Stands in for androidx.compose.material3.IconKt: Icon (s0.u2_2 does the work).
package androidx.compose.material3;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector icon, String description, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        s0.u2_2.b((x1.e_2) icon, description, modifier, tint, composer, changed, defaults);
    }
}
