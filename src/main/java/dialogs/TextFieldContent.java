/*
 * Draws one slot of the import dialog, chosen by variant. With 2 it draws a caption and a password
 * field whose changes go through a ValueSetter on the first state. Otherwise it draws a Cancel
 * button whose click is a StatePairAction over both states. Either way the action object comes
 * from composer.P() and is built anew only when needed.
 */
package dialogs;

import components.UiParts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 2: the import password field with its show/hide button (first state the text, second the
 * visibility). Any other variant: the import dialog's "Cancel" button (first state the shown flag,
 * second the typed text, both reset).
 */
public final class TextFieldContent implements Function2 {
    public final w0.v0_2 first;
    public final w0.v0_2 second;
    public final int variant;

    public TextFieldContent(w0.v0_2 first, w0.v0_2 second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The | operator is used rather than || so that composer.f runs for both states every
            // time.
            boolean keysChanged = composer.f(this.first) | composer.f(this.second);
            Object action = composer.P();
            if (this.variant == 2) {
                composer.b0(-1402931513);
                // The action is built anew, and passed to composer.l0, only when keysChanged is
                // true or composer.P() gave w0.l_2.a. Otherwise the object composer.P() returned
                // is reused as it is.
                if (keysChanged || action == w0.l_2.a) {
                    action = new app.selririx.ui.ValueSetter(this.first, 0);
                    composer.l0(action);
                }
                UiParts.caption("This import is protected. Enter its password.", composer);
                UiParts.passwordField("Password", this.first, this.second, (Function1) action, composer);
            } else {
                composer.b0(-1402893640);
                if (keysChanged || action == w0.l_2.a) {
                    action = new components.StatePairAction(this.first, this.second, 7);
                    composer.l0(action);
                }
                UiParts.textButton("Cancel", (Function0) action, composer);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
