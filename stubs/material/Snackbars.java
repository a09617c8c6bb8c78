// Stands in for material3's SnackbarHost and SnackbarHostState.showSnackbar: the host shows the last message posted.
package material;

import java.util.Map;
import java.util.WeakHashMap;

public final class Snackbars {
    private static final Map<Object, w0.v0_2> MESSAGES = new WeakHashMap<>();

    private Snackbars() {
    }

    private static synchronized w0.v0_2 message(Object hostState) {
        return MESSAGES.computeIfAbsent(hostState, k -> w0.r_2.y(null));
    }

    /** showSnackbar, without waiting for the message to go. */
    public static void show(Object hostState, String text) {
        // Nothing here times it out; Compose hides a snackbar after its duration.
        message(hostState).setValue(text);
    }

    public static void host(Object hostState, w0.m_2 composer) {
        Object text = message(hostState).getValue();
        if (text != null) {
            ((renderer.ComposerCore) composer).node("Snackbar").text = (String) text;
        }
    }
}
