/*
 * Holds the VPN connection's state as MutableStateFlows and drives SelriRixVpnService with
 * intents. connect and connectChain check their input, then start sets Connecting and sends
 * ACTION_CONNECT. The service reports back through onProgress, onConnected, onConnectFailed,
 * onTraffic, onError and onDisconnected. Most of these accept a report only in one state, so a
 * late report after a disconnect or an error cannot undo the newer state. currentProfile and
 * currentChain are shared between these calls, and onDisconnected clears both.
 */
package service;

import android.content.Context;
import android.content.Intent;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.domain.model.TrafficStats;
import app.selririx.service.SelriRixVpnService;
import app.selririx.tunnel.DnsPoolScanState;

import compat.ServiceStarter;


import data.ProfileRepositoryImpl;
import data.VpnRepositoryImpl;

import device.DeviceIdProvider;

import domain.ChainRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings.AppSettings;

import vpn.VpnControllerTask;

/**
 * Starts and stops SelriRixVpnService and holds what it reports: the connection state, traffic,
 * connect progress, DNS pool scan and DNS warning.
 */
public class VpnController {
    public final Context context;
    /** ConnectionState; starts Disconnected. */
    public MutableStateFlow connectionState;
    /**
     * Set by start (null for a chain), replaced by the profile onConnected reports, and cleared by
     * onDisconnected; onError leaves it as it is.
     */
    public ServerProfile currentProfile;
    /** The last error message, or null. */
    public MutableStateFlow lastError;
    /**
     * Runs on Dispatchers.Default; start launches each VpnControllerTask on it.
     */
    public CoroutineScope scope;
    /** TrafficStats of the running tunnel (EMPTY when none). */
    public MutableStateFlow trafficStats;
    /** Connect progress in percent while connecting, -1 otherwise (MainUiState.snowflakeBootstrapProgress). */
    public MutableStateFlow connectProgress;
    /** app.selririx.tunnel.DnsPoolScanState of the running tunnel. */
    public MutableStateFlow dnsPoolScan;
    /** A DNS warning for the status card, or null. */
    public MutableStateFlow dnsWarning;
    public final VpnRepositoryImpl vpnRepository;
    /** The profile repository. */
    public final ProfileRepositoryImpl repository;
    public final ChainRepository chainRepository;
    public final AppSettings appSettings;
    /** The chain being connected or run, or null. */
    public volatile ProfileChain currentChain;

