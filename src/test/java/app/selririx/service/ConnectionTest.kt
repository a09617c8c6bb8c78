/*
 * Drives the main screen's connect button under Robolectric and checks the whole round trip: the
 * view model emits a start-service intent, deliverStartedService plays the system by handing it to
 * SelriRixVpnService, and the test waits on the UI state and on-screen text that follow. One
 * service controller serves a whole test, so later CONNECT and DISCONNECT intents reach the same
 * instance, and it is destroyed after each test. Real loopback sockets check the engine's SOCKS5
 * listener and the traffic counters. The shadowed VPN permission and the battery prompt flag
 * decide which dialogs appear first.
 */
package app.selririx.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.selririx.Screen
import app.selririx.domain.model.ConnectionState
import app.selririx.domain.model.ProfileChain
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TrafficStats
import app.selririx.tunnel.DnsPoolScanState
import app.selririx.ui.MainUiState
import data.ChainRepositoryImpl
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

/** Connect, disconnect and the status card, played from the main screen's connect button. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until the first started intent is delivered; later intents are sent to this same
     * controller.
     */
    private var service: ServiceController<SelriRixVpnService>? = null

    /** VPN permission is held unless a test says otherwise. */
    @Before
    fun permissionHeld() {
        // A null prepare result means VpnService.prepare reports the permission as already
        // granted, so no system dialog is launched.
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun stopService() {
        service?.destroy()
    }

    /**
     * Port 0 asks the OS for an unused port; the socket is closed at once so the engine can bind
     * that port.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun profile(name: String, port: Int = freePort()) =
        ServerProfile(name = name, tcpListenHost = "127.0.0.1", tcpListenPort = port)

    /**
     * commit writes the flag synchronously, so the battery optimization dialog already counts as
     * shown when the screen is built.
     */
    private fun batteryPromptDone() =
        app.getSharedPreferences("vpn_service_state", Context.MODE_PRIVATE).edit().putBoolean("battery_opt_prompted", true).commit()

    private fun tapConnectButton(s: Screen) {
        // single() fails the test if the screen shows no connect button or more than one.
        s.tree.findKind("FloatingActionButton").single().click()
        s.idle()
    }

    /** Plays the system: the started intent reaches the VPN service (created on the first one). */
    private fun deliverStartedService(s: Screen): Intent {
        s.until("the service to start") { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        val running = service
        // The first intent creates the service with start id 1; every later one is delivered to
        // the existing instance with start id 2.
        service = if (running == null) {
            Robolectric.buildService(SelriRixVpnService::class.java, intent).create().startCommand(0, 1)
        } else {
            running.withIntent(intent).startCommand(0, 2)
        }
        return intent
    }

    private fun state(s: Screen) = s.state.connectionState

    @Test
    fun connectButtonPromptsOnceThenConnectsShowsTrafficAndDisconnects() {
        val s = Screen(profile("Alpha"))
        s.waitFor("Alpha")
        // Dismisses the first-launch notice before the connect button is reachable.
        s.click("OK")
        tapConnectButton(s)
        s.waitFor("Battery optimization")
        // While the battery dialog is open nothing has been started yet; only "Not now" lets the
        // connect go ahead.
        assertNull(shadowOf(app).peekNextStartedService())
        s.click("Not now")

        val connect = deliverStartedService(s)
        assertEquals("app.selririx.CONNECT", connect.action)
        // The intent carries the stored id of the chosen profile, here the first one inserted.
        assertEquals(s.ids[0], connect.getLongExtra("profile_id", -1))
        s.until("Connected") { state(s) is ConnectionState.Connected }
        assertTrue(s.tree.has("Alpha"))
        s.waitFor("Connected")

        // Traffic through the engine's local SOCKS5 listener reaches the status card.
        val echo = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        // Echoes one accepted connection on a daemon thread, so the test can end even if no client
        // arrives.
        Thread { echo.accept().use { c -> c.getInputStream().copyTo(c.getOutputStream()) } }.apply { isDaemon = true }.start()
        Socket("127.0.0.1", s.state.activeProfile!!.tcpListenPort).use { sock ->
            val out = sock.getOutputStream()
            val inp = DataInputStream(sock.getInputStream())
            // SOCKS5 greeting: version 5, one method offered, method 0 (no authentication); the
            // listener answers with two bytes.
            out.write(byteArrayOf(5, 1, 0))
            inp.readFully(ByteArray(2))
            out.write(byteArrayOf(5, 1, 0, 1, 127, 0, 0, 1, (echo.localPort shr 8).toByte(), echo.localPort.toByte()))
            // An IPv4 reply is 10 bytes: version, status, reserved, address type, four address
            // bytes and two port bytes; status 0 means success.
            val reply = ByteArray(10).also { inp.readFully(it) }
            assertEquals(0, reply[1].toInt())
            // 1000 bytes out and the same 1000 echoed back give exactly 1000 up and 1000 down on
            // the card.
            out.write(ByteArray(1000))
            inp.readFully(ByteArray(1000))
        }
        s.waitFor("↑ 1000 B  ↓ 1000 B")
        echo.close()

        tapConnectButton(s)
        assertEquals("app.selririx.DISCONNECT", deliverStartedService(s).action)
        s.until("disconnected") { state(s) is ConnectionState.Disconnected }
        s.waitFor("Not Connected")
        // The session totals survive the disconnect.
        assertEquals(1000L, s.state.sessionTotalUpload)
        assertEquals(1000L, s.state.sessionTotalDownload)

        // The prompt was remembered: the next tap connects at once.
        tapConnectButton(s)
        assertEquals("app.selririx.CONNECT", deliverStartedService(s).action)
        s.until("connected again") { state(s) is ConnectionState.Connected }
        tapConnectButton(s)
        deliverStartedService(s)
        s.until("disconnected again") { state(s) is ConnectionState.Disconnected }
    }

    @Test
    fun statusCardShowsProgressCountdownScanAndWarning() {
        batteryPromptDone()
        val s = Screen(profile("Alpha"))
        // A one-minute sleep timer makes the countdown row start at 1:00.
        s.activity.viewModel.appSettings.sleepTimerMinutes = 1
        s.waitFor("Alpha")
        tapConnectButton(s)
        // The connecting text and its progress row appear before the service intent is delivered,
        // so they come from the view model alone.
        s.waitFor("Connecting...")
        s.waitFor("Connecting: 0%")
        deliverStartedService(s)
        s.until("Connected") { state(s) is ConnectionState.Connected }
        assertTrue(!s.tree.has("Connecting: "))

        // The sleep-timer countdown row; a tap stops it.
        s.click("Disconnects in 1:00")
        s.until("countdown stopped") { !s.tree.has("Disconnects in") }

        // What the engine reports of its resolver pool scan and of DNS.
        val controller = s.activity.viewModel.vpnController
        // Written straight into the controller's flows, as the engine would; the card shows these
        // values as 3 of 8 probed and 2 alive.
        controller.dnsPoolScan.value = DnsPoolScanState(true, 8, 3, 2, 1)
        controller.dnsWarning.value = "System DNS is private"
        s.waitFor("Scanning DNS pool: 3 / 8 probed, 2 alive")
        s.waitFor("System DNS is private")
    }

    @Test
    fun aTapWhileConnectingDisconnects() {
        batteryPromptDone()
        val s = Screen(profile("Alpha"))
        s.waitFor("Alpha")
        tapConnectButton(s)
        s.waitFor("Connecting...")
        tapConnectButton(s)
        s.waitFor("Disconnecting...")
        // Both taps queued an intent before any delivery: the first call consumes the CONNECT, the
        // second the DISCONNECT.
        deliverStartedService(s)
        assertEquals("app.selririx.DISCONNECT", deliverStartedService(s).action)
        s.until("disconnected") { state(s) is ConnectionState.Disconnected }
        s.waitFor("Not Connected")
    }

    @Test
    fun vpnPermissionIsAskedThenTheGrantConnects() {
        batteryPromptDone()
        // A non-null prepare result means the permission is not held, so the tap launches that
        // intent for result instead of starting the service.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val s = Screen(profile("Alpha"))
        s.waitFor("Alpha")
        tapConnectButton(s)
        val asked = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.PREPARE", asked.intent.action)
        assertNull(shadowOf(app).peekNextStartedService())

        // Cleared before the grant so the connect that follows finds the permission held.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(s.activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        deliverStartedService(s)
        s.until("Connected") { state(s) is ConnectionState.Connected }
    }

    @Test
    fun proxyOnlyModeAsksNoPermission() {
        batteryPromptDone()
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val s = Screen(profile("Alpha"))
        // Proxy-only mode starts the service without asking for VPN permission, even though
        // prepare still returns an intent.
        s.activity.viewModel.appSettings.proxyOnlyMode = true
        s.until("proxy-only") { s.state.proxyOnlyMode }
        tapConnectButton(s)
        assertNull(shadowOf(s.activity).nextStartedActivityForResult)
        deliverStartedService(s)
        s.waitFor("Proxy Active")
    }

    @Test
    fun chainTabConnectsTheActiveChain() {
        batteryPromptDone()
        val s = Screen(profile("Entry"), profile("Exit"))
        val chains = s.graph.chainRepositoryImplProvider.get() as ChainRepositoryImpl
        // The id returned by insertChain is the one made active; the chain lists Entry then Exit.
        runBlocking { chains.setActiveChain(chains.insertChain(ProfileChain(name = "Two hops", profileIds = s.ids))) }
        s.click("Chains")
        s.until("active chain") { s.state.activeChain != null }
        tapConnectButton(s)
        val intent = deliverStartedService(s)
        // A chain connect still sends the id of the chain's first profile.
        assertEquals(s.ids[0], intent.getLongExtra("profile_id", -1))
        s.until("Connected") { state(s) is ConnectionState.Connected }
        assertEquals("Two hops", (state(s) as ConnectionState.Connected).chainName)
        s.waitFor("Two hops")
    }

    @Test
    fun expiredOrForeignBoundProfilesGiveTheirErrorAndStartNothing() {
        batteryPromptDone()
        // Expired one second ago.
        val expired = profile("Old").copy(expirationDate = System.currentTimeMillis() - 1000)
        val s = Screen(expired)
        s.waitFor("Old")
        tapConnectButton(s)
        s.waitFor("This profile has expired")
        assertNull(shadowOf(app).peekNextStartedService())

        tapConnectButton(s) // in error, the button tells the service to disconnect
        deliverStartedService(s)
        s.until("cleared") { state(s) is ConnectionState.Disconnected }
        val stored = s.state.profiles.single() as ServerProfile
        // An expiry of 0 clears the expiry, so the next tap reaches the device binding check
        // instead.
        runBlocking { s.repository.update(stored.copy(expirationDate = 0, boundDeviceId = "another-device")) }
        s.until("rebound") { (s.state.profiles.single() as ServerProfile).boundDeviceId == "another-device" }
        tapConnectButton(s)
        s.waitFor("This profile is bound to a different device")
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun aListenPortInUseIsAConnectionError() {
        batteryPromptDone()
        // The test holds this port open, so the engine cannot listen on the profile's port.
        ServerSocket(0, 5, InetAddress.getLoopbackAddress()).use { taken ->
            val s = Screen(profile("Busy", taken.localPort))
            s.waitFor("Busy")
            tapConnectButton(s)
            deliverStartedService(s)
            s.until("error") { state(s) is ConnectionState.Error }
            s.waitFor("Cannot listen on 127.0.0.1:${taken.localPort}")
        }
    }

    @Test
    fun aStateWithNoPoolScanStillHashes() {
        // Built with no pool scan and many null fields; adding it to a hash set calls hashCode,
        // and finding a second equal instance needs equals and hashCode to agree.
        fun state() = MainUiState(ConnectionState.Disconnected.INSTANCE, null, null, false, false, -1, emptyList<Any>(),
            emptyList<Any>(), null, null, true, null, null, null, null, null, false, TrafficStats.EMPTY, 0, 0, 0, 0,
            emptyMap<Any, Any>(), false, emptyList<Any>(), 0, null, null, null)
        assertTrue(state() in hashSetOf(state()))
    }
}
