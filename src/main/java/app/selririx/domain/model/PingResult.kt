package app.selririx.domain.model

/** Outcome of pinging one profile's server. */
sealed class PingResult {
    data class Success(val ms: Long) : PingResult()

    data class Error(val message: String) : PingResult()

    object Pending : PingResult()

    object Skipped : PingResult()
}
