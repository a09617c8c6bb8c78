/*
 * A click handler that only sets its dialogState holder to true and returns i6.o_2.a. It never
 * sets the flag back to false.
 */
package app.selririx.ui.settings;

import kotlin.jvm.functions.Function0;

/** A settings row's click: opens its dialog (MTU 12, bandwidth 14, routing mode 27, domains 28) by setting its flag. */
public final class OpenDialogCallback implements Function0 {
    public final w0.v0_2 dialogState;

    public OpenDialogCallback(w0.v0_2 dialogState, int variant) {
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(Boolean.TRUE);
        return i6.o_2.a;
    }
}
