/*
 * Reads the text held in valueState, parses it and passes an accepted number to Settings.setMtu,
 * which also refreshes the screen state. dialogState is set to false on every path, accepted or
 * not.
 */
package app.selririx.ui.settings;

import kotlin.jvm.functions.Function0;

/** The MTU dialog's "Save" (variant 5): stores the typed MTU when it is a number from 576 to 9000, and closes the dialog. */
public final class SaveMtuCallback implements Function0 {
    public final Object settings;
    public final Object valueState;
    public final Object dialogState;

    public SaveMtuCallback(Object settings, Object valueState, Object dialogState, int variant) {
        this.settings = settings;
        this.valueState = valueState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        try {
            // trim lets " 1500 " parse as 1500. "1500.0", an empty value or a null value, which
            // String.valueOf turns into "null", throw NumberFormatException and store nothing.
            int mtu = Integer.parseInt(String.valueOf(((w0.v0_2) this.valueState).getValue()).trim());
            // Bounds are inclusive: 576 and 9000 are stored, while 575 and 9001 are ignored
            // without notice.
            if (mtu >= 576 && mtu <= 9000) {
                ((Settings) this.settings).setMtu(mtu);
            }
        } catch (NumberFormatException e) {
            // Not a number: nothing is stored.
        }
        ((w0.v0_2) this.dialogState).setValue(Boolean.FALSE);
        return i6.o_2.a;
    }
}
