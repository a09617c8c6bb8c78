// Stands in for androidx.compose.ui.ComposedModifierKt (materializeModifier: nothing to materialize here).
package k1;

public final class a_2 {
    public static r_2 c(r_2 modifier, Object composer) {
        // Unchanged here; Compose's materialize expands composed elements.
        return modifier;
    }
}
