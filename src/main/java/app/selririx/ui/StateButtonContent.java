/*
 * Draws either a title or a single text button chosen by variant, and both read the one state
 * holder. For a button, the click is a ToggleStateAction built from the state and a mode number
 * and kept in the composer's remembered slot.
 */
package app.selririx.ui;

import components.UiParts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button over one state. 8: the help dialog's "OK". 2, 3, 6: "Cancel" of the reset, clear
 * and export-all dialogs. 4: "Cancel" of the profile export dialog (clears the profile). 5: the
 * export dialog's title, which follows the chosen mode ("qr" or "export").
 */
public final class StateButtonContent implements Function2 {
    public final w0.v0_2 state;
    public final int variant;

    public StateButtonContent(w0.v0_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            if (this.variant == 5) {
                composer.b0(1390713402);
                // Any state value other than the exact string "qr", null included, gives "Export
                // profile".
                UiParts.title("qr".equals(this.state.getValue()) ? "Export as QR code" : "Export profile", composer);
            } else {
                composer.b0(1390745331);
                Object onClick = composer.P();
                // The action is rebuilt when f on the state returns true or when the slot still
                // holds w0.l_2.a; otherwise the stored action is reused.
                if (composer.f(this.state) || onClick == w0.l_2.a) {
                    // The same dismiss each dialog uses: 13 closes help, 6/7/9 the flags, 8 clears the profile.
                    int mode = this.variant == 8 ? 13 : this.variant == 2 ? 6 : this.variant == 3 ? 7 : this.variant == 4 ? 8 : 9;
                    onClick = new ToggleStateAction(this.state, mode);
                    composer.l0(onClick);
                }
                // Only variant 8 gets the "OK" label.
                UiParts.textButton(this.variant == 8 ? "OK" : "Cancel", (Function0) onClick, composer);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
