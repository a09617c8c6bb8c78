// Stands in for androidx.compose.material3.SurfaceKt: a Surface node around its content.
package s0;

import material.M3;

public final class t7_2 {
    private t7_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Object composer, int changed, int defaults) {
        // Shape, colours and elevations are ignored; material3's Surface draws them.
        M3.open(composer, "Surface", modifier);
        M3.slot(composer, content, null);
        M3.close(composer);
    }
}
