/*
 * Draws the add-profile icon button and the connect button for the main Scaffold. Every call
 * builds a fresh ConnectTapAction from the stored states and wraps it in a Function0 for
 * ConnectButton, so a tap always uses the current stored fields. The icon button only sets
 * listExpandedState to TRUE. The connect button's look comes from the connection state read
 * through MainScreenKt.uiState(screenState).
 */
package app.selririx.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Scaffold's floating action button: the connect button, whose tap is
 * ConnectTapAction (disconnect, connect, or the battery prompt first).
 */
public final class ConnectFabContent implements Function2 {
    public final w0.v0_2 screenState;
    public final ExportViewModel viewModel;
    public final Activity activity;
    public final Context context;
    public final boolean hasProfiles;
    public final c.m_2 launcher;
    public final w0.v0_2 listExpandedState;
    public final w0.v0_2 choiceState;
    public final w0.v0_2 pendingProfileState;
    public final w0.b1_2 selectedTabState;
    public final w0.v0_2 pendingChainState;
    public final w0.v0_2 showPromptState;
    public final w0.v0_2 awaitingState;
    public final w0.v0_2 permissionChainState;
    public final w0.v0_2 permissionProfileState;

    public ConnectFabContent(w0.v0_2 screenState, ExportViewModel viewModel, Activity activity, Context context,
            boolean hasProfiles, c.m_2 launcher, v.r0_2 insetsPadding, w0.v0_2 listExpandedState, w0.v0_2 choiceState,
            w0.v0_2 pendingProfileState, w0.b1_2 selectedTabState, w0.v0_2 pendingChainState, w0.v0_2 showPromptState,
            w0.v0_2 awaitingState, w0.v0_2 permissionChainState, w0.v0_2 permissionProfileState, w0.s2_2 statusHeight) {
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.activity = activity;
        this.context = context;
        this.hasProfiles = hasProfiles;
        this.launcher = launcher;
        this.listExpandedState = listExpandedState;
        this.choiceState = choiceState;
        this.pendingProfileState = pendingProfileState;
        this.selectedTabState = selectedTabState;
        this.pendingChainState = pendingChainState;
        this.showPromptState = showPromptState;
        this.awaitingState = awaitingState;
        this.permissionChainState = permissionChainState;
        this.permissionProfileState = permissionProfileState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The roles in ConnectTapAction differ from these names. hasProfiles becomes chainEnabled,
        // and selectedTabState is the mode the tap reads, where 1 picks the active chain.
        // choiceState and showPromptState are the flags set before the battery prompt,
        // pendingChainState keeps the chain to connect after the prompt, and pendingProfileState
        // is set to null there.
        ConnectTapAction onTap = new ConnectTapAction(viewModel, activity, context, hasProfiles,
                (MutableState) screenState, (MutableState) choiceState, (MutableState) pendingProfileState,
                (MutableIntState) selectedTabState, (MutableState) pendingChainState, (MutableState) showPromptState,
                launcher, (MutableState) awaitingState, (MutableState) permissionChainState,
                (MutableState) permissionProfileState);
        // ConnectButton takes a Function0, so this lambda adapts the tap action and returns Unit.
        Function0 onClick = () -> {
            onTap.invoke();
            return Unit.INSTANCE;
        };
        // The "+" that opens the add-profile sheet (HomeScreenContent shows it while listExpandedState holds TRUE).
        components.UiParts.iconButton(new x1.e_2("Add"), "Add profile", () -> {
            listExpandedState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, (w0.m_2) composer);
        // hasProfiles is passed again as ConnectButton's second argument, together with variant 0,
        // the k1.o_2.a modifier and changed flags 0.
        MainScreenKt.ConnectButton(MainScreenKt.uiState(screenState).connectionState, hasProfiles, 0, onClick,
                k1.o_2.a, (w0.m_2) composer, 0);
        return Unit.INSTANCE;
    }
}
