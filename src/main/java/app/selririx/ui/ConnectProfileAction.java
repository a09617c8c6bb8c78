/*
 * Runs one of three profile actions against an ExportViewModel, chosen by the mode passed at
 * construction. Mode 0 launches profile coroutine variant 2. If a tunnel is already connected or
 * connecting to another profile, it then checks expiry and device binding, switches the
 * VpnController to this profile and starts the VPN service. Mode 1 only launches variant 3. Every
 * other mode marks the profile's ping result as Pending and launches a ping, unless its tunnel
 * type is excluded.
 */
package app.selririx.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ServerProfile;
import app.selririx.service.SelriRixVpnService;

import kotlin.collections.MapsKt;

import compat.ServiceStarter;


import device.DeviceIdProvider;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import service.VpnController;
import vpn.VpnControllerTask;

import java.util.Map;
import java.util.Set;

public final class ConnectProfileAction implements Function0 {
    /**
     * 0 selects the connect-or-switch branch and 1 the variant 3 launch. Any other value, not only
     * 2, selects the ping branch.
     */
    public final int mode;
    public final ServerProfile profile;
    public final ExportViewModel viewModel;

    public ConnectProfileAction(ExportViewModel exportViewModel, ServerProfile serverProfile, int i) {
        this.mode = i;
        this.viewModel = exportViewModel;
        this.profile = serverProfile;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ExportViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                ConnectionState state = ((MainUiState) uiState.getValue()).connectionState;
                // The state is read before the coroutine below is launched, so the switch decision
                // uses the state at the time of the call. Any other state, such as Error, gives
                // active 0 and no switch.
                int active = !(state instanceof ConnectionState.Connected) && !(state instanceof ConnectionState.Connecting) ? 0 : 1;
                ServerProfile profile = this.profile;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ProfileActionCoroutineKt.ProfileActionCoroutine(2, viewModel, profile, (kotlin.coroutines.Continuation) c));
                // While a tunnel is up, switch it over to this profile if it is a different one
                if (active != 0) {
                    Long connectedId = ((MainUiState) uiState.getValue()).connectedProfileId;
                    long id = profile.getId();
                    // A null connectedId counts as another profile, so the switch goes ahead. The
                    // same id means the tunnel already uses this profile, and nothing more
                    // happens.
                    if (connectedId == null || connectedId.longValue() != id) {
                        VpnController controller = viewModel.vpnController;
                        Context context = controller.context;
                        MutableStateFlow connectionState = controller.connectionState;
                        // An expired or wrongly bound profile only sets an Error on the
                        // controller's connection state. currentProfile, lastError and the service
                        // are left unchanged.
                        if (profile.isExpired()) {
                            ConnectionState.Error error = new ConnectionState.Error("This profile has expired", null, 2, null);
                            connectionState.setValue(error);
                        } else if (profile.getBoundDeviceId().length() > 0
                                && !Intrinsics.areEqual(profile.getBoundDeviceId(), DeviceIdProvider.getDeviceId(controller.context))) {
                            ConnectionState.Error error = new ConnectionState.Error("This profile is bound to a different device", null, 2, null);
                            connectionState.setValue(error);
                        } else {
                            // The profile is recorded, the state set to Connecting and lastError
                            // cleared before the controller task, which runs on the controller's
                            // own scope, and the service are started.
                            controller.currentProfile = profile;
                            connectionState.setValue(ConnectionState.Connecting.INSTANCE);
                            controller.lastError.setValue(null);
                            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnControllerTask(controller, profile, null, 2));
                            Intent intent = new Intent(context, SelriRixVpnService.class);
                            intent.setAction("app.selririx.CONNECT");
                            intent.putExtra("profile_id", profile.getId());
                            ServiceStarter.start(context, intent);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ExportViewModel viewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ProfileActionCoroutineKt.ProfileActionCoroutine(3, viewModel, this.profile, (kotlin.coroutines.Continuation) c));
                return Unit.INSTANCE;
            }
            default: {
                ExportViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                // A profile whose tunnel type is in this set gets no Pending entry and no ping, so
                // the call does nothing.
                Set excludedTypes = ExportViewModel.unpingableTunnelTypes;
                ServerProfile profile = this.profile;
                // Mark the profile as pending, then start pinging it
                if (!excludedTypes.contains(profile.getTunnelType())) {
                    MainUiState value = (MainUiState) uiState.getValue();
                    // MapsKt.plus builds a new map and replaces any earlier entry for the same id:
                    // {5: old} plus (5, Pending) gives {5: Pending}.
                    Map pingResults = ((MainUiState) uiState.getValue()).pingResults;
                    Long id = profile.getId();
                    PingResult.Pending pending = PingResult.Pending.INSTANCE;
                    // Only the ping results differ from the value read above. The Pending entry is
                    // in place before the ping coroutine is launched.
                    uiState.setValue(
                            MainUiState.copy$default(value, null, null, null, false, false, 0, null, null, null, null, false, null,
                                    null, null, null, null, false, null, 0L, 0L, 0L, 0L,
                                    MapsKt.plus(pingResults, new Pair(id, pending)), false, null, 0, null, null, null, 532676607));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PingProfileCoroutineKt.PingProfileCoroutine(viewModel, profile, (kotlin.coroutines.Continuation) c));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
