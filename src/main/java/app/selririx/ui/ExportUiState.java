/*
 * Gives MainUiState's copy a static entry point typed on ExportUiState. The state is cast to
 * MainUiState, so any other subtype fails with ClassCastException, and all other arguments pass
 * through unchanged.
 */
package app.selririx.ui;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.domain.model.TrafficStats;
import app.selririx.tunnel.DnsPoolScanState;
import app.selririx.update.UpdateInfo;

import java.util.List;
import java.util.Map;

/** MainUiState's other name; copy$default is its copy with the mask of kept fields. */
public abstract class ExportUiState {
    public static MainUiState copy$default(ExportUiState state, ConnectionState connectionState, ServerProfile profile, ProfileChain chain, boolean proxyOnly, boolean debug, int progress, List profiles, List chains, Long profileId, Long chainId, boolean loading, String error, String exported, ImportPreview preview, String pendingImport, QrCodeData qr, boolean about, TrafficStats traffic, long up, long down, long totalUp, long totalDown, Map pings, boolean pinging, List globalDns, int timer, UpdateInfo update, String dnsWarning, DnsPoolScanState scan, int mask) {
        // Bit i of mask covers the i-th field argument, from connectionState at bit 0 to scan at
        // bit 28. 536870911 sets all 29 bits and keeps everything, while 536868863 clears bit 11
        // and replaces only error.
        return MainUiState.copy((MainUiState) state, connectionState, profile, chain, proxyOnly, debug, progress, profiles, chains, profileId, chainId, loading, error, exported, preview, pendingImport, qr, about, traffic, up, down, totalUp, totalDown, pings, pinging, globalDns, timer, update, dnsWarning, scan, mask);
    }
}
