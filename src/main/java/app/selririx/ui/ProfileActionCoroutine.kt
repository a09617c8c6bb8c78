/*
 * Performs one of four operations on a single profile, chosen by action code: delete, ping, make
 * active, or toggle pinned. Only the delete and ping branches update uiState.
 */
package app.selririx.ui

import app.selririx.domain.model.PingResult
import app.selririx.domain.model.ServerProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileActionCoroutine(action: Int, viewModel: ExportViewModel, profile: ServerProfile) {
    when (action) {
        0 -> {
            // On failure, the exception's message becomes the UI error, with a fixed fallback when
            // the message is null.
            viewModel.profileRepository.delete(profile.id)
                .onFailure { error ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        error = error.message ?: "Failed to delete profile",
                    )
                }
        }
        1 -> {
            // Unlike PingProfileCoroutine, the target here comes from the companion's hostPortOf
            // rather than viewModel.resolveHostPort.
            val target = ExportViewModel.hostPortOf(profile)
            val result = if (target == null) {
                PingResult.Error("No target")
            } else {
                withContext(Dispatchers.IO) {
                    TcpPingSuspendLambda(target.first, target.second, null).invoke(this, null) as PingResult
                }
            }
            viewModel.uiState.value = viewModel.uiState.value.copy(
                pingResults = viewModel.uiState.value.pingResults + (profile.id to result),
            )
        }
        2 -> {
            viewModel.chainRepository.repository.setActiveProfile(profile.id)
        }
        else -> {
            // Reached for 3 and for any other value, including negatives.
            viewModel.pinRepository.dao.togglePinned(profile.id)
        }
    }
}
