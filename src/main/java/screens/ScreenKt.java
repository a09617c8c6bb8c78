/*
 * Each setter writes the given boolean into the given MutableState; setFlag and setToggle do the
 * same thing under two names.
 */
package screens;

/** The one-line state setters of another screen file, as ToggleStateAction calls them. */
public final class ScreenKt {
    private ScreenKt() {
    }

    public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setToggle(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }
}
