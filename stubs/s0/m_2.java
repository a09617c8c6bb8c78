// Stands in for androidx.compose.material3 AndroidMenu: DropdownMenu (content only while expanded) and its items.
package s0;

import material.M3;
import renderer.Node;

public final class m_2 {
    private m_2() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, [trailingIcon, not passed], enabled, ...):
     *  the defaults mask keeps the original positions, so enabled is bit 5. */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        // Colours and content padding are ignored; material3 applies them to the item's row.
        Node n = M3.open(composer, "MenuItem", modifier);
        n.onClick = onClick;
        n.enabled = enabled || M3.defaulted(defaults, 5);
        M3.slot(composer, leadingIcon, null);
        M3.slot(composer, text, null);
        M3.close(composer);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     *  tonalElevation, shadowElevation, content: ColumnScope) */
    public static void a(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, Object composer, int changed) {
        if (!expanded) return;
        Node n = M3.open(composer, "DropdownMenu", modifier);
        n.set("onDismiss", M3.callback(onDismiss));
        M3.slot(composer, content, v.Scopes.INSTANCE);
        M3.close(composer);
    }
}
