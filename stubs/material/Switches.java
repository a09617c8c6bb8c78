// Stands in for material3's Switch beside its label text: a recorded switch with its state and onCheckedChange.
package material;

import kotlin.jvm.functions.Function1;

public final class Switches {
    private Switches() {
    }

    public static void toggle(String label, boolean checked, Function1 onCheckedChange, w0.m_2 composer) {
        renderer.Node n = ((renderer.ComposerCore) composer).node("Switch");
        n.text = label;
        n.checked = checked;
        n.onCheckedChange = onCheckedChange;
    }
}
