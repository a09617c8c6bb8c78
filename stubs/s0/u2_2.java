// Stands in for androidx.compose.material3.IconKt: Icon records its content description, else the icon's name.
package s0;

import renderer.Node;

public final class u2_2 {
    private u2_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void b(x1.e_2 icon, String description, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        // Tint is ignored here; material3's Icon applies it.
        Node n = material.M3.core(composer).node("Icon");
        n.text = description != null ? description : icon == null ? null : icon.name;
        if (description != null && icon != null) n.set("icon", icon.name);
        n.decorate(modifier);
    }
}
