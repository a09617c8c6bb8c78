/*
 * Handles profile-list actions; which constructor is used decides what its Object fields hold. The
 * six-argument constructor, given index 0 or 1, builds a handler that selects a profile, resets a
 * Boolean state to false and a text state to empty, and switches a mode state to "export" or "qr".
 * The five-argument constructor fixes index 2 for a profile chain. That handler either launches
 * ChainTask on the view model or, if the chain is already connected, shows a snackbar through
 * SnackbarMessageTask.
 */
package app.selririx.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ExportQrAction implements Function0 {
    /**
     * Chooses the branch in invoke. The six-argument constructor must get 0 or 1, because any
     * other value reaches the chain branch, whose casts need the field types set by the
     * five-argument constructor.
     */
    public final int index;
    public final Object item;
    public final Object profileState;
    public final Object viewModelOrState;
    public final MutableState selectedProfile$delegate;
    public final Object modeState$delegate;

    public ExportQrAction(ServerProfile serverProfile, MutableState selectedProfile, MutableState profileState, MutableState viewModelOrState, MutableState modeState, int i) {
        this.index = i;
        this.item = serverProfile;
        this.selectedProfile$delegate = selectedProfile;
        this.profileState = profileState;
        this.viewModelOrState = viewModelOrState;
        this.modeState$delegate = modeState;
    }

    /**
     * The scope goes into profileState, the view model into viewModelOrState, the UI state into
     * selectedProfile$delegate and the snackbar host into modeState$delegate. Here the field names
     * do not describe what the fields hold.
     */
    public ExportQrAction(ProfileChain profileChain, CoroutineScope scope, ExportViewModel viewModel, MutableState uiState, SnackbarHostState hostState) {
        this.index = 2;
        this.item = profileChain;
        this.profileState = scope;
        this.viewModelOrState = viewModel;
        this.selectedProfile$delegate = uiState;
        this.modeState$delegate = hostState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ServerProfile serverProfile = (ServerProfile) this.item;
                this.selectedProfile$delegate.setValue(serverProfile);
                ((MutableState) this.profileState).setValue(Boolean.FALSE);
                ((MutableState) this.viewModelOrState).setValue("");
                ((MutableState) this.modeState$delegate).setValue("export");
                return Unit.INSTANCE;
            case 1:
                // Same steps as index 0; only the mode string differs.
                ServerProfile serverProfile2 = (ServerProfile) this.item;
                this.selectedProfile$delegate.setValue(serverProfile2);
                ((MutableState) this.profileState).setValue(Boolean.FALSE);
                ((MutableState) this.viewModelOrState).setValue("");
                ((MutableState) this.modeState$delegate).setValue("qr");
                return Unit.INSTANCE;
            default:
                MainUiState mainUiState = (MainUiState) this.selectedProfile$delegate.getValue();
                ProfileChain profileChain = (ProfileChain) this.item;
                Long l = mainUiState.connectedChainId;
                long id = profileChain.getId();
                // A null connectedChainId counts as a different chain, so ChainTask is started. If
                // this chain is already connected, SnackbarMessageTask variant 1 is launched on the
                // host state instead.
                if (l == null || l.longValue() != id) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope((ExportViewModel) this.viewModelOrState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChainTask((ExportViewModel) this.viewModelOrState, profileChain, null, 0));
                } else {
                    // The snackbar coroutine runs on the passed scope rather than on the view
                    // model's scope.
                    BuildersKt.launch((CoroutineScope) this.profileState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessageTask((SnackbarHostState) this.modeState$delegate, null, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
