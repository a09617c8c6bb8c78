package app.selririx.tunnel

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** One resolver of the DNS pool. */
data class PoolEntry(val host: String, val port: Int = 53)

/** What the status card shows of a running pool scan. */
data class DnsPoolScanState @JvmOverloads constructor(
    val isRunning: Boolean = false,
    val total: Int = 0,
    val probed: Int = 0,
    val alive: Int = 0,
    val verified: Int = 0,
)

/**
 * Phase 1 of the pool scan: probes every entry (at most as many at once as [limiter] has permits),
 * counts probed/alive/verified, reports (probed, alive, verified) through [onProgress] and sends
 * each entry that answered into [survivors]. Returns when every probe is done.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.probeShuffled(
    shuffled: List<PoolEntry>,
    limiter: Semaphore,
    probed: AtomicInteger,
    alive: AtomicInteger,
    onProgress: Function3<*, *, *, *>,
    verified: AtomicInteger,
    survivors: Channel<Any?>,
    scanner: DnsProbeScanner,
    testDomain: String,
) {
    val progress = onProgress as Function3<Int, Int, Int, Any?>
    // The probes block, so they get as many threads as the limiter has permits (IO alone has 64).
    val wide = Dispatchers.IO.limitedParallelism(limiter.availablePermits)
    for (entry in shuffled) {
        launch(wide) {
            limiter.withPermit {
                val result = scanner.probe(entry, testDomain)
                if (result >= DnsProbeScanner.ALIVE) alive.incrementAndGet()
                if (result == DnsProbeScanner.VERIFIED) verified.incrementAndGet()
                progress(probed.incrementAndGet(), alive.get(), verified.get())
                if (result >= DnsProbeScanner.ALIVE) survivors.send(entry)
            }
        }
    }
}
