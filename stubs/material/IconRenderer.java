// Stands in for androidx.compose.material3.Icon under another name (s0.u2_2 does the work).
package material;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(vector.VectorIcon icon, String description, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        s0.u2_2.b((x1.e_2) icon, description, modifier, tint, composer, changed, defaults);
    }
}
