/*
 * Runs the first scan pass by handing the shuffled pool entries, shared counters and survivor
 * channel to probeShuffled, then closes that channel and logs the alive count against the pool
 * size.
 */
package app.selririx.tunnel

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import logging.AppLog

class ScanPhaseOne(
    private val survivorChannel: Channel<Any?>,
    private val alive: AtomicInteger,
    private val shuffled: List<PoolEntry>,
    private val probed: AtomicInteger,
    private val onProgress: Function3<*, *, *, *>,
    private val verified: AtomicInteger,
    private val scanner: DnsProbeScanner,
    private val testDomain: String,
) {
    suspend fun run() {
        try {
            // A 70-permit semaphore is passed to probeShuffled as its limiter.
            val limiter = Semaphore(70)
            // coroutineScope returns only after every child coroutine launched inside it has
            // finished.
            coroutineScope {
                probeShuffled(
                    shuffled, limiter, probed, alive, onProgress,
                    verified, survivorChannel, scanner, testDomain,
                )
            }
        } finally {
            // Closing in finally, even on failure or cancellation, lets readers of the channel
            // stop iterating; a null cause means a normal close.
            survivorChannel.close(null)
            AppLog.info(
                "DnsPoolScanner",
                "[Pool] phase 1 done: ${alive.get()}/${shuffled.size} alive",
            )
        }
    }
}
