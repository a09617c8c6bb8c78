/*
 * Pings SSH and DNS-tunnel profiles against real loopback sockets. listening gives a port that
 * accepts, closedPort a port just freed so connects are refused, and hanging a listener with a
 * full accept queue so connects time out. detail reads a row's result text, "type · status", from
 * the second child of the name's parent. The tests cover a single ping, the named failure causes,
 * ping all with and without the global DNS override, stopping a run, connecting during a run,
 * sorting and clearing. Every socket opened goes into open and is closed after each test.
 */
package app.selririx.ui

import app.selririx.Screen
import app.selririx.domain.model.ConnectionState
import app.selririx.domain.model.DnsResolver
import app.selririx.domain.model.PingResult
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowVpnService

/** Pinging profiles from the main screen: one row, all of them, clearing and sorting by the results. */
@RunWith(RobolectricTestRunner::class)
class PingScreenTest {
    /**
     * Holds the listeners and probe sockets so they stay bound for the whole test.
     */
    private val open = mutableListOf<java.io.Closeable>()

    @After
    fun closeSockets() {
        open.forEach { it.close() }
    }

    /**
     * Port 0 lets the system choose a free port.
     */
    private fun listening() = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { open += it }.localPort

    /**
     * use closes the listener before returning, so nothing listens on that port and connects are
     * normally refused.
     */
    private fun closedPort() = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }

    /** A listener whose accept queue is full: a further connect hangs until it times out. */
    private fun hanging(): Int {
        // The backlog of 1 is never served by accept; probes are kept open so they keep filling
        // it.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).also { open += it }
        // Each probe waits 300 ms; the first one that times out proves the queue is full. After
        // ten successful connects the test fails instead.
        repeat(10) {
            val probe = Socket().also { open += it }
            try {
                probe.connect(InetSocketAddress("127.0.0.1", server.localPort), 300)
            } catch (e: SocketTimeoutException) {
                return server.localPort
            }
        }
        throw AssertionError("the accept queue never filled")
    }

    /**
     * The host defaults to loopback; the failure-cause test passes other hosts.
     */
    private fun ssh(name: String, port: Int, host: String = "127.0.0.1") =
        ServerProfile(name = name, tunnelType = TunnelType.SSH, sshHost = host, sshPort = port)

    private fun screen(vararg profiles: ServerProfile) = Screen(*profiles).also {
        it.click("OK")
        // Waits until every profile given is loaded, so rows and ids exist before clicking.
        it.until("the profiles") { !it.state.isLoading && it.state.profiles.size == profiles.size }
    }

    /**
     * The name node's parent holds the row's texts; index 1 is the type and ping status line.
     */
    private fun detail(s: Screen, name: String) = s.tree.findExact(name).parent.children[1].text

    private fun menu(s: Screen): String {
        s.click("More options")
        // Returns every text in the open dropdown and leaves it open; closeMenu dismisses it
        // through onDismiss.
        return s.tree.findKind("DropdownMenu").single().allText()
    }

    private fun closeMenu(s: Screen) = renderer.Fn.call(s.tree.findKind("DropdownMenu").single().get("onDismiss"))

    private fun pingAll(s: Screen, item: String = "Ping all profiles") {
        s.click("More options").click(item)
        // The run must end before results are read, whatever each ping's outcome.
        s.until("the ping run to end") { !s.state.isPingRunning }
    }

    /** Waits up to ten seconds (a ping times out after five; a name lookup may take a while). */
    private fun waitLong(s: Screen, text: String) {
        val end = System.currentTimeMillis() + 10_000
        // Idles on the host root until the text appears or ten seconds pass; the final waitFor
        // then either passes at once or fails with its own message.
        while (!s.activity.host.root().has(text) && System.currentTimeMillis() < end) s.idle()
        s.waitFor(text)
    }

    @Test
    fun pingOneShowsTheConnectTime() {
        val s = screen(ssh("Home", listening()))
        s.click("Ping Home")
        s.until("the result") { s.state.pingResults[s.ids[0]] is PingResult.Success }
        val ms = (s.state.pingResults[s.ids[0]] as PingResult.Success).ms
        // The row must show the very millisecond value held in state.
        assertEquals("SSH · $ms ms", detail(s, "Home"))
    }

    @Test
    fun aHangingPingIsPendingUntilItTimesOut() {
        val s = screen(ssh("Slow", hanging()))
        s.click("Ping Slow")
        // Checked at once after the click, before the hanging connect can time out.
        assertEquals("SSH · Pinging...", detail(s, "Slow"))
        waitLong(s, "SSH · Timeout")
    }

    @Test
    fun failedPingsNameTheirCauseAndUnstartableTypesAreNotPinged() {
        val s = screen(ssh("Shut", closedPort()), ssh("Nowhere", 22, "nowhere.invalid"), ssh("Blank", 22, ""),
            ServerProfile(name = "Snow", tunnelType = TunnelType.SNOWFLAKE))
        // Shut is refused, a .invalid name fails its lookup, a blank host has no target, and
        // Snowflake is not pinged. That is why only three results exist and Snow shows its type
        // alone.
        for (name in listOf("Shut", "Nowhere", "Blank", "Snow")) s.click("Ping $name")
        s.waitFor("SSH · Refused")
        waitLong(s, "SSH · DNS failed")
        s.waitFor("SSH · No target")
        assertEquals("Snowflake", detail(s, "Snow"))
        assertEquals(3, s.state.pingResults.size)
    }

    @Test
    fun pingAllPingsOwnTargetsAndViaGlobalDnsPingsDnsTunnelsAtTheGlobalDns() {
        val port = listening()
        val s = screen(ssh("Ssh", port), ServerProfile(name = "Dns", tunnelType = TunnelType.DNSTT),
            ServerProfile(name = "Own", tunnelType = TunnelType.DNSTT, resolvers = listOf(DnsResolver("127.0.0.1", closedPort()))),
            ServerProfile(name = "Snow", tunnelType = TunnelType.SNOWFLAKE))
        // The global DNS is set to the listening port after loading and before the runs.
        s.activity.viewModel.appSettings.globalDnsServers = listOf("127.0.0.1:$port")
        // A plain ping-all pings each profile's own target: Dns has no resolver and shows No
        // target, Own's resolver port is closed and shows Refused, and Snowflake is shown as
        // Skipped.
        pingAll(s)
        assertTrue(detail(s, "Ssh").matches(Regex("SSH · \\d+ ms")))
        assertEquals("DNSTT · No target", detail(s, "Dns"))
        assertEquals("DNSTT · Refused", detail(s, "Own"))
        assertEquals("Snowflake · Skipped", detail(s, "Snow"))
        assertFalse(s.tree.has("Pinging via Global DNS"))
        val items = menu(s)
        assertTrue(items, items.contains("Clear ping results") && items.contains("Sort by ping"))
        closeMenu(s)

        // Via global DNS both DNS profiles are pinged at the listening port, so even Own, whose
        // resolver is closed, succeeds, and a banner names the address.
        pingAll(s, "Ping all via Global DNS")
        s.waitFor("Pinging via Global DNS: 127.0.0.1:$port")
        assertTrue(detail(s, "Dns").matches(Regex("DNSTT · \\d+ ms")))
        assertTrue(detail(s, "Own").matches(Regex("DNSTT · \\d+ ms")))
    }

    @Test
    fun theSameItemStopsARunningPing() {
        val s = screen(ssh("Slow", hanging()))
        // The SSH profile keeps its hanging target in this run, so the run stays busy.
        s.click("More options").click("Ping all via Global DNS")
        assertTrue(s.state.isPingRunning)
        assertEquals("SSH · Pinging...", detail(s, "Slow"))
        // While running, the row's own ping button is gone and the menu offers neither Ping all
        // nor Clear.
        assertFalse(s.tree.has("Ping Slow"))
        val running = menu(s)
        assertFalse(running, running.contains("Ping all") || running.contains("Clear ping results"))
        s.tree.findAll("Stop ping")[1].click()
        s.idle()
        assertFalse(s.state.isPingRunning)
        assertEquals("SSH", detail(s, "Slow")) // its Pending result went with the run
        val stopped = menu(s)
        // Once stopped, no result remains, so Clear is not offered again.
        assertTrue(stopped, stopped.contains("Ping all profiles") && !stopped.contains("Clear ping results"))
        closeMenu(s)
        s.waitFor("Ping Slow")
    }

    @Test
    fun connectingDuringAPingRunLetsTheRunFinish() {
        // VpnService.prepare reports that no consent is needed, and the battery_opt_prompted flag
        // is stored beforehand; with both, the FAB press reaches Connecting here.
        ShadowVpnService.setPrepareResult(null)
        RuntimeEnvironment.getApplication().getSharedPreferences("vpn_service_state", 0).edit()
            .putBoolean("battery_opt_prompted", true).commit()
        val s = screen(ssh("Alpha", listening()), ssh("Slow", hanging()))
        s.click("More options").click("Ping all profiles")
        s.tree.findKind("FloatingActionButton").single().click()
        s.until("connecting") { s.state.connectionState is ConnectionState.Connecting }
        s.idle()
        // Connecting must not cancel the run: it is still going and ends with the hanging
        // profile's Timeout.
        assertTrue(s.state.isPingRunning)
        waitLong(s, "SSH · Timeout")
    }

    @Test
    fun sortByPingSavesTheOrderAndClearDropsTheResults() {
        val s = screen(ssh("Shut", closedPort()), ssh("Open", listening()))
        pingAll(s)
        s.click("More options").click("Sort by ping")
        // Open succeeded and Shut was refused, so sorting puts the success first; the repository
        // must hold the same order.
        s.until("the sorted list") { s.state.profiles.map { (it as ServerProfile).name } == listOf("Open", "Shut") }
        s.until("the order saved") { runBlocking { s.repository.getProfiles().first() }.map { it.name } == listOf("Open", "Shut") }

        s.click("More options").click("Clear ping results")
        // Clearing empties the results at once and the row falls back to its type alone; with no
        // results the menu offers neither Clear nor Sort.
        assertTrue(s.state.pingResults.isEmpty())
        assertEquals("SSH", detail(s, "Shut"))
        val items = menu(s)
        assertFalse(items, items.contains("Clear ping results") || items.contains("Sort by ping"))
    }

    @Test
    fun withoutASuccessThereIsNothingToSortBy() {
        val s = screen(ssh("Shut", closedPort()))
        pingAll(s)
        val items = menu(s)
        // With only failures there is something to clear but nothing to sort by.
        assertTrue(items, items.contains("Clear ping results") && !items.contains("Sort by ping"))
    }
}
