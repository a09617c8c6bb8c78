/*
 * A coroutine body that encodes the profile with ProfileCodec.encodeLocked, puts the result into
 * the view model's UI state, and then clears the profile state. create makes a fresh copy bound to
 * a new continuation, and invoke runs create and then invokeSuspend, the usual shape of a Kotlin
 * suspend lambda. invokeSuspend has no suspension point, so one call always runs it to its end.
 */
package components;

import app.selririx.domain.model.ServerProfile;
import app.selririx.ui.ExportViewModel;
import app.selririx.ui.MainUiState;
import app.selririx.ui.QrCodeData;

import codec.ProfileCodec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Shares a locked profile that allows sharing: it goes out plain, so it imports without a password, still locked,
 * with its own expiry and device, as text or as a QR code by the export mode; the copy does not allow sharing again.
 */
public final class LockedProfileExportEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    public final ServerProfile profile;
    public final w0.v0_2 modeState;
    public final w0.v0_2 profileState;

    public LockedProfileExportEffect(ExportViewModel viewModel, ServerProfile profile, w0.v0_2 modeState,
            w0.v0_2 profileState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.profile = profile;
        this.modeState = modeState;
        this.profileState = profileState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockedProfileExportEffect(this.viewModel, this.profile, this.modeState, this.profileState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LockedProfileExportEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the value it is resumed with holds a failure, before any
        // encoding is done.
        ResultKt.throwOnFailure(result);
        String encoded = ProfileCodec.encodeLocked(this.profile);
        MutableStateFlow uiState = this.viewModel.uiState;
        MainUiState state = (MainUiState) uiState.getValue();
        // Only the exact string "qr" picks the QR branch; null or any other mode value takes the
        // text branch.
        if ("qr".equals(this.modeState.getValue())) {
            // copy$default keeps the current state's value in every slot the final mask marks. The
            // two branches differ in which slot gets a new value: here a QrCodeData with the
            // profile's name and the encoded text, below the encoded text alone.
            uiState.setValue(MainUiState.copy$default(state, null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, new QrCodeData(this.profile.getName(), encoded), false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536838143));
        } else {
            uiState.setValue(MainUiState.copy$default(state, null, null, null, false, false, 0, null, null, null, null, false, null, encoded, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536866815));
        }
        // Because the profile state is cleared only after the UI state is set, it stays set if
        // encodeLocked throws.
        this.profileState.setValue(null);
        return Unit.INSTANCE;
    }
}
