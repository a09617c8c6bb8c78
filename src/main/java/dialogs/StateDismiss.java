/*
 * Invoking it writes null into the held state, the same clearing that DialogButtons' delete action
 * does after it launches the deletion.
 */
package dialogs;

import kotlin.jvm.functions.Function0;

/** Dismisses the delete dialog: the profile waiting for deletion is cleared. */
public final class StateDismiss implements Function0 {
    public final w0.v0_2 state;

    public StateDismiss(w0.v0_2 state, int variant) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return i6.o_2.a;
    }
}
