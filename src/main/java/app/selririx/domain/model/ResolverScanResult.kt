package app.selririx.domain.model

/** One resolver's outcome in a resolver scan. */
data class ResolverScanResult(
    val host: String,
    val port: Int = 53,
    val status: ResolverStatus = ResolverStatus.PENDING,
    val responseTimeMs: Long = 0L,
)
