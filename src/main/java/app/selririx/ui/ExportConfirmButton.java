/*
 * Confirm button for the one-profile export dialog. Each invocation hands the view model and the
 * nine dialog state holders to an ExportProfileAction and renders a text button that runs it. The
 * holders themselves, not their current values, are passed to the action. The button's label
 * follows the mode state.
 */
package app.selririx.ui;

import components.UiParts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Confirm button of the profile export dialog: runs ExportProfileAction over the dialog's states. */
public final class ExportConfirmButton implements Function2 {
    public final ExportViewModel viewModel;
    public final w0.v0_2 profile;
    public final w0.v0_2 lock;
    public final w0.v0_2 expiryOn;
    public final w0.v0_2 expiryDays;
    public final w0.v0_2 mode;
    public final w0.v0_2 password;
    public final w0.v0_2 restrict;
    public final w0.v0_2 restrictValue;
    public final w0.v0_2 allowSharing;

    public ExportConfirmButton(ExportViewModel viewModel, w0.v0_2 profile, w0.v0_2 lock, w0.v0_2 expiryOn,
            w0.v0_2 expiryDays, w0.v0_2 mode, w0.v0_2 password, w0.v0_2 restrict, w0.v0_2 restrictValue,
            w0.v0_2 allowSharing) {
        this.viewModel = viewModel;
        this.profile = profile;
        this.lock = lock;
        this.expiryOn = expiryOn;
        this.expiryDays = expiryDays;
        this.mode = mode;
        this.password = password;
        this.restrict = restrict;
        this.restrictValue = restrictValue;
        this.allowSharing = allowSharing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.P();
            // A new action is built and passed to l0 only when h returns true for the view model
            // or P gave w0.l_2.a. Otherwise the object P returned is used as the click handler.
            if (composer.h(this.viewModel) || onClick == w0.l_2.a) {
                onClick = new ExportProfileAction(this.viewModel, this.profile, this.lock, this.expiryOn, this.expiryDays,
                        this.mode, this.password, this.restrict, this.restrictValue, this.allowSharing);
                composer.l0(onClick);
            }
            // A mode of "qr" labels the button "Show QR". Any other value, null included, labels
            // it "Export".
            UiParts.textButton("qr".equals(this.mode.getValue()) ? "Show QR" : "Export", (Function0) onClick, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
