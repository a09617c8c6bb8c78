/*
 * Pings each non-excluded, non-special profile in its own coroutine launched in token, and hands
 * all special-type profiles to connectSpecialProfiles as one job. Every job is started before any
 * is joined, so they run concurrently, and the function returns once all of them have finished.
 */
package app.selririx.ui

import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun ConnectAllCoroutine(
    token: CoroutineScope,
    viewModel: ExportViewModel,
    profiles: List<ServerProfile>,
    excludedTypes: Set<TunnelType>,
) {
    // first() suspends until listFlow emits, then keeps only that one value.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        settingsList = viewModel.appSettings.listFlow.first(),
    )
    // The finally block clears isPingRunning even if a job fails or the caller is cancelled.
    try {
        // The special list below ignores excludedTypes, so a special-type profile is never dropped
        // by it.
        val normalProfiles = profiles.filter { profile ->
            profile.tunnelType !in excludedTypes && profile.tunnelType !in ExportViewModel.specialTunnelTypes
        }
        // Profiles of these tunnel types are handled together in one job.
        val specialProfiles = profiles.filter { profile -> profile.tunnelType in ExportViewModel.specialTunnelTypes }
        val normalJobs = normalProfiles.map { profile ->
            token.launch {
                ProfileActionCoroutine(1, viewModel, profile)
            }
        }
        val specialJob = token.launch { connectSpecialProfiles(viewModel, specialProfiles) }
        for (job in normalJobs) {
            job.join()
        }
        specialJob.join()
    } finally {
        viewModel.uiState.value = viewModel.uiState.value.copy(isPingRunning = false)
    }
}
