/*
 * Shows a fixed label chosen by variant and ignores the scope argument. The variant indexes a
 * six-entry array, so a value outside 0 to 5 throws ArrayIndexOutOfBoundsException when the body
 * runs.
 */
package app.selririx.ui;

import kotlin.jvm.functions.Function3;

/**
 * Labels of fixed text buttons (a TextButton's row content): the delete-all and reset-order confirms (0, 1)
 * and the battery prompt's two buttons (2, 3); 4 and 5 are "OK" and "Cancel".
 */
public final class ButtonLabel implements Function3 {
    public final int variant;

    public ButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // The 0x11 mask keeps bits 0 and 4. For example, flags 16 pass false as the second
        // argument and flags 17 pass true.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            String[] labels = {"Delete all", "Reset", "Open settings", "Not now", "OK", "Cancel"};
            components.UiParts.text(labels[this.variant], composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
