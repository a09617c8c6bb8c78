/*
 * Runs phase one of the DNS pool scan against local responders that answer, return NXDOMAIN or
 * stay silent, and against a closed port. ScanPhaseOne is handed shared counters, a progress
 * callback and a survivors channel; it probes every entry, bumps the counters, reports progress
 * once per probe, sends the responsive entries into the channel and closes it when done, even when
 * the run fails.
 */
package app.selririx.tunnel

import dns.LocalDnsResponder
import dns.LocalDnsResponder.Mode
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Phase 1 of the DNS pool scan over local resolvers that answer, say NXDOMAIN, or stay silent. */
@RunWith(RobolectricTestRunner::class)
class ScanPhaseOneTest {
    private val responders = mutableListOf<LocalDnsResponder>()

    @After
    fun close() = responders.forEach { it.close() }

    /**
     * Starts a responder in the given mode, keeps it for closing after the test, and returns its
     * address as a pool entry.
     */
    private fun resolver(mode: Mode) = LocalDnsResponder(mode).also { responders += it }.let { PoolEntry(it.host, it.port) }
    /**
     * Binds and then closes a UDP socket, so nothing listens on the returned port.
     */
    private fun closedPort() = PoolEntry("127.0.0.1", DatagramSocket(0, InetAddress.getByName("127.0.0.1")).use { it.localPort })

    private class Scan(pool: List<PoolEntry>, timeoutMs: Int = 300, onProgress: (Int, Int, Int) -> Unit) {
        // Unlimited capacity lets the phase send every survivor while nothing drains the channel
        // during run.
        val survivors = Channel<Any?>(Channel.UNLIMITED)
        val probed = AtomicInteger()
        val alive = AtomicInteger()
        val verified = AtomicInteger()
        val phase = ScanPhaseOne(survivors, alive, pool, probed, onProgress, verified, DnsProbeScanner(timeoutMs), "pool.test")
    }

    private fun phaseDoneLogs() = ShadowLog.getLogsForTag("DnsPoolScanner").map { it.msg }

    @Test
    fun phaseOneCountsProbesReportsAndHandsOnSurvivors() = runBlocking {
        val answering = listOf(resolver(Mode.ANSWER), resolver(Mode.ANSWER))
        val nxdomain = resolver(Mode.NXDOMAIN)
        val pool = listOf(answering[0], resolver(Mode.SILENT), nxdomain, closedPort(), answering[1])
        val reports = ConcurrentLinkedQueue<List<Int>>()
        val scan = Scan(pool) { p, a, v -> reports += listOf(p, a, v) }

        scan.phase.run()

        // 5 probed; 3 alive (both answering resolvers and the NXDOMAIN one); 2 verified (only the
        // answering ones). The silent and closed entries count as probed only.
        assertEquals(listOf(5, 3, 2), listOf(scan.probed.get(), scan.alive.get(), scan.verified.get()))
        // One report per probe with probed counts 1 to 5, arriving in any order, so they are
        // sorted before comparing.
        assertEquals((1..5).toList(), reports.map { it[0] }.sorted())
        assertEquals(listOf(5, 3, 2), reports.single { it[0] == 5 })
        val survivors = mutableListOf<Any?>()
        for (entry in scan.survivors) survivors += entry // ends only because the channel was closed
        assertEquals((answering + nxdomain).toSet(), survivors.toSet())
        assertEquals(3, survivors.size)
        assertTrue(phaseDoneLogs().contains("[Pool] phase 1 done: 3/5 alive"))
    }

    @Test
    fun seventySilentResolversAreAllProbedAtOnce() = runBlocking {
        val silent = resolver(Mode.SILENT)
        val start = System.nanoTime()
        val late = AtomicInteger()
        // With a 1500 ms timeout, 70 probes in one wave end near 1.5 s; a wave of 64 and then one
        // of 6 would end near 3 s, past the 2.5 s mark.
        val scan = Scan(List(70) { silent }, timeoutMs = 1500) { _, _, _ ->
            if (System.nanoTime() - start > 2_500_000_000L) late.incrementAndGet()
        }

        scan.phase.run()

        assertEquals(70, scan.probed.get())
        assertEquals(0, late.get()) // one wave of 70 timeouts, not 64 and then 6 more
    }

    @Test
    fun aFailingProbeRunStillClosesTheChannelAndLogs() = runBlocking {
        // The first progress report throws, and run rethrows it.
        val scan = Scan(listOf(resolver(Mode.ANSWER))) { _, _, _ -> throw IllegalStateException("progress sink gone") }

        val failure = runCatching { scan.phase.run() }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
        assertTrue(scan.survivors.isClosedForSend)
        assertTrue(scan.survivors.tryReceive().isClosed)
        // The alive count reached 1 before the callback threw, and the done log is still written.
        assertTrue(phaseDoneLogs().contains("[Pool] phase 1 done: 1/1 alive"))
    }
}
