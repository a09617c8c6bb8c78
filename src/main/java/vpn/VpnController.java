package vpn;

import android.content.Context;

import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The controller as the UI code sees it (ConnectProfileAction reads these fields). The work is
 * done by service.VpnController, the one class the graph builds.
 */
public abstract class VpnController {
    public final Context context;
    /** ConnectionState; starts Disconnected. */
    public l7.u0_2 connectionState;
    public ServerProfile currentProfile;
    /** The last error message, or null. */
    public l7.u0_2 lastError;
    public CoroutineScope scope;
    /** TrafficStats of the running tunnel (EMPTY when none). */
    public MutableStateFlow trafficStats;
    /** Connect progress in percent while connecting, -1 otherwise (MainUiState.snowflakeBootstrapProgress). */
    public MutableStateFlow connectProgress;
    /** app.selririx.tunnel.DnsPoolScanState of the running tunnel. */
    public MutableStateFlow dnsPoolScan;
    /** A DNS warning for the status card, or null. */
    public MutableStateFlow dnsWarning;

    protected VpnController(Context context) {
        this.context = context;
    }

    /** Connects one profile: Connecting, then the service reports Connected or Error. */
    public abstract void connect(ServerProfile profile);

    /** Connects a chain: the service reports Connected with the chain's id and name. */
    public abstract void connectChain(ProfileChain chain);

    /** Stops the tunnel: Disconnecting, then Disconnected. */
    public abstract void disconnect();

    /** A failed connect; ignored unless connecting. */
    public abstract void onConnectFailed(String message);
}
