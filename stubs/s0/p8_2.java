// Stands in for androidx.compose.material3.TextKt: Text records its string (and a colour given to it).
package s0;

import renderer.Node;

public final class p8_2 {
    private p8_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow,
     *  softWrap, maxLines, minLines, style, composer, changed, changed1, defaults) */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        // Keeps the text, modifier and colour only; material3's Text also applies style, size and
        // line limits.
        Node n = material.M3.core(composer).node("Text");
        n.text = text;
        n.decorate(modifier);
        String hex = material.M3.hex(color);
        if (hex != null) n.set("color", hex);
    }
}
