/*
 * Draws one confirm button whose click runs a ServerListActions on the view model and UI state
 * held here. The two kinds go through the same steps and differ only in the action number and the
 * button content. The click action is built once and then reused across recompositions through the
 * composer's remembered slot.
 */
package app.selririx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.b5_2;
import w0.l_2;
import w0.v0_2;

/**
 * The confirm button of the delete-all and reset-order dialogs. A kind of 0 gives ServerListActions
 * action 5 with content deleteAllButton. Any other kind gives action 6 with resetButton.
 */
public final class ListDialogConfirmButton implements Function2 {
    public final int kind;
    public final ExportViewModel viewModel;
    public final v0_2 uiState;

    /**
     * The kind comes last in the constructor, so argument order differs from field order; the
     * state argument is stored as uiState.
     */
    public ListDialogConfirmButton(ExportViewModel viewModel, v0_2 state, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Kind 0 is the only explicit case; every other value, such as 1 or 9, takes the default
        // branch.
        switch (kind) {
            case 0: {
                // If the low two bits of the changed flags equal 2, nothing has changed and the
                // body may be skipped. S takes bit 0 and this test and decides whether to compose.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    ExportViewModel viewModel = this.viewModel;
                    // The click action is remembered. It is rebuilt only when viewModel changes or
                    // the slot still holds l_2.a. uiState is not part of the key.
                    boolean zChanged = composerImpl.changedInstance(viewModel);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == l_2.a) {
                        objRememberedValue = new ServerListActions(viewModel, this.uiState, 5);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered action becomes the button's click handler, with
                    // deleteAllButton as its content; the other arguments are fixed values.
                    b5_2.n((Function0) objRememberedValue, null, false, null, null, null, ComposableSingletons.deleteAllButton, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch repeats case 0 step for step, with only action 6 and the resetButton
            // content changed, so an edit to one branch usually belongs in both.
            default: {
                boolean z2 = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.S(i2, z2)) {
                    ExportViewModel viewModel = this.viewModel;
                    // Keyed on viewModel alone, as in case 0.
                    boolean zChanged2 = composerImpl2.changedInstance(viewModel);
                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == l_2.a) {
                        objRememberedValue2 = new ServerListActions(viewModel, this.uiState, 6);
                        composerImpl2.updateRememberedValue(objRememberedValue2);
                    }
                    b5_2.n((Function0) objRememberedValue2, null, false, null, null, null, ComposableSingletons.resetButton, composerImpl2, 805306368, 510);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
