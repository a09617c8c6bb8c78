/*
 * Gives Kotlin callers a named-argument copy of MainUiState and a suspending way to call
 * ExportViewModel.processProfiles. copy passes the receiver, the four named values and fixed
 * values for every other position to the static MainUiState.copy.
 */
package app.selririx.ui

// The Kotlin files' named copy of MainUiState: a named field takes the value given, every other
// field keeps its value. settingsList is the pingingViaGlobalDns list.
internal fun MainUiState.copy(
    error: String? = this.error,
    pingResults: Map<*, *> = this.pingResults,
    isPingRunning: Boolean = this.isPingRunning,
    settingsList: List<*> = this.pingingViaGlobalDns,
): MainUiState = MainUiState.copy(
    this, null, null, null, false, false, 0, null, null, null, null, false, error, null, null, null, null, false,
    null, 0L, 0L, 0L, 0L, pingResults, isPingRunning, settingsList, 0, null, null, null, 507508735,
)

// Pings the DNS-tunnel profiles one after another at the Global DNS (ExportViewModel.processProfiles).
internal suspend fun connectSpecialProfiles(viewModel: ExportViewModel, profiles: List<app.selririx.domain.model.ServerProfile>) {
    // When processProfiles returns the suspended marker, the caller waits until the continuation
    // is resumed; any other value returns at once and is discarded.
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
        ExportViewModel.processProfiles(viewModel, profiles, it)
    }
}
