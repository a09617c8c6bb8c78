// Stands in for a merged material3 class: AlertDialog (a), Card (c) with its colours (o) and elevation (p),
// IconButton (g) and TextButton (n). Each records its node, its slots and its callbacks.
package s0;

import material.M3;
import renderer.Node;

public final class b5_2 {
    private b5_2() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1) */
    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1) {
        // Shape, colours, elevation and properties are ignored here; material3's AlertDialog
        // applies them to the dialog it shows.
        Node n = M3.open(composer, "Dialog", modifier);
        n.set("onDismiss", M3.callback(onDismiss));
        M3.slotNode(composer, "Title", title, null);
        M3.slotNode(composer, "Body", text, null);
        M3.slotNode(composer, "Confirm", confirmButton, null);
        M3.slotNode(composer, "Dismiss", dismissButton, null);
        M3.close(composer);
    }

    /** Card(modifier, shape, colors, elevation, content) */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object content,
            Object composer, int changed, int defaults) {
        M3.open(composer, "Card", modifier);
        M3.slot(composer, content, v.Scopes.INSTANCE);
        M3.close(composer);
    }

    /** CardDefaults.cardColors(containerColor): the colour, boxed. */
    public static Object o(long containerColor, Object composer, int changed) {
        return new r1.r_2(containerColor);
    }

    /** CardDefaults.cardElevation(): nothing is drawn. */
    public static Object p(int changed, int defaults) {
        // Returns null, unlike material3, whose cardElevation returns a CardElevation object.
        return null;
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void g(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        button(composer, "IconButton", onClick, modifier, enabled || M3.defaulted(defaults, 2), content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content: RowScope) */
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        button(composer, "TextButton", onClick, modifier, enabled || M3.defaulted(defaults, 2), content);
    }

    static void button(Object composer, String kind, Object onClick, Object modifier, boolean enabled, Object content) {
        Node n = M3.open(composer, kind, modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        M3.slot(composer, content, v.Scopes.INSTANCE);
        M3.close(composer);
    }
}
