/*
 * Holds the main screen's MainUiState in one MutableStateFlow and changes it only by whole-state
 * copies, each with a mask naming the fields to replace. The constructor starts collectors that
 * feed profile, chain, settings and controller flows into that state, then launches the
 * first-launch and update checks, all in viewModelScope. User actions either rewrite the state
 * directly, as dismissals, imports and ping results do, or go to the repository and VPN
 * controller, as connect does. connect, processProfiles and runExport are coroutine state machines
 * that keep their locals in continuation objects across suspensions.
 */
package app.selririx.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.domain.model.ServerProfileKt;
import app.selririx.domain.model.TrafficStats;
import app.selririx.domain.model.TunnelType;
import app.selririx.tunnel.DnsPoolScanState;

import codec.ProfileCodec;
import data.ProfileRepositoryImpl;
import domain.ChainRepository;
import export.ProfileExporter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import settings.AppSettings;

import java.net.URI;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** The main screen's view model. */
public final class ExportViewModel extends ViewModel {
    /** Types that cannot be started: ping-all marks them Skipped, a row ping ignores them. */
    public static final Set<TunnelType> skippedTunnelTypes = EnumSet.noneOf(TunnelType.class);
    /**
     * These three names are the same set object as skippedTunnelTypes, so the static block's
     * additions show through all four.
     */
    public static final Set<TunnelType> unpingableTunnelTypes = skippedTunnelTypes;
    public static final Set<TunnelType> defaultKeys = skippedTunnelTypes;
    public static final Set<TunnelType> KNOWN_KEYS = skippedTunnelTypes;
    /** DNS-tunnel types: their target is a resolver, the global DNS list when the profile has none. */
    public static final Set<TunnelType> specialTunnelTypes = EnumSet.noneOf(TunnelType.class);

    static {
        // Each tunnel type lands in at most one set. Unavailable types go into skippedTunnelTypes.
        // Available types whose switch-map entry is 0, which hostPortOf's switch sends to its
        // resolver branch, go into specialTunnelTypes.
        for (TunnelType type : TunnelType.values()) {
            if (!ServerProfileKt.isAvailable(type)) {
                skippedTunnelTypes.add(type);
            } else if (TunnelTypeSwitchMap.$SwitchMap$app$selririx$domain$model$TunnelType[type.ordinal()] == 0) {
                specialTunnelTypes.add(type);
            }
        }
    }

    /**
     * uiState, uiStateFlow and stateFlow are one flow object, and every write in this class goes
     * through uiState.
     */
    public final MutableStateFlow<MainUiState> uiState;
    public final MutableStateFlow<MainUiState> uiStateFlow;
    public final MutableStateFlow stateFlow;
    /**
     * profileRepository and pinRepository refer to one repository. chainRepository, vpnController
     * and connectionManager refer to one controller.
     */
    public final ProfileRepositoryImpl profileRepository;
    public final ProfileRepositoryImpl pinRepository;
    /** Its repository is the profile repository (setActiveProfile). */
    public final service.VpnController chainRepository;
    public final ChainRepository chainSelection;
    public final service.VpnController vpnController;
    public final service.VpnController connectionManager;
    public final ProfileExporter exporter;
    public final ProfileCodec profileCodec;
    public final AppSettings appSettings;
    public Job connectingJob;
    public Job trafficJob;
    /**
     * stopPing cancels pingJob and stopPolling cancels countdownJob, each only when it is
     * non-null.
     */
    public Job pingJob;
    public Job countdownJob;

