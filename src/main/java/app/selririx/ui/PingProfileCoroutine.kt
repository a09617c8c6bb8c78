/*
 * Resolves the profile's host and port through the view model, runs a TCP ping on the IO
 * dispatcher, and stores the outcome in pingResults under the profile's id.
 */
package app.selririx.ui

import app.selririx.domain.model.PingResult
import app.selririx.domain.model.ServerProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PingProfileCoroutine(viewModel: ExportViewModel, profile: ServerProfile) {
    val target = viewModel.resolveHostPort(profile)
    val result = if (target == null) {
        PingResult.Error("No target")
    } else {
        withContext(Dispatchers.IO) { TcpPingSuspendLambda(target.first, target.second, null).invoke(this, null) as PingResult }
    }
    // Adding the pair replaces any earlier result for that id.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        pingResults = viewModel.uiState.value.pingResults + (profile.id to result),
    )
}
