/*
 * Wraps an ExportQrAction that is built once in the constructor for one chain; every invoke runs
 * that same instance and returns its result.
 */
package app.selririx.ui;

import app.selririx.domain.model.ProfileChain;

import kotlin.jvm.functions.Function0;

/** A chain card's delete: ExportQrAction's chain branch (delete, or a snackbar while the chain is connected). */
public final class ChainSnackbarAction implements Function0 {
    public final ExportQrAction action;

    public ChainSnackbarAction(ProfileChain chain, kotlinx.coroutines.CoroutineScope scope, ExportViewModel viewModel,
            w0.v0_2 uiState, s0.h7_2 snackbar) {
        this.action = new ExportQrAction(chain, scope, viewModel, uiState,
                snackbar);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