    public ExportViewModel(ProfileRepositoryImpl profiles, ChainRepository chains, service.VpnController controller,
            AppSettings settings, ProfileCodec codec, ProfileExporter exporter) {
        this.profileRepository = this.pinRepository = profiles;
        this.chainSelection = chains;
        this.chainRepository = controller;
        this.vpnController = this.connectionManager = controller;
        this.appSettings = settings;
        this.profileCodec = codec;
        this.exporter = exporter;
        // The first state copies the controller's current connection and DNS-pool scan values. It
        // sets progress to -1 and loading to true, and starts with empty profile, chain, ping and
        // global DNS collections.
        MainUiState initial = new MainUiState((ConnectionState) controller.connectionState.getValue(), null, null, false,
                false, -1, Collections.emptyList(), Collections.emptyList(), null, null, true, null, null, null, null, null,
                false, TrafficStats.Companion.getEMPTY(), 0L, 0L, 0L, 0L, Collections.emptyMap(), false,
                Collections.emptyList(), 0, null, null, (DnsPoolScanState) controller.dnsPoolScan.getValue());
        this.uiState = this.uiStateFlow = StateFlowKt.MutableStateFlow(initial);
        this.stateFlow = this.uiState;
        // Profiles with the active profile, like chains with the active chain below, are combined
        // into a Pair by Pairing, so one collector sees both values together. Each collect call
        // uses a distinct id from 0 to 6.
        collect(FlowKt.combine(profiles.getProfiles(), profiles.getActiveProfile(), Pairing.INSTANCE), 4);
        collect(FlowKt.combine(chains.getChains(), chains.getActiveChain(), Pairing.INSTANCE), 0);
        collect(settings.getDebugLoggingFlow(), 1);
        collect(settings.getProxyOnlyModeFlow(), 5);
        collect(controller.dnsPoolScan, 2);
        collect(controller.dnsWarning, 3);
        collect(controller.trafficStats, 6);
        // Connection state has its own collector type. It and each ExportStateCollector are built
        // once and receive every emitted value.
        ConnectionStateCollector connection = new ConnectionStateCollector(this);
        launchIn(FlowKt.onEach(controller.connectionState, (value, k) -> connection.emit(value, null)));
        // The first-launch notice check and the update check are launched here, after the
        // collectors, in the same viewModelScope.
        launch((scope, k) -> runExport(this, null, (Continuation) k));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.selririx.update.UpdateCheck(this, null));
    }

    /** Joins two flows' values into the Pair that ExportStateCollector reads. */
    private enum Pairing implements kotlin.jvm.functions.Function3<Object, Object, Continuation<? super Object>, Object> {
        INSTANCE;

        @Override
        public Object invoke(Object first, Object second, Continuation<? super Object> k) {
            // combine calls this whenever either source emits, with the latest value of each. It
            // never suspends.
            return new Pair(first, second);
        }
    }

    private void collect(Flow<?> flow, int id) {
        ExportStateCollector collector = new ExportStateCollector(this, id);
        // emit receives null instead of the lambda's continuation k.
        launchIn(FlowKt.onEach(flow, (value, k) -> collector.emit(value, null)));
    }

    private void launchIn(Flow<?> flow) {
        // Collection ends when viewModelScope is cancelled, which happens when the view model is
        // cleared.
        FlowKt.launchIn(flow, ViewModelKt.getViewModelScope(this));
    }

    private Job launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private void set(MainUiState state) {
        uiState.setValue(state);
    }

    private MainUiState state() {
        return uiState.getValue();
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. The file holds the about_shown flag that onCancel writes
        // and runExport reads.
        return vpnController.context.getSharedPreferences("vpn_service_state", 0);
    }

    /** The update notice's dismissal. */
    public final void onConfirm() {
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 469762047));
    }

    /** The first-launch notice's dismissal, remembered. */
    public final void onCancel() {
        // apply writes the flag in the background. The mask 536805375 that follows clears only bit
        // 16, setting about to false.
        prefs().edit().putBoolean("about_shown", true).apply();
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536805375));
    }

    /** Drops the import preview. */
    public final void onRetry() {
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536862719));
    }

    /** Drops the protected import that waits for its password. */
    public final void onDismiss() {
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536854527));
    }

    /** Closes the export text. */
    public final void onSelect() {
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536866815));
    }

    /** Reads shared text: a protected export waits for its password, the rest goes to the preview. */
    public final void importText(String text) {
        // Protected text is kept whole as pendingImport (bit 14, mask 536854527) until
        // importProtected receives its password. Nothing is decoded at this point.
        if (ProfileCodec.isProtected(text)) {
            set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, text, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536854527));
        } else {
            preview(text, null);
        }
    }

    /** Opens the protected export that waited for its password. */
    public final void importProtected(String payload, String password) {
        // onDismiss runs first, so pendingImport is gone whatever preview then decides. A failed
        // decode leaves an error and no pending import.
        onDismiss();
        preview(payload, password);
    }

    /** Refuses an expired profile or one bound to another device; shows the others for confirmation. */
    private void preview(String text, String password) {
        // Only IllegalArgumentException is caught, whether decode or the checks below throw it.
        // Success replaces only preview (bit 13) and failure only error (bit 11), so an earlier
        // preview survives a failed import.
        try {
            List<ServerProfile> profiles = ProfileCodec.decode(text, password);
            String deviceId = device.DeviceIdProvider.getDeviceId(vpnController.context);
            // One expired or foreign-bound profile rejects the whole batch, and none of it reaches
            // the preview.
            for (ServerProfile profile : profiles) {
                if (profile.isExpired()) {
                    throw new IllegalArgumentException("This profile has expired");
                }
                // An empty boundDeviceId means unbound. A non-empty one must equal this device's
                // id exactly.
                if (profile.getBoundDeviceId().length() > 0 && !profile.getBoundDeviceId().equals(deviceId)) {
                    throw new IllegalArgumentException("This profile is bound to a different device");
                }
            }
            set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, new ImportPreview(profiles), null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536862719));
        } catch (IllegalArgumentException e) {
            set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, e.getMessage(), null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
        }
    }

    /** Cancels the ping run; the results it left Pending go in the same update. */
    public final void stopPing() {
        if (pingJob != null) {
            pingJob.cancel(null);
        }
        // The copy keeps the map's order and leaves the state's own map untouched. Finished
        // results stay; only entries equal to PingResult.Pending are dropped. pings and pinging
        // (bits 22 and 23, mask 524287999) change in one write.
        Map results = new java.util.LinkedHashMap(state().pingResults);
        results.values().removeIf(PingResult.Pending.INSTANCE::equals);
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, results, false, null, 0, null, null, null, 524287999));
    }

    /** Stops the countdown and clears its figure. */
    public final void stopPolling() {
        // countdownJob is set to null after cancelling, so a second call only clears the figure.
        // Mask 503316479 clears bit 25, setting timer to 0.
        if (countdownJob != null) {
            countdownJob.cancel(null);
            countdownJob = null;
        }
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 503316479));
    }

    public final void connectChain(ProfileChain chain) {
        vpnController.connectChain(chain);
    }

    /** Connects the profile, or the active one when null. */
    public final void connectProfile(ServerProfile profile) {
        // The work runs in viewModelScope, so the caller returns at once while connect may suspend
        // on setActiveProfile.
        launch((scope, k) -> connect(profile, (Continuation) k));
    }

    /** Makes the profile active, then connects it. */
    public final Object connect(ServerProfile profile, Continuation continuation) {
        ConnectContinuation c;
        // A continuation of this method's own type with the top bit of label set marks a
        // resumption: the bit is cleared and the saved label picks the branch. Any other
        // continuation starts a new run.
        if (continuation instanceof ConnectContinuation && (((ConnectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ConnectContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ConnectContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (c.label == 0) {
            ResultKt.throwOnFailure(c.result);
            MainUiState state = state();
            // The choice order is the argument, then the active profile, then the first listed
            // profile. With no argument, no active profile and profiles [A, B], A is connected.
            if (profile == null) {
                profile = state.activeProfile;
            }
            if (profile == null && !state.profiles.isEmpty()) {
                profile = (ServerProfile) state.profiles.get(0);
            }
            // With nothing to choose, error becomes "No profile selected" (bit 11) and the
            // controller is not called.
            if (profile == null) {
                set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, "No profile selected", null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
                return Unit.INSTANCE;
            }
            // The profile is saved in L$0 before the call, so a resumed run entering with label 1
            // can read it back.
            c.L$0 = profile;
            c.label = 1;
            if (profileRepository.setActiveProfile(profile.getId(), c) == suspended) {
                return suspended;
            }
        } else if (c.label == 1) {
            profile = c.L$0;
            ResultKt.throwOnFailure(c.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached either directly or after resumption, so connect is always called after
        // setActiveProfile has returned for the same profile.
        vpnController.connect(profile);
        return Unit.INSTANCE;
    }

    /** Pings the profiles one after another, each at the Global DNS (globalDnsTarget). */
    public static Object processProfiles(ExportViewModel vm, Object profiles, Continuation continuation) {
        ProfileResumeContinuation c;
        if (continuation instanceof ProfileResumeContinuation && (((ProfileResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ProfileResumeContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ProfileResumeContinuation(vm, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (c.label == 0) {
            ResultKt.throwOnFailure(c.result);
            // The iterator is kept in L$2, so a resumed run continues with the next profile. The
            // profiles argument is read only on the first entry.
            c.L$1 = (List) profiles;
            c.L$2 = c.L$1.iterator();
        } else if (c.label == 1) {
            ResultKt.throwOnFailure(c.result);
            // The resumed value is the ping result for the profile whose id was saved in J$0
            // before suspending.
            vm.putPing(c.J$0, (PingResult) c.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (c.L$2.hasNext()) {
            ServerProfile profile = (ServerProfile) c.L$2.next();
            c.L$0 = profile;
            c.J$0 = profile.getId();
            // globalDnsTarget is used for every type. With a non-empty global list, each profile
            // is pinged at the first global entry; otherwise hostPortOf gives its own server.
            Pair<String, Integer> target = vm.globalDnsTarget(profile);
            // With no usable host and port, the profile gets Error "No target" without a network
            // call, and the loop moves on.
            if (target == null) {
                vm.putPing(c.J$0, new PingResult.Error("No target"));
                continue;
            }
            c.I$0++;
            c.label = 1;
            // Each ping runs on the IO dispatcher and the loop waits for it, so profiles are
            // pinged one at a time and each result is published as it arrives.
            Object result = BuildersKt.withContext(Dispatchers.getIO(),
                    new TcpPingSuspendLambda(target.getFirst(), target.getSecond(), null), c);
            if (result == suspended) {
                return suspended;
            }
            vm.putPing(c.J$0, (PingResult) result);
        }
        return Unit.INSTANCE;
    }

    private void putPing(long id, PingResult result) {
        // Copying the current map keeps earlier results and replaces only the entry for id. Mask
        // 532676607 clears just bit 22, leaving pinging as it was.
        Map results = new java.util.LinkedHashMap(state().pingResults);
        results.put(id, result);
        set(MainUiState.copy$default(state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, results, false, null, 0, null, null, null, 532676607));
    }

    /** First launch: shows the about notice until it is dismissed once. */
    public static Object runExport(ExportViewModel vm, Object unused, Continuation continuation) {
        ExportViewModel self = vm;
        ExportViewModelContinuation c;
        if (continuation instanceof ExportViewModelContinuation && (((ExportViewModelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ExportViewModelContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ExportViewModelContinuation(vm, continuation);
        }
        Object shown;
        if (c.label == 0) {
            ResultKt.throwOnFailure(c.result);
            c.label = 1;
            // The preference read runs on the IO dispatcher. On resumption the Boolean comes back
            // through c.result.
            shown = BuildersKt.withContext(Dispatchers.getIO(),
                    (Function2<CoroutineScope, Continuation<? super Boolean>, Object>) (scope, k) -> self.prefs().getBoolean("about_shown", false), c);
            if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return shown;
            }
        } else if (c.label == 1) {
            ResultKt.throwOnFailure(c.result);
            shown = c.result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // When the flag is false or absent, about becomes true (bit 16, mask 536805375) and stays
        // so until onCancel stores the flag.
        if (!(Boolean) shown) {
            self.set(MainUiState.copy$default(self.state(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, true, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536805375));
        }
        return Unit.INSTANCE;
    }

    /** Where a profile's server listens, by tunnel type; a DNS tunnel's first resolver. */
    public static Pair<String, Integer> hostPortOf(ServerProfile profile) {
        // The switch map turns the tunnel type into a case number. An empty or null host, or a
        // port of 0 or below, yields null through target.
        switch (TunnelTypeSwitchMap.$SwitchMap$app$selririx$domain$model$TunnelType[profile.getTunnelType().ordinal()]) {
            case 1:
                return target(profile.getSshHost(), profile.getSshPort());
            case 2:
            case 3:
                return target(profile.getDomain(), profile.getNaivePort());
            case 4:
                try {
                    URI uri = URI.create(profile.getDohUrl());
                    // A DoH URL without an explicit port, where getPort returns -1, uses 443. A
                    // URL that URI.create rejects, or one without a host, gives null.
                    return target(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 443);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            case 5:
                return target(profile.getDomain(), profile.getSocks5ServerPort());
            case 6:
                // A non-empty CDN IP takes priority over the domain as the host.
                return target(profile.getCdnIp().isEmpty() ? profile.getDomain() : profile.getCdnIp(), profile.getCdnPort());
            default:
                List resolvers = profile.getResolvers();
                // A resolver-based profile with an empty resolver list gives null, which
                // resolveHostPort can replace with the global DNS target.
                if (resolvers.isEmpty()) {
                    return null;
                }
                app.selririx.domain.model.DnsResolver resolver = (app.selririx.domain.model.DnsResolver) resolvers.get(0);
                return target(resolver.getHost(), resolver.getPort());
        }
    }

    private static Pair<String, Integer> target(String host, int port) {
        return host == null || host.isEmpty() || port <= 0 ? null : new Pair<>(host, port);
    }

    /** hostPortOf, except that a DNS tunnel without resolvers pings the first global DNS entry. */
    public final Pair<String, Integer> resolveHostPort(ServerProfile profile) {
        Pair<String, Integer> own = hostPortOf(profile);
        // A non-null own target always wins. A special type with no resolvers falls back to the
        // global list, while any other type without a target stays null.
        return own != null || !specialTunnelTypes.contains(profile.getTunnelType()) ? own : globalDnsTarget(profile);
    }

    /** The first global DNS entry (port 53 unless it names one); hostPortOf while the list is empty. */
    final Pair<String, Integer> globalDnsTarget(ServerProfile profile) {
        List global = appSettings.getListFlow().getValue();
        // An empty list falls back to hostPortOf. A special type without resolvers therefore still
        // ends as null on this path.
        if (global.isEmpty()) {
            return hostPortOf(profile);
        }
        String entry = String.valueOf(global.get(0)).trim();
        int colon = entry.lastIndexOf(':');
        // The entry must contain exactly one colon, after position 0: "resolver:5353" gives
        // ("resolver", 5353). An entry with several colons, or one starting with a colon, is taken
        // whole as the host with port 53.
        if (colon > 0 && entry.indexOf(':') == colon) {
            try {
                return target(entry.substring(0, colon), Integer.parseInt(entry.substring(colon + 1)));
            } catch (NumberFormatException e) {
                // A non-numeric port such as "resolver:abc" gives null; it does not fall back to
                // port 53.
                return null;
            }
        }
        return target(entry, 53);
    }
}
