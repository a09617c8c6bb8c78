/*
 * Sorts the profiles by name ignoring case, writes the sorted list into the UI state, and then
 * saves the new order through ProfileIdsCoroutine. label carries the progress across the one
 * possible suspension.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The reset-order dialog's work: profiles sorted by name, shown at once, then the order saved. */
public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    int label;

    public ResetCoroutine(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A nonzero label means the save has resumed after suspending, so the work is already done
        // and nothing is repeated.
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        MutableStateFlow uiState = this.viewModel.uiState;
        // Sorting a copy leaves the list in the current state untouched until the new state is
        // set.
        List<ServerProfile> sorted = new ArrayList<>(((MainUiState) uiState.getValue()).profiles);
        // List.sort is stable, so names that differ only in case keep their earlier order; "beta",
        // "Alpha", "alpha" become "Alpha", "alpha", "beta".
        sorted.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        uiState.setValue(MainUiState.copy$default((MainUiState) uiState.getValue(), null, null, null, false, false, 0, sorted, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870847));
        // The save's result, including the suspension marker, is returned as it is.
        return ProfileIdsCoroutineKt.ProfileIdsCoroutine(1, this.viewModel, sorted, this);
    }
}
