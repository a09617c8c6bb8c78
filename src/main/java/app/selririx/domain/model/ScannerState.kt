/*
 * Holds a scan snapshot of counters and results, from which progress is derived.
 */
package app.selririx.domain.model

/**
 * State representing the current scanner status.
 */
data class ScannerState(
    val isScanning: Boolean = false,
    val totalCount: Int = 0,
    val scannedCount: Int = 0,
    val workingCount: Int = 0,
    val timeoutCount: Int = 0,
    val errorCount: Int = 0,
    val focusRangeCount: Int = 0,
    val results: List<ResolverScanResult> = emptyList()
) {
    /**
     * The denominator includes focusRangeCount, e.g. 50 scanned of 80+20 gives 0.5; a zero
     * denominator returns 0 rather than dividing.
     */
    val progress: Float
        get() = if (totalCount + focusRangeCount > 0) {
            scannedCount.toFloat() / (totalCount + focusRangeCount)
        } else 0f
}
