/*
 * Sets the shown state to FALSE and then clears the text state to the empty string, so the field
 * starts blank the next time the dialog is shown.
 */
package components;

import kotlin.jvm.functions.Function0;

/** Closes the import dialog: the shown flag goes false and the typed text is cleared. */
public final class StatePairAction implements Function0 {
    public final w0.v0_2 showState;
    public final w0.v0_2 textState;

    public StatePairAction(w0.v0_2 showState, w0.v0_2 textState, int variant) {
        this.showState = showState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        this.showState.setValue(Boolean.FALSE);
        this.textState.setValue("");
        return i6.o_2.a;
    }
}
