// Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder: keeps the name; paths are not drawn.
package x1;

import java.util.List;

public final class d_2 {
    private final String name;

    public d_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        // Keeps only the name; Compose's built ImageVector also carries the size, viewport, tint
        // and autoMirror.
        this.name = name;
    }

    /** addPath(nodes, fillType, fill, stroke, strokeWidth, cap, join, miter): nothing to draw. */
    public static void a(d_2 builder, List nodes, int fillType, r1.m0_2 fill, r1.m0_2 stroke, float strokeWidth,
            int cap, int join, float miter) {
    }

    /** build. */
    public e_2 b() {
        return new e_2(name);
    }
}
