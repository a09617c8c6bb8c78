/*
 * A coroutine body that shows the current error once and then clears it. The message is read from
 * the screen's state holder, but the clear goes through the view model's uiState. The body never
 * suspends and returns Unit on every path.
 */
package app.selririx.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The error-message effect (variant 14), which shows the view model's
 * error once as a snackbar and clears it.
 */
public final class ErrorMessageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final w0.v0_2 screenState;
    public final s0.h7_2 snackbar;
    public final ExportViewModel viewModel;

    public ErrorMessageEffect(w0.v0_2 screenState, s0.h7_2 snackbar, ExportViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.screenState = screenState;
        this.snackbar = snackbar;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorMessageEffect(this.screenState, this.snackbar, this.viewModel, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorMessageEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String message = ((MainUiState) this.screenState.getValue()).error;
        // With no error the body does nothing. Otherwise the snackbar is shown before the error is
        // cleared.
        if (message != null) {
            this.snackbar.show(message);
            MutableStateFlow uiState = this.viewModel.uiState;
            // Mask 536868863 is 536870911 with bit 11 cleared. Only error is replaced, here by
            // null, and every other field keeps its value.
            uiState.setValue(MainUiState.copy$default((MainUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
        }
        return Unit.INSTANCE;
    }
}
