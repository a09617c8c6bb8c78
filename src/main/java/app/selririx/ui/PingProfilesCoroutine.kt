/*
 * Pings every eligible profile concurrently inside the given scope and waits for all of them
 * before clearing the running flag.
 */
package app.selririx.ui

import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Ping all profiles": every profile whose type is not skipped is pinged at once at its own target
 * (ProfileActionCoroutine's ping), without the Global DNS list; isPingRunning is cleared at the end.
 */
class PingProfilesCoroutine(
    private val viewModel: ExportViewModel,
    private val profiles: List<ServerProfile>,
    private val skippedTypes: Set<TunnelType>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // All jobs are launched before the first join, so the pings overlap. Three profiles
            // with one of a skipped type start two jobs. An empty list, or one where every type is
            // skipped, launches nothing and clears the flag at once.
            profiles.filter { it.tunnelType !in skippedTypes }
                .map { profile -> scope.launch { ProfileActionCoroutine(1, viewModel, profile) } }
                .forEach { it.join() }
        } finally {
            // Because this runs in finally, the flag is also cleared when a join throws, for
            // example on cancellation.
            viewModel.uiState.value = viewModel.uiState.value.copy(isPingRunning = false)
        }
    }
}
