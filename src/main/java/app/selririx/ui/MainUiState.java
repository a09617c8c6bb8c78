/*
 * Holds one immutable snapshot of the main screen's state: connection, active and connected
 * profile or chain, loading and error text, export and import data, traffic counters, ping
 * results, sleep timer, update and DNS scan status. The constructor stores each value as given
 * after null checks on six of them. The static copy builds a new snapshot by mixing a source state
 * with new values under a bit mask. equals, hashCode and toString each walk all 29 fields in
 * declaration order, so comparison, hashing and logging cover the whole state.
 */
package app.selririx.ui;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.domain.model.TrafficStats;
import app.selririx.tunnel.DnsPoolScanState;
import kotlin.jvm.internal.Intrinsics;
import app.selririx.update.UpdateInfo;
import util.HashCodeUtils;

import java.util.List;
import java.util.Map;

/**
 * Every field is public and final, so changing state means building a new instance, usually
 * through copy. The constructor assigns lists and the map directly, so equality depends on their
 * contents at the moment of comparison.
 */
public final class MainUiState extends ExportUiState {
    /**
     * connectionState, profiles, chains, trafficStats, pingResults and pingingViaGlobalDns are
     * checked non-null in the constructor, which is why hashCode calls hashCode on them without a
     * null branch.
     */
    public final ConnectionState connectionState;
    public final ServerProfile activeProfile;
    public final ProfileChain activeChain;
    public final boolean proxyOnlyMode;
    public final boolean debugLogging;
    public final int snowflakeBootstrapProgress;
    public final List profiles;
    public final List chains;
    /**
     * Boxed Longs that may be null; equals treats two nulls as equal, and hashCode lets a null add
     * 0 to the running value.
     */
    public final Long connectedProfileId;
    public final Long connectedChainId;
    public final boolean isLoading;
    public final String error;
    public final String exportedJson;
    public final ImportPreview importPreview;
    public final String pendingEncryptedImport;
    public final QrCodeData qrCodeData;
    public final boolean showFirstLaunchAbout;
    public final TrafficStats trafficStats;
    public final long uploadSpeed;
    public final long downloadSpeed;
    public final long sessionTotalUpload;
    public final long sessionTotalDownload;
    public final Map pingResults;
    public final boolean isPingRunning;
    public final List pingingViaGlobalDns;
    public final int sleepTimerRemainingSeconds;
    public final UpdateInfo availableUpdate;
    public final String dnsWarning;
    public final DnsPoolScanState dnsPoolScan;

