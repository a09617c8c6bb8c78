package app.selririx.domain.model

import java.util.Locale

/** Byte counters of the running tunnel and the current speeds in bytes per second. */
data class TrafficStats(
    val bytesSent: Long = 0L,
    val bytesReceived: Long = 0L,
    val uploadSpeed: Long = 0L,
    val downloadSpeed: Long = 0L,
) {
    companion object {
        val EMPTY = TrafficStats()

        fun formatBytes(bytes: Long): String = when {
            bytes < 1024L -> "$bytes B"
            bytes < 1024L * 1024L -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            bytes < 1024L * 1024L * 1024L -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
            else -> String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
        }
    }
}
