/*
 * Decides what a tap on the connect button does from the current connection state, the stored
 * battery-prompt flag and the selected mode. An active, pending or failed connection is
 * disconnected. Otherwise the tap connects through MainScreenKt's permission helpers. The first
 * time, while battery optimization still applies, it instead sets up the prompt that
 * BatteryPromptAction later closes and resumes.
 */
package app.selririx.ui

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.selririx.domain.model.ConnectionState
import app.selririx.domain.model.ProfileChain
import c.m_2

internal class ConnectTapAction(
    val viewModel: ExportViewModel,
    val activity: Activity?,
    val context: Context,
    val chainEnabled: Boolean,
    val connectionState: MutableState<MainUiState>,
    val promptedState: MutableState<Boolean?>,
    val errorState: MutableState<String?>,
    val batteryManager: MutableIntState,
    val chainState: MutableState<ProfileChain?>,
    val promptState: MutableState<Boolean?>,
    val launcher: m_2,
    val pendingState: MutableState<Any?>,
    val disconnectState: MutableState<Any?>,
    val connectState: MutableState<Any?>
) : () -> Unit {
    /**
     * A tap while connected, connecting or in error only disconnects. Otherwise it either connects
     * right away or sets up the battery prompt.
     */
    override fun invoke() {
        // Read once, so all the checks below see the same state.
        val areaState = connectionState.value.connectionState

        if (
            areaState is ConnectionState.Connected ||
            areaState is ConnectionState.Connecting ||
            areaState is ConnectionState.Error
        ) {
            viewModel.connectionManager.disconnect()
            return
        }

        // Without an activity, nothing is started or prompted.
        val currentActivity = activity ?: return
        val prefs = context.getSharedPreferences("vpn_service_state", Context.MODE_PRIVATE)
        // The default of false means a missing key, as on first use, counts as not yet prompted.
        val alreadyPrompted = prefs.getBoolean("battery_opt_prompted", false)
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // Connect right away once the user was asked or the app is already exempt from battery optimization.
        if (alreadyPrompted || powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
            val areaMode = batteryManager.intValue
            // Mode 1 with chains enabled connects the active chain. With no active chain, nothing
            // happens.
            if (areaMode == 1 && chainEnabled) {
                connectionState.value.activeChain?.let {
                    // Passes disconnectState before connectState, while the profile call below
                    // swaps them, matching the order BatteryPromptAction uses for its resumed
                    // connects.
                    MainScreenKt.connectChainWithPermission(
                        currentActivity,
                        viewModel,
                        launcher,
                        connectionState,
                        pendingState,
                        disconnectState,
                        connectState,
                        it,
                    )
                }
            } else {
                // Any other mode, or chains disabled, connects a single profile.
                MainScreenKt.connectProfileWithPermission(
                    currentActivity,
                    viewModel,
                    launcher,
                    connectionState,
                    pendingState,
                    connectState,
                    disconnectState,
                    null,
                )
            }
        } else {
            // No connection is started here. The state only sets up the prompt, and chainState
            // keeps the chain to connect afterwards, or null for a single profile.
            promptedState.value = true
            // Through ConnectFabContent this is the pending-profile state, so a resume after the
            // prompt connects with a null profile, as the direct path does.
            errorState.value = null
            val areaMode = batteryManager.intValue
            // Example: mode 1 with chains enabled and an active chain stores that chain, while
            // mode 0 stores null even when a chain is active.
            val chainId = if (areaMode == 1 && chainEnabled) {
                connectionState.value.activeChain
            } else {
                null
            }
            chainState.value = chainId
            promptState.value = true
        }
    }
}
