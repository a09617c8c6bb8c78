// Stands in for material3's TextField: a recorded field with its label, value and onValueChange.
package material;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void field(String value, Function1 onValueChange, String label, boolean hidden, w0.m_2 composer) {
        renderer.Node n = ((renderer.ComposerCore) composer).node("TextField");
        n.text = label;
        n.value = value;
        n.onValueChange = onValueChange;
        if (hidden) {
            n.set("hidden", true);
        }
    }
}
