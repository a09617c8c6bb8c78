/*
 * Runs when the permission activity returns, and acts only if the awaiting flag holds TRUE, so a
 * repeated or stray result does nothing. The pending targets are read into locals before their
 * states are cleared, so the connect call still receives them.
 */
package components;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.ui.ExportViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Result of the VPN-permission request (variant 7). Granted: connects the pending chain, or else
 * the pending profile. Either way the awaiting flag and both pending targets are cleared.
 */
public final class ResultCallback implements Function1 {
    public final ExportViewModel viewModel;
    public final w0.v0_2 awaitingState;
    public final w0.v0_2 pendingChainState;
    public final w0.v0_2 pendingProfileState;

    public ResultCallback(ExportViewModel viewModel, w0.v0_2 awaitingState, w0.v0_2 pendingChainState,
            w0.v0_2 pendingProfileState, int variant) {
        this.viewModel = viewModel;
        this.awaitingState = awaitingState;
        this.pendingChainState = pendingChainState;
        this.pendingProfileState = pendingProfileState;
    }

    @Override
    public Object invoke(Object result) {
        // A null or FALSE flag both return early, and nothing is cleared in that case.
        if (!Boolean.TRUE.equals(awaitingState.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        awaitingState.setValue(Boolean.FALSE);
        ProfileChain chain = (ProfileChain) pendingChainState.getValue();
        ServerProfile profile = (ServerProfile) pendingProfileState.getValue();
        pendingChainState.setValue(null);
        pendingProfileState.setValue(null);
        // Any other result code, such as RESULT_CANCELED, leaves the targets cleared without
        // connecting. A pending chain wins over a pending profile; with no chain, the pending
        // profile is passed on even when it is null.
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            if (chain != null) {
                viewModel.connectChain(chain);
            } else {
                viewModel.connectProfile(profile);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
