// Stands in for androidx.activity.compose.ActivityResultRegistryKt (rememberLauncherForActivityResult).
package a;

import androidx.activity.result.contract.ActivityResultContract;
import renderer.ComposerCore;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static c.m_2 O(ActivityResultContract<?, ?> contract, Object callback, w0.m_2 composer) {
        ComposerCore c = (ComposerCore) composer;
        Object slot = c.P();
        if (slot instanceof c.m_2) {
            c.m_2 launcher = (c.m_2) slot;
            launcher.contract = (ActivityResultContract<Object, Object>) contract;
            launcher.callback = callback;
            return launcher;
        }
        // Unlike the library, no ActivityResultRegistry is used: the launcher lives only in this
        // slot.
        c.m_2 launcher = new c.m_2(contract, callback, c.context());
        c.l0(launcher);
        return launcher;
    }
}