    public VpnController(Context context, VpnRepositoryImpl vpnRepository, ProfileRepositoryImpl profileRepository,
            ChainRepository chainRepository, AppSettings appSettings) {
        this.context = context;
        this.vpnRepository = vpnRepository;
        this.repository = profileRepository;
        this.chainRepository = chainRepository;
        this.appSettings = appSettings;
        // A new controller starts Disconnected, with no error, no progress (-1), empty traffic and
        // scan state, and no DNS warning.
        connectionState = StateFlowKt.MutableStateFlow(ConnectionState.Disconnected.INSTANCE);
        lastError = StateFlowKt.MutableStateFlow(null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        trafficStats = StateFlowKt.MutableStateFlow(TrafficStats.Companion.getEMPTY());
        connectProgress = StateFlowKt.MutableStateFlow(-1);
        dnsPoolScan = StateFlowKt.MutableStateFlow(new DnsPoolScanState());
        dnsWarning = StateFlowKt.MutableStateFlow(null);
    }

    /** The error that stops this profile from connecting here, or null. */
    public static String refusal(Context context, ServerProfile profile) {
        // Expiry is checked first, so an expired profile that is also bound to another device
        // reports expiry.
        if (profile.isExpired()) {
            return "This profile has expired";
        }
        String bound = profile.getBoundDeviceId();
        // An empty boundDeviceId means the profile may run on any device. Otherwise it must equal
        // this install's id, which getDeviceId creates on first use.
        if (bound.length() > 0 && !bound.equals(DeviceIdProvider.getDeviceId(context))) {
            return "This profile is bound to a different device";
        }
        return null;
    }

    /** Connects one profile: Connecting, then the service reports Connected or Error. */
    public void connect(ServerProfile profile) {
        if (profile == null) {
            onError("No profile selected");
            return;
        }
        String refused = refusal(context, profile);
        if (refused != null) {
            onError(refused);
            return;
        }
        // A single profile has no chain, so any chain left from an earlier connect is dropped.
        currentChain = null;
        start(profile, null);
    }

    /** Connects a chain: the service reports Connected with the chain's id and name. */
    public void connectChain(ProfileChain chain) {
        // start needs the chain's first profile id, so a null chain, or one with no profile ids,
        // is refused here.
        if (chain == null || chain.getProfileIds().isEmpty()) {
            onError("This chain has no profiles");
            return;
        }
        // Set before start so the chain is known while connecting; volatile makes the write
        // visible to other threads that read it.
        currentChain = chain;
        start(null, chain);
    }

    private void start(ServerProfile profile, ProfileChain chain) {
        currentProfile = profile;
        // These flows are set before the service is started because onProgress, onConnected and
        // onConnectFailed accept reports only while the state is Connecting.
        connectProgress.setValue(0);
        lastError.setValue(null);
        connectionState.setValue(ConnectionState.Connecting.INSTANCE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnControllerTask(this, profile, null, 2));
        Intent intent = new Intent(context, SelriRixVpnService.class);
        intent.setAction(SelriRixVpnService.ACTION_CONNECT);
        // A chain starts from its first profile: ids [7, 3] send profile id 7 along with the
        // chain's own id.
        intent.putExtra(SelriRixVpnService.EXTRA_PROFILE_ID,
                profile != null ? profile.getId() : chain.getProfileIds().get(0));
        if (chain != null) {
            intent.putExtra(SelriRixVpnService.EXTRA_CHAIN_ID, chain.getId());
        }
        ServiceStarter.start(context, intent);
    }

    /** Stops the tunnel: Disconnecting, then Disconnected. */
    public void disconnect() {
        // From Disconnected this only resets the fields through onDisconnected. From Disconnecting
        // it does nothing, so a repeated call sends no second intent.
        Object state = connectionState.getValue();
        // An error may come while a tunnel still runs (a refused switch), so the service is told too.
        if (state instanceof ConnectionState.Connected || state instanceof ConnectionState.Connecting
                || state instanceof ConnectionState.Error) {
            connectionState.setValue(ConnectionState.Disconnecting.INSTANCE);
            Intent intent = new Intent(context, SelriRixVpnService.class);
            intent.setAction(SelriRixVpnService.ACTION_DISCONNECT);
            context.startService(intent);
        } else if (!(state instanceof ConnectionState.Disconnecting)) {
            onDisconnected();
        }
    }

    // What the service reports.

    public void onProgress(int percent) {
        // Percentages that arrive after Connected or Error are dropped, so the -1 those states set
        // stays.
        if (connectionState.getValue() instanceof ConnectionState.Connecting) {
            connectProgress.setValue(percent);
        }
    }

    /** Reported once the engine listens; ignored when the user has disconnected meanwhile. */
    public boolean onConnected(ServerProfile profile, ProfileChain chain) {
        // Returns false and changes nothing when the state has moved on, such as to Disconnecting
        // after a disconnect.
        if (!(connectionState.getValue() instanceof ConnectionState.Connecting)) {
            return false;
        }
        // For a chain, start set currentProfile to null, so it becomes the reported profile only
        // here.
        currentProfile = profile;
        connectProgress.setValue(-1);
        // With a chain, Connected also carries the chain's id and name.
        connectionState.setValue(chain != null
                ? new ConnectionState.Connected(profile, chain.getId(), chain.getName())
                : new ConnectionState.Connected(profile));
        return true;
    }

    /** A failed connect, reported by the service or the watchdog; ignored unless connecting. */
    public void onConnectFailed(String message) {
        // A failure reported after Connected, such as from a watchdog that fired late, is dropped
        // rather than turning the live connection into an error.
        if (connectionState.getValue() instanceof ConnectionState.Connecting) {
            onError(message);
        }
    }

    /**
     * Applies from any state: progress goes to -1, the message is stored in lastError and in the
     * state, and traffic is reset to EMPTY. currentProfile and currentChain stay until
     * onDisconnected.
     */
    public void onError(String message) {
        connectProgress.setValue(-1);
        lastError.setValue(message);
        connectionState.setValue(new ConnectionState.Error(message));
        trafficStats.setValue(TrafficStats.Companion.getEMPTY());
    }

    public void onDisconnected() {
        currentProfile = null;
        currentChain = null;
        connectProgress.setValue(-1);
        dnsWarning.setValue(null);
        // The state goes first: the view model keeps the session's totals from the last figures.
        connectionState.setValue(ConnectionState.Disconnected.INSTANCE);
        trafficStats.setValue(TrafficStats.Companion.getEMPTY());
    }

    public void onTraffic(TrafficStats stats) {
        // Once the state leaves Connected, further figures are dropped, so nothing that arrives
        // later can replace the EMPTY that onError or onDisconnected set.
        if (connectionState.getValue() instanceof ConnectionState.Connected) {
            trafficStats.setValue(stats);
        }
    }
}
