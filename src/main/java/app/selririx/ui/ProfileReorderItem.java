/*
 * Draws one chain card inside a reorderable list item. invoke takes the item scope, a dragging
 * flag, the composer and incoming flags. It reads the profiles, the selected chain and the
 * connected chain id from the shared uiState, and works out whether this chain is selected and
 * whether it is the connected one. It then passes three cached handlers (select, edit, snackbar)
 * and a modifier to MainScreenKt.ChainCard. Dragging raises the elevation to 8 and the alpha given
 * to k1.u_2 to 1.
 */
package app.selririx.ui;

import app.selririx.domain.model.ProfileChain;

import common.ChainCardAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import s0.h7_2;

public final class ProfileReorderItem implements Function4 {
    public final ProfileChain chain;
    public final ExportViewModel viewModel;
    public final Function1 onChainCallback;
    public final w0.v0_2 uiState;
    public final CoroutineScope scope;
    public final h7_2 snackbarState;

    public ProfileReorderItem(ProfileChain chain, ExportViewModel viewModel, Function1 onChainCallback, w0.v0_2 uiState, CoroutineScope scope, h7_2 snackbarState) {
        this.chain = chain;
        this.viewModel = viewModel;
        this.onChainCallback = onChainCallback;
        this.uiState = uiState;
        this.scope = scope;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        xa.m_2 itemScope = (xa.m_2) obj;
        boolean isDragging = (Boolean) obj2;
        w0.m_2 composer = (w0.m_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$ReorderableItem");
        int changed;
        // Bits 1–2 and bits 4–5 of the incoming flags are filled in only when they are clear: 4 or
        // 2 from f(itemScope), then 32 or 16 from g(isDragging). For example, incoming 0 with both
        // checks false gives 2 | 16 = 18.
        if ((intValue & 6) == 0) {
            changed = (((w0.q_2) composer).f(itemScope) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        if ((intValue & 0x30) == 0) {
            changed |= ((w0.q_2) composer).g(isDragging) ? 32 : 16;
        }
        boolean isActive = true;
        // The mask 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only when the result is
        // exactly 146. Incoming 128 with both checks false gives 128 | 2 | 16 = 146 and goes to
        // V(), while the value 18 above passes shouldRender as true.
        boolean shouldRender = (changed & 0x93) != 146;
        int forceFlag = changed & 1;
        w0.q_2 composerImpl = (w0.q_2) composer;
        if (composerImpl.S(forceFlag, shouldRender)) {
            float elevation = isDragging ? (float) 8 : 0;
            w0.v0_2 uiState = this.uiState;
            List profiles = ((MainUiState) uiState.getValue()).profiles;
            ProfileChain selectedChain = ((MainUiState) uiState.getValue()).activeChain;
            ProfileChain chain = this.chain;
            // Selection and connection are kept apart. isSelected compares ids with activeChain,
            // while isActive is true only when connectedChainId is non-null and equals this
            // chain's id.
            boolean isSelected = selectedChain != null && selectedChain.getId() == chain.getId();
            Long activeChainId = ((MainUiState) uiState.getValue()).connectedChainId;
            long id = chain.getId();
            if (activeChainId == null || activeChainId.longValue() != id) {
                isActive = false;
            }
            ExportViewModel viewModel = this.viewModel;
            boolean selectChanged = composerImpl.h(viewModel) | composerImpl.h(chain);
            Object selectCached = composerImpl.P();
            w0.e_2 empty = w0.l_2.a;
            // Each handler is rebuilt and stored with l0 only when a check on one of its inputs
            // returns true or P() returns the w0.l_2.a marker; otherwise the stored handler is
            // reused. ChainCardAction takes 1 with the view model for select and 2 with the
            // callback for edit.
            if (selectChanged || selectCached == empty) {
                selectCached = new ChainCardAction(1, viewModel, chain);
                composerImpl.l0(selectCached);
            }
            Function0 onSelect = (Function0) selectCached;
            Function1 callback = this.onChainCallback;
            boolean editChanged = composerImpl.f(callback) | composerImpl.h(chain);
            Object editCached = composerImpl.P();
            if (editChanged || editCached == empty) {
                editCached = new ChainCardAction(2, callback, chain);
                composerImpl.l0(editCached);
            }
            Function0 onEdit = (Function0) editCached;
            // The snackbar handler depends on four inputs, so a change flagged in uiState, the
            // chain, the scope or the view model rebuilds it.
            boolean actionChanged = composerImpl.f(uiState) | composerImpl.h(chain) | composerImpl.h(scope) | composerImpl.h(viewModel);
            Object actionCached = composerImpl.P();
            if (actionChanged || actionCached == empty) {
                ChainSnackbarAction action = new ChainSnackbarAction(chain, scope, viewModel, uiState, this.snackbarState);
                composerImpl.l0(action);
                actionCached = action;
            }
            Function0 onSnackbarAction = (Function0) actionCached;
            // The modifier starts from p0.c_2.C(itemScope) and passes the drag-dependent elevation
            // and b0.e_2.a(12) to o1.g_2.i. The alpha wrapper is appended last through e.
            k1.r_2 itemModifier = o1.g_2.i(p0.c_2.C(itemScope), elevation, b0.e_2.a(12));
            float alpha = isDragging ? 1.0F : 0.0F;
            MainScreenKt.ChainCard(chain, profiles, isSelected, isActive, onSelect, onEdit, onSnackbarAction, itemModifier.e(new k1.u_2(alpha)), composerImpl, 0);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
