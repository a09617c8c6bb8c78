/*
 * Draws a Cancel text button whose click action is a dialogs.StateDismiss over the stored state
 * and variant. The action is kept from one invoke to the next: P returns the stored object, and a
 * new StateDismiss is made and stored with l0 only when f(state) returns true or P returned
 * w0.l_2.a.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The delete dialog's "Cancel" button: it clears the profile waiting for deletion. */
public final class StateButton implements Function2 {
    public final w0.v0_2 state;
    public final int variant;

    public StateButton(w0.v0_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.P();
            if (composer.f(this.state) || onClick == w0.l_2.a) {
                onClick = new dialogs.StateDismiss(this.state, this.variant);
                composer.l0(onClick);
            }
            UiParts.textButton("Cancel", (Function0) onClick, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
