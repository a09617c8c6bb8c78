package service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Follows whether the device has a default network. */
public final class NetworkMonitor {
    private final Context context;
    private final MutableStateFlow<Boolean> available = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private ConnectivityManager.NetworkCallback callback;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public StateFlow<Boolean> getNetworkAvailable() {
        return available;
    }

    public synchronized void start() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (callback != null || manager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                available.setValue(Boolean.TRUE);
            }

            @Override
            public void onLost(Network network) {
                available.setValue(Boolean.FALSE);
            }
        };
        manager.registerDefaultNetworkCallback(callback);
    }

    public synchronized void stop() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (callback != null && manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
        callback = null;
    }
}
