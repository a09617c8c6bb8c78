/*
 * Holds suspend bodies for three separate jobs, chosen by caseId: case 0 moves one profile chain
 * to a new position in the view model's UI state, case 1 does the same for server profiles, and
 * any other id packs three strings into a Triple. invoke never reuses the receiver; it builds a
 * fresh instance carrying the call's arguments and runs invokeSuspend on it at once. The reorder
 * cases update the state flow synchronously, then launch follow-up work in the view model's scope.
 */
package app.selririx.ui;

import androidx.lifecycle.ViewModelKt;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReorderSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * These fields are reused per case: in cases 0 and 1 they hold the from item, the to item and
     * the ExportViewModel, in the default case the three strings in the order given.
     */
    public Object fromItem;
    public Object toItem;
    public final int caseId;
    public Object viewModel;

    /**
     * The arity comes from the caller, but caseId is fixed at 2, so instances made here take the
     * Triple path.
     */
    public ReorderSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
        this.caseId = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 0: {
                x.l_2 from = (x.l_2) obj2;
                x.l_2 to = (x.l_2) obj3;
                Continuation continuation = (Continuation) obj4;
                // The result of invokeSuspend is dropped here and Unit is returned, unlike the
                // default case, which returns the Triple.
                ReorderSuspendLambda reorderSuspendLambda = new ReorderSuspendLambda((ExportViewModel) this.viewModel, continuation, 0);
                reorderSuspendLambda.fromItem = from;
                reorderSuspendLambda.toItem = to;
                Unit unit = Unit.INSTANCE;
                reorderSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                x.l_2 from2 = (x.l_2) obj2;
                x.l_2 to2 = (x.l_2) obj3;
                Continuation continuation2 = (Continuation) obj4;
                ReorderSuspendLambda reorderSuspendLambda2 = new ReorderSuspendLambda((ExportViewModel) this.viewModel, continuation2, 1);
                reorderSuspendLambda2.fromItem = from2;
                reorderSuspendLambda2.toItem = to2;
                Unit unit2 = Unit.INSTANCE;
                reorderSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                Continuation continuation3 = (Continuation) obj4;
                // Built with arity 4 and caseId 2, so the new instance again runs the default
                // branch.
                ReorderSuspendLambda reorderSuspendLambda3 = new ReorderSuspendLambda(4, continuation3);
                reorderSuspendLambda3.fromItem = str;
                reorderSuspendLambda3.toItem = str2;
                reorderSuspendLambda3.viewModel = str3;
                return reorderSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                x.l_2 from = (x.l_2) this.fromItem;
                x.l_2 to = (x.l_2) this.toItem;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result, before any state is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                ExportViewModel exportViewModel = (ExportViewModel) this.viewModel;
                int fromIndex = from.a;
                int toIndex = to.a;
                MutableStateFlow uiStateFlow = exportViewModel.uiStateFlow;
                // toMutableList gives a new list, so the chains held by the current state object
                // are not altered.
                List list = kotlin.collections.CollectionsKt.toMutableList(((MainUiState) uiStateFlow.getValue()).chains);
                // An out-of-range index on either side leaves the state untouched and just returns
                // Unit.
                if (fromIndex >= 0 && fromIndex < list.size() && toIndex >= 0 && toIndex < list.size()) {
                    // Remove then insert moves the element: with [A, B, C, D], from 0 to 2 removes
                    // A to give [B, C, D], then inserts it at 2, giving [B, C, A, D].
                    list.add(toIndex, (ProfileChain) list.remove(fromIndex));
                    // The mask 536870783 is 2^29 − 1 with bit 7 (128) cleared, so copy$default
                    // keeps every field of the current state except the eighth argument, which
                    // becomes the reordered chains list.
                    uiStateFlow.setValue(
                            MainUiState.copy$default((MainUiState) uiStateFlow.getValue(), null, null, null, false, false, 0, null, list, null, null,
                            false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0,
                            null, null, null, 536870783));
                    // The flow is set before launching, so collectors see the new order without
                    // waiting for ProfileIdsCoroutine, which gets 0 and the same list.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ProfileIdsCoroutineKt.ProfileIdsCoroutine(0, exportViewModel, list, (kotlin.coroutines.Continuation) c));
                }
                return unit;
            }
            case 1: {
                x.l_2 from2 = (x.l_2) this.fromItem;
                x.l_2 to2 = (x.l_2) this.toItem;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ExportViewModel exportViewModel2 = (ExportViewModel) this.viewModel;
                int fromIndex2 = from2.a;
                int toIndex2 = to2.a;
                MutableStateFlow uiStateFlow2 = exportViewModel2.uiStateFlow;
                List list2 = kotlin.collections.CollectionsKt.toMutableList(((MainUiState) uiStateFlow2.getValue()).profiles);
                if (fromIndex2 >= 0 && fromIndex2 < list2.size() && toIndex2 >= 0 && toIndex2 < list2.size()) {
                    list2.add(toIndex2, (ServerProfile) list2.remove(fromIndex2));
                    // Here the mask 536870847 clears only bit 6 (64), so the seventh argument, the
                    // profiles list, is the one replaced.
                    uiStateFlow2.setValue(
                            MainUiState.copy$default((MainUiState) uiStateFlow2.getValue(), null, null, null, false, false, 0, list2, null, null, null,
                            false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0,
                            null, null, null, 536870847));
                    // Same order as the chain case, with 1 as the leading argument to
                    // ProfileIdsCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ProfileIdsCoroutineKt.ProfileIdsCoroutine(1, exportViewModel2, list2, (kotlin.coroutines.Continuation) c));
                }
                return unit;
            }
            default: {
                String str = (String) this.fromItem;
                String str2 = (String) this.toItem;
                String str3 = (String) this.viewModel;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Nothing suspends; the three strings come back in the order they were passed to
                // invoke.
                return new Triple(str, str2, str3);
            }
        }
    }

    /**
     * Used by the reorder cases: arity 4, with the case id and the view model supplied by the
     * caller.
     */
    public ReorderSuspendLambda(ExportViewModel exportViewModel, Continuation continuation, int i) {
        super(4, continuation);
        this.caseId = i;
        this.viewModel = exportViewModel;
    }
}