    /**
     * Parameters follow the field order exactly, and copy relies on that order when it passes its
     * merged values. The six non-null checks run before any assignment, so a null in one of them
     * throws and no instance is created.
     */
    public MainUiState(ConnectionState connectionState, ServerProfile serverProfile, ProfileChain profileChain, boolean z9, boolean z10, int i, List list, List list2, Long l, Long l2, boolean z11, String str, String str2, ImportPreview importPreview, String str3, QrCodeData qrCodeData, boolean z12, TrafficStats trafficStats, long j, long j2, long j9, long j10, Map map, boolean z13, List list3, int i2, UpdateInfo updateInfo, String str4, DnsPoolScanState dnsPoolScanState) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(list, "profiles");
        Intrinsics.checkNotNullParameter(list2, "chains");
        Intrinsics.checkNotNullParameter(trafficStats, "trafficStats");
        Intrinsics.checkNotNullParameter(map, "pingResults");
        Intrinsics.checkNotNullParameter(list3, "pingingViaGlobalDns");
        this.connectionState = connectionState;
        this.activeProfile = serverProfile;
        this.activeChain = profileChain;
        this.proxyOnlyMode = z9;
        this.debugLogging = z10;
        this.snowflakeBootstrapProgress = i;
        this.profiles = list;
        this.chains = list2;
        this.connectedProfileId = l;
        this.connectedChainId = l2;
        this.isLoading = z11;
        this.error = str;
        this.exportedJson = str2;
        this.importPreview = importPreview;
        this.pendingEncryptedImport = str3;
        this.qrCodeData = qrCodeData;
        this.showFirstLaunchAbout = z12;
        this.trafficStats = trafficStats;
        this.uploadSpeed = j;
        this.downloadSpeed = j2;
        this.sessionTotalUpload = j9;
        this.sessionTotalDownload = j10;
        this.pingResults = map;
        this.isPingRunning = z13;
        this.pingingViaGlobalDns = list3;
        this.sleepTimerRemainingSeconds = i2;
        this.availableUpdate = updateInfo;
        this.dnsWarning = str4;
        this.dnsPoolScan = dnsPoolScanState;
    }

    // Fields whose bit is set in the mask keep the value of the given state.
    public static MainUiState copy(MainUiState mainUiState, ConnectionState connectionState, ServerProfile serverProfile, ProfileChain profileChain, boolean z9, boolean z10, int i, List list, List list2, Long l, Long l2, boolean z11, String str, String str2, ImportPreview importPreview, String str3, QrCodeData qrCodeData, boolean z12, TrafficStats trafficStats, long j, long j2, long j9, long j10, Map map, boolean z13, List list3, int i2, UpdateInfo updateInfo, String str4, DnsPoolScanState dnsPoolScanState, int i7) {
        // Bit n of the mask, counting from 0, selects the n-th field in declaration order: 1 is
        // connectionState, 2 is activeProfile, and so on up to 268435456 (bit 28) for dnsPoolScan.
        // With a mask of 0 every field comes from the arguments. To change only isLoading, pass
        // 536870911 minus 1024, which is 536869887, so the other 28 fields are taken from
        // mainUiState.
        ConnectionState connectionState2 = (i7 & 1) != 0 ? mainUiState.connectionState : connectionState;
        ServerProfile serverProfile2 = (i7 & 2) != 0 ? mainUiState.activeProfile : serverProfile;
        ProfileChain profileChain2 = (i7 & 4) != 0 ? mainUiState.activeChain : profileChain;
        boolean z14 = (i7 & 8) != 0 ? mainUiState.proxyOnlyMode : z9;
        boolean z15 = (i7 & 16) != 0 ? mainUiState.debugLogging : z10;
        int i9 = (i7 & 32) != 0 ? mainUiState.snowflakeBootstrapProgress : i;
        List list4 = (i7 & 64) != 0 ? mainUiState.profiles : list;
        List list5 = (i7 & 128) != 0 ? mainUiState.chains : list2;
        Long l9 = (i7 & 256) != 0 ? mainUiState.connectedProfileId : l;
        Long l10 = (i7 & 512) != 0 ? mainUiState.connectedChainId : l2;
        boolean z16 = (i7 & 1024) != 0 ? mainUiState.isLoading : z11;
        String str5 = (i7 & 2048) != 0 ? mainUiState.error : str;
        String str6 = (i7 & 4096) != 0 ? mainUiState.exportedJson : str2;
        ImportPreview importPreview2 = (i7 & 8192) != 0 ? mainUiState.importPreview : importPreview;
        String str7 = (i7 & 16384) != 0 ? mainUiState.pendingEncryptedImport : str3;
        QrCodeData qrCodeData2 = (i7 & 32768) != 0 ? mainUiState.qrCodeData : qrCodeData;
        boolean z17 = (i7 & 65536) != 0 ? mainUiState.showFirstLaunchAbout : z12;
        TrafficStats trafficStats2 = (i7 & 131072) != 0 ? mainUiState.trafficStats : trafficStats;
        long j11 = (262144 & i7) != 0 ? mainUiState.uploadSpeed : j;
        long j12 = (524288 & i7) != 0 ? mainUiState.downloadSpeed : j2;
        long j13 = (1048576 & i7) != 0 ? mainUiState.sessionTotalUpload : j9;
        long j14 = (2097152 & i7) != 0 ? mainUiState.sessionTotalDownload : j10;
        Map map2 = (4194304 & i7) != 0 ? mainUiState.pingResults : map;
        boolean z18 = (8388608 & i7) != 0 ? mainUiState.isPingRunning : z13;
        List list6 = (16777216 & i7) != 0 ? mainUiState.pingingViaGlobalDns : list3;
        int i10 = (33554432 & i7) != 0 ? mainUiState.sleepTimerRemainingSeconds : i2;
        UpdateInfo updateInfo2 = (67108864 & i7) != 0 ? mainUiState.availableUpdate : updateInfo;
        String str8 = (134217728 & i7) != 0 ? mainUiState.dnsWarning : str4;
        DnsPoolScanState dnsPoolScanState2 = (i7 & 268435456) != 0 ? mainUiState.dnsPoolScan : dnsPoolScanState;
        // When the mask is 0 no field of mainUiState is read above, so this call is what makes a
        // null source state throw a NullPointerException before anything is built.
        mainUiState.getClass();
        // The checks apply to the merged values. A null argument whose bit is set is ignored,
        // because the source value replaces it, while a null argument whose bit is clear throws
        // here. dnsPoolScan is checked here in addition to the six fields the constructor checks.
        Intrinsics.checkNotNullParameter(connectionState2, "connectionState");
        Intrinsics.checkNotNullParameter(list4, "profiles");
        Intrinsics.checkNotNullParameter(list5, "chains");
        Intrinsics.checkNotNullParameter(trafficStats2, "trafficStats");
        Intrinsics.checkNotNullParameter(map2, "pingResults");
        Intrinsics.checkNotNullParameter(list6, "pingingViaGlobalDns");
        Intrinsics.checkNotNullParameter(dnsPoolScanState2, "dnsPoolScan");
        return new MainUiState(connectionState2, serverProfile2, profileChain2, z14, z15, i9, list4, list5, l9, l10, z16, str5, str6, importPreview2, str7, qrCodeData2, z17, trafficStats2, j11, j12, j13, j14, map2, z18, list6, i10, updateInfo2, str8, dnsPoolScanState2);
    }

    public final ConnectionState getConnectionState() {
        return this.connectionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without reaching the
        // field comparisons.
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null activeProfile values match.
        // Primitives use ==, and the lists and the ping map compare through their own equals. The
        // && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.connectionState, mainUiState.connectionState) && Intrinsics.areEqual(this.activeProfile, mainUiState.activeProfile) && Intrinsics.areEqual(this.activeChain, mainUiState.activeChain) && this.proxyOnlyMode == mainUiState.proxyOnlyMode && this.debugLogging == mainUiState.debugLogging && this.snowflakeBootstrapProgress == mainUiState.snowflakeBootstrapProgress && Intrinsics.areEqual(this.profiles, mainUiState.profiles) && Intrinsics.areEqual(this.chains, mainUiState.chains) && Intrinsics.areEqual(this.connectedProfileId, mainUiState.connectedProfileId) && Intrinsics.areEqual(this.connectedChainId, mainUiState.connectedChainId) && this.isLoading == mainUiState.isLoading && Intrinsics.areEqual(this.error, mainUiState.error) && Intrinsics.areEqual(this.exportedJson, mainUiState.exportedJson) && Intrinsics.areEqual(this.importPreview, mainUiState.importPreview) && Intrinsics.areEqual(this.pendingEncryptedImport, mainUiState.pendingEncryptedImport) && Intrinsics.areEqual(this.qrCodeData, mainUiState.qrCodeData) && this.showFirstLaunchAbout == mainUiState.showFirstLaunchAbout && Intrinsics.areEqual(this.trafficStats, mainUiState.trafficStats) && this.uploadSpeed == mainUiState.uploadSpeed && this.downloadSpeed == mainUiState.downloadSpeed && this.sessionTotalUpload == mainUiState.sessionTotalUpload && this.sessionTotalDownload == mainUiState.sessionTotalDownload && Intrinsics.areEqual(this.pingResults, mainUiState.pingResults) && this.isPingRunning == mainUiState.isPingRunning && Intrinsics.areEqual(this.pingingViaGlobalDns, mainUiState.pingingViaGlobalDns) && this.sleepTimerRemainingSeconds == mainUiState.sleepTimerRemainingSeconds && Intrinsics.areEqual(this.availableUpdate, mainUiState.availableUpdate) && Intrinsics.areEqual(this.dnsWarning, mainUiState.dnsWarning) && Intrinsics.areEqual(this.dnsPoolScan, mainUiState.dnsPoolScan);
    }

    @Override
    public final int hashCode() {
        // Starts from connectionState, which the constructor guarantees is non-null. It then folds
        // in every field that equals compares, in the same order, multiplying the running value by
        // 31 before adding the next. Nullable fields add 0 when null.
        int iHashCode = this.connectionState.hashCode() * 31;
        ServerProfile serverProfile = this.activeProfile;
        int iHashCode2 = (iHashCode + (serverProfile == null ? 0 : serverProfile.hashCode())) * 31;
        ProfileChain profileChain = this.activeChain;
        // The HashCodeUtils helpers each take the running value, the multiplier 31 and one
        // boolean, int, list or long. Their argument order differs by helper (hashBoolean takes
        // the running value first, hashInt and hashList take the field first), so keep it as
        // written when adding a field.
        int iHashCode3 = HashCodeUtils.hashBoolean(HashCodeUtils.hashBoolean((iHashCode2 + (profileChain == null ? 0 : profileChain.hashCode())) * 31, 31, this.proxyOnlyMode), 31, this.debugLogging);
        int iHashInt = HashCodeUtils.hashInt(this.snowflakeBootstrapProgress, iHashCode3, 31);
        int iHashList = HashCodeUtils.hashList(this.profiles, iHashInt, 31);
        int iHashList2 = HashCodeUtils.hashList(this.chains, iHashList, 31);
        Long l = this.connectedProfileId;
        int iHashCode4 = (iHashList2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.connectedChainId;
        int iHashBoolean = HashCodeUtils.hashBoolean((iHashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.isLoading);
        String str = this.error;
        int iHashCode5 = (iHashBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.exportedJson;
        int iHashCode6 = (iHashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ImportPreview importPreview = this.importPreview;
        int iHashCode7 = (iHashCode6 + (importPreview == null ? 0 : importPreview.hashCode())) * 31;
        String str3 = this.pendingEncryptedImport;
        int iHashCode8 = (iHashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        QrCodeData qrCodeData = this.qrCodeData;
        int iHashBoolean2 = HashCodeUtils.hashBoolean((iHashCode8 + (qrCodeData == null ? 0 : qrCodeData.hashCode())) * 31, 31, this.showFirstLaunchAbout);
        // The four long counters are folded in one after another, nested so the innermost call
        // handles uploadSpeed and the outermost sessionTotalDownload.
        int iHashLong = HashCodeUtils.hashLong(HashCodeUtils.hashLong(HashCodeUtils.hashLong(HashCodeUtils.hashLong((this.trafficStats.hashCode() + iHashBoolean2) * 31, this.uploadSpeed, 31), this.downloadSpeed, 31), this.sessionTotalUpload, 31), this.sessionTotalDownload, 31);
        int iHashBoolean3 = HashCodeUtils.hashBoolean((this.pingResults.hashCode() + iHashLong) * 31, 31, this.isPingRunning);
        int iHashList3 = HashCodeUtils.hashList(this.pingingViaGlobalDns, iHashBoolean3, 31);
        int iHashInt2 = HashCodeUtils.hashInt(this.sleepTimerRemainingSeconds, iHashList3, 31);
        UpdateInfo updateInfo = this.availableUpdate;
        int iHashCode9 = (iHashInt2 + (updateInfo == null ? 0 : updateInfo.hashCode())) * 31;
        String str4 = this.dnsWarning;
        DnsPoolScanState dnsPoolScanState = this.dnsPoolScan;
        // dnsPoolScan is added last without a further multiply by 31, which ends the chain; a null
        // dnsWarning or dnsPoolScan adds 0.
        return (dnsPoolScanState == null ? 0 : dnsPoolScanState.hashCode()) + ((iHashCode9 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order inside MainUiState(...).
        // StringBuilder.append renders nulls as "null", and the export and import strings are
        // printed in full.
        StringBuilder sb = new StringBuilder("MainUiState(connectionState=");
        sb.append(this.connectionState);
        sb.append(", activeProfile=");
        sb.append(this.activeProfile);
        sb.append(", activeChain=");
        sb.append(this.activeChain);
        sb.append(", proxyOnlyMode=");
        sb.append(this.proxyOnlyMode);
        sb.append(", debugLogging=");
        sb.append(this.debugLogging);
        sb.append(", snowflakeBootstrapProgress=");
        sb.append(this.snowflakeBootstrapProgress);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(", chains=");
        sb.append(this.chains);
        sb.append(", connectedProfileId=");
        sb.append(this.connectedProfileId);
        sb.append(", connectedChainId=");
        sb.append(this.connectedChainId);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", exportedJson=");
        sb.append(this.exportedJson);
        sb.append(", importPreview=");
        sb.append(this.importPreview);
        sb.append(", pendingEncryptedImport=");
        sb.append(this.pendingEncryptedImport);
        sb.append(", qrCodeData=");
        sb.append(this.qrCodeData);
        sb.append(", showFirstLaunchAbout=");
        sb.append(this.showFirstLaunchAbout);
        sb.append(", trafficStats=");
        sb.append(this.trafficStats);
        sb.append(", uploadSpeed=");
        sb.append(this.uploadSpeed);
        sb.append(", downloadSpeed=");
        sb.append(this.downloadSpeed);
        sb.append(", sessionTotalUpload=");
        sb.append(this.sessionTotalUpload);
        sb.append(", sessionTotalDownload=");
        sb.append(this.sessionTotalDownload);
        sb.append(", pingResults=");
        sb.append(this.pingResults);
        sb.append(", isPingRunning=");
        sb.append(this.isPingRunning);
        sb.append(", pingingViaGlobalDns=");
        sb.append(this.pingingViaGlobalDns);
        sb.append(", sleepTimerRemainingSeconds=");
        sb.append(this.sleepTimerRemainingSeconds);
        sb.append(", availableUpdate=");
        sb.append(this.availableUpdate);
        sb.append(", dnsWarning=");
        sb.append(this.dnsWarning);
        sb.append(", dnsPoolScan=");
        sb.append(this.dnsPoolScan);
        sb.append(')');
        return sb.toString();
    }
}
