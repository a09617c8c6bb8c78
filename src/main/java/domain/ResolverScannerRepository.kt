package domain

import app.selririx.domain.model.ResolverScanResult
import app.selririx.domain.model.ScannerState
import kotlinx.coroutines.flow.StateFlow

/** Probes DNS resolvers for whether they answer. */
interface ResolverScannerRepository {
    /** Progress and results of the current or last scan. */
    val scannerState: StateFlow<ScannerState>

    /** Queries each resolver ("host" or "host:port") for testDomain over UDP, one after another. */
    suspend fun scan(resolvers: List<String>, testDomain: String, timeoutMs: Int): List<ResolverScanResult>
}
