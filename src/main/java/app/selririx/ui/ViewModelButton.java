/*
 * Builds one dialog text button whose click runs an ActionDispatcher for the view model. The
 * dispatcher is stored on the composer with l0 and taken back from P on later passes. It is
 * rebuilt only when h(viewModel) returns true or P returns w0.l_2.a.
 */
package app.selririx.ui;

import components.UiParts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button that runs a view-model action through ActionDispatcher. 0: "Import" applies the
 * import preview (9). 1: "Cancel" drops it (3). 2: "Cancel" of the password import (5). 3: "OK" of
 * the first-launch notice (6). 4: "Later" of the update notice (7).
 */
public final class ViewModelButton implements Function2 {
    public final ExportViewModel viewModel;
    public final int variant;

    public ViewModelButton(ExportViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            int variant = this.variant;
            Object onClick = composer.P();
            if (composer.h(this.viewModel) || onClick == w0.l_2.a) {
                // Example: variant 2 maps to action 5; any variant outside 0 to 3, including 4,
                // maps to 7.
                int action = variant == 0 ? 9 : variant == 1 ? 3 : variant == 2 ? 5 : variant == 3 ? 6 : 7;
                onClick = new ActionDispatcher(this.viewModel, action);
                composer.l0(onClick);
            }
            // Variants 1 and 2 and any unlisted value all fall through to "Cancel".
            String label = variant == 0 ? "Import" : variant == 3 ? "OK" : variant == 4 ? "Later" : "Cancel";
            UiParts.textButton(label, (Function0) onClick, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
