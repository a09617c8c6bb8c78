package app.selririx.domain.model

/**
 * State for Simple Mode end-to-end testing progress.
 */
data class SimpleModeE2eState(
    val isRunning: Boolean = false,
    val queuedCount: Int = 0,
    val testedCount: Int = 0,
    val passedCount: Int = 0,
    val currentResolver: String? = null,
    val currentPhase: String = "",
    val activeResolvers: Map<String, String> = emptyMap()
)
