/*
 * Composes the actions of a top app bar row: an optional action shown when debugLogging is set in
 * the settings state, two more actions, one that calls onNavigateBack, and a node holding a menu
 * action plus a menu whose content is ServerDropdownMenuContent. Click handlers are
 * ToggleStateAction instances built once and kept in the composer's remembered slots, so
 * recomposition reuses them. Only settingsState and connectingState are read here; the other
 * captured states go to ToggleStateAction or to the menu content, which also receives the view
 * model.
 */
package app.selririx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s0.b5_2;
import v.RowScope;

// Actions row of the main screen's top app bar, including the overflow menu.
public final class TopBarContent implements Function3 {
    public final Function0 $onNavigateBack;
    public final MutableState $settingsState;
    public final MutableState $batteryOptimizationPromptedState;
    public final MutableState $showNotificationPromptState;
    public final MutableState $connectingState;
    public final ExportViewModel $viewModel;
    public final MutableState $serverListState;
    public final MutableState $pingResultsState;
    public final MutableState $chainForChainState;
    public final MutableState $pingResultsForChain;

    public TopBarContent(Function0 composeFunction0, MutableState mainUiStateView, MutableState mainUiStateView2, MutableState mainUiStateView3, MutableState mainUiStateView4, ExportViewModel exportViewModel, MutableState mainUiStateView5, MutableState mainUiStateView6, MutableState mainUiStateView7, MutableState mainUiStateView8) {
        this.$onNavigateBack = composeFunction0;
        this.$settingsState = mainUiStateView;
        this.$batteryOptimizationPromptedState = mainUiStateView2;
        this.$showNotificationPromptState = mainUiStateView3;
        this.$connectingState = mainUiStateView4;
        this.$viewModel = exportViewModel;
        this.$serverListState = mainUiStateView5;
        this.$pingResultsState = mainUiStateView6;
        this.$chainForChainState = mainUiStateView7;
        this.$pingResultsForChain = mainUiStateView8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope topAppBarScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        // changed is false only when the two masked bits are exactly 16, e.g. i = 16 gives false
        // while i = 17 or i = 0 gives true; when the check fails the whole body is skipped.
        boolean changed = (i & 0x11) != 16;
        int skipFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(skipFlag, changed)) {
            MutableState settingsState = this.$settingsState;
            boolean enabled = ((MainUiState) settingsState.getValue()).debugLogging;
            w0.e_2 empty = w0.l_2.a;
            if (enabled) {
                // The two branches open groups with different keys so the debug action has its own
                // group and the remembered slot reads after it keep the same positions whether or
                // not it is shown.
                composerImpl.startReplaceGroup(-927648440);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new ToggleStateAction(this.$batteryOptimizationPromptedState, 1);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                b5_2.g((Function0) objRememberedValue, null, false, null, null, ComposableSingletons$MainScreenKt.firstActionContent, composerImpl, 1572870, 62);
            } else {
                composerImpl.startReplaceGroup(-948312482);
            }
            // Closes whichever group the branch above opened, so it must stay after both branches.
            composerImpl.end(false);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ToggleStateAction(this.$showNotificationPromptState, 2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            b5_2.g((Function0) objRememberedValue2, null, false, null, null, ComposableSingletons$MainScreenKt.secondActionContent, composerImpl, 1572870, 62);
            // onNavigateBack comes from the caller and is passed straight through, not remembered.
            b5_2.g(this.$onNavigateBack, null, false, null, null, ComposableSingletons$MainScreenKt.backActionContent, composerImpl, 1572864, 62);
            // Box node that anchors the overflow menu.
            i2.q0 measurePolicy = v.l_2.d(k1.c_2.b, false);
            int keyHash = Long.hashCode(composerImpl.T);
            w0.j1_2 localMap = composerImpl.l();
            k1.r_2 modifier = k1.a_2.c(k1.o_2.a, composerImpl);
            k2.g_2.a.getClass();
            k2.e_2 constructor = k2.f_2.b;
            // On the first composition inserting is true and a new node is created; later passes
            // reuse the existing node. The setter sequence that follows matches
            // applyLayoutModifiers and bindIndexSlot in TopBarHelpers.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            w0.r_2.E(measurePolicy, composerImpl, k2.f_2.f);
            w0.r_2.E(localMap, composerImpl, k2.f_2.e);
            w0.r_2.w(composerImpl, keyHash, k2.f_2.g);
            w0.r_2.A(composerImpl, k2.f_2.h);
            w0.r_2.E(modifier, composerImpl, k2.f_2.d);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            MutableState mainUiStateView = this.$connectingState;
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ToggleStateAction(mainUiStateView, 3);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            b5_2.g((Function0) objRememberedValue3, null, false, null, null, ComposableSingletons$MainScreenKt.menuActionContent, composerImpl, 1572870, 62);
            // The same state is read here for the menu's first argument and is also handed to the
            // ToggleStateAction instances built with ids 3 and 4.
            boolean zBooleanValue = (Boolean) mainUiStateView.getValue();
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new ToggleStateAction(mainUiStateView, 4);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // The menu content casts the states to w0.v0_2, so each one passed in must be of that
            // type or a ClassCastException is thrown while composing.
            s0.m_2.a(zBooleanValue, (Function0) objRememberedValue4, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    e1.n_2.d(2025897625, new ServerDropdownMenuContent(this.$viewModel, (w0.v0_2) settingsState, (w0.v0_2) mainUiStateView, (w0.v0_2) this.$serverListState, (w0.v0_2) this.$pingResultsState, (w0.v0_2) this.$chainForChainState, (w0.v0_2) this.$pingResultsForChain), composerImpl), composerImpl, 48);
            // Closes the node opened by startReusableNode, so everything composed since then sits
            // inside it.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
