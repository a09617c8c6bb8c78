/*
 * Draws nothing of its own: the whole slot is one call to material.Snackbars.host with the stored
 * host state, made only when S returns true; otherwise V is called.
 */
package components;

import kotlin.jvm.functions.Function2;

/** The scaffold's snackbar slot: the host that shows the messages posted to hostState. */
public final class SnackbarSlot implements Function2 {
    public final s0.h7_2 hostState;

    public SnackbarSlot(s0.h7_2 hostState, int variant) {
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            material.Snackbars.host(this.hostState, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
