/*
 * Robolectric tests that drive the composed main screen through Screen. They seed profiles with
 * screen() and then check both the rendered tree and what the repository stores. Each check waits
 * with until or waitFor, because the list, the dialogs and the connection state settle only after
 * a tap has been processed. Connecting follows one path: readyToConnect presets the VPN permission
 * and the battery prompt, then the connect button or a row tap queues a started-service intent,
 * and deliverStartedService hands that intent to a SelriRixVpnService kept in the service field.
 * That field is the only state the helpers share: it carries one service instance through a test
 * and is destroyed after it.
 */
package app.selririx.ui

import android.content.Context
import app.selririx.Screen
import app.selririx.SelriRixApp
import app.selririx.domain.model.ConnectionState
import app.selririx.domain.model.ServerProfile
import app.selririx.service.SelriRixVpnService
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The main list: start, select, pin, delete and reorder, as a person works the composed main screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileListScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null until a test delivers its first service start; later deliveries reuse this
     * controller, so every intent in one test reaches the same service instance.
     */
    private var service: ServiceController<SelriRixVpnService>? = null

    @After
    fun stopService() {
        // Tests that never connected leave this null and skip the destroy.
        service?.destroy()
    }

    /** A profile whose tunnel would listen on a free loopback port. */
    private fun profile(name: String) =
        ServerProfile(name = name, tcpListenHost = "127.0.0.1", tcpListenPort = ServerSocket(0).use { it.localPort })

    /** Seeds the profiles and dismisses the first-launch notice. */
    private fun screen(vararg profiles: ServerProfile) = Screen(*profiles).also {
        it.click("OK")
        // Both conditions are needed: with no profiles, a size of 0 already matches while loading,
        // so only the isLoading check makes that case wait.
        it.until("the profiles") { !it.state.isLoading && it.state.profiles.size == profiles.size }
    }

    /**
     * Each card's first grandchild holds the profile name, and the cards come in tree order, which
     * the order assertions read as the on-screen order.
     */
    private fun names(s: Screen) = s.tree.findKind("Card").map { it.children[0].children[0].text }

    /**
     * Blocks for the repository flow's first emission, so this shows what was saved, independent
     * of what the screen draws.
     */
    private fun stored(s: Screen) = runBlocking { s.repository.getProfiles().first() }

    /**
     * The !! fails the test when the name is not inside any card.
     */
    private fun card(s: Screen, name: String) = s.tree.findExact(name).ancestor("Card")!!

    /** Plays the system: the started intent reaches the VPN service. */
    private fun deliverStartedService(s: Screen): android.content.Intent {
        // peek leaves the intent queued; the next line takes it off, so a later assertNull on peek
        // sees only newer starts.
        s.until("the service to start") { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        // The first delivery builds and creates the service; later ones send the intent to that
        // same instance instead of creating a second one.
        service = service?.withIntent(intent)?.startCommand(0, 2)
            ?: Robolectric.buildService(SelriRixVpnService::class.java, intent).create().startCommand(0, 1)
        return intent
    }

    /**
     * single() fails unless exactly one connect button is on screen.
     */
    private fun tapConnectButton(s: Screen) = s.tree.findKind("FloatingActionButton").single().click()

    /** Connects the selected profile with the connect button. */
    private fun connect(s: Screen, name: String) {
        tapConnectButton(s)
        deliverStartedService(s)
        // The as? gives null for any state other than Connected, so the wait goes on until this
        // very profile is connected.
        s.until("connected to $name") { (s.state.connectionState as? ConnectionState.Connected)?.profile?.name == name }
    }

    /** VPN permission held, battery prompt answered: the connect button connects at once. */
    private fun readyToConnect() {
        // A null prepare result means VpnService.prepare reports the permission as already
        // granted, so no consent screen is launched.
        ShadowVpnService.setPrepareResult(null)
        // commit writes synchronously, so the flag is stored before the screen reads it.
        app.getSharedPreferences("vpn_service_state", Context.MODE_PRIVATE).edit().putBoolean("battery_opt_prompted", true).commit()
    }

    @Test
    fun startShowsTheMainScreenBuiltFromTheApplicationsGraph() {
        val s = Screen()
        assertTrue(s.activity.application is SelriRixApp)
        // Same instance, not just an equal one: the view model must use the repository the
        // application built.
        assertTrue(s.activity.viewModel.profileRepository === s.repository)
        s.waitFor("Welcome")
        s.click("OK")
        s.waitFor("No profiles yet")
        for (text in listOf("SelriRix", "Guide", "Settings", "Not Connected", "Connect")) s.waitFor(text)
        s.click("More options")
        val menu = s.tree.findKind("DropdownMenu").single().allText()
        for (item in listOf("Ping all profiles", "Ping all via Global DNS", "Export all", "Import", "Delete all profiles")) {
            assertTrue(item, menu.contains(item))
        }
        // With no profiles stored, the ping-all entry is shown but disabled.
        assertFalse(s.tree.findExact("Ping all profiles").ancestor("MenuItem")!!.enabled)
    }

    @Test
    fun storedProfilesLoadPinnedFirstWithTheActiveOneSelected() {
        val s = screen(profile("Alpha"), profile("Beta").copy(isActive = true), profile("Gamma").copy(isPinned = true))
        // Pinned Gamma comes first, then the unpinned rows in seed order.
        assertEquals(listOf("Gamma", "Alpha", "Beta"), names(s))
        assertEquals("Beta", s.state.activeProfile?.name)
        s.waitFor("Slipstream · Selected")
        assertFalse(s.tree.has("No profile selected"))
    }

    @Test
    fun tappingARowMakesItTheActiveProfile() {
        val s = screen(profile("Alpha"), profile("Beta"))
        card(s, "Beta").click()
        // Waits on the stored flag rather than on the screen, so the selection is proven to have
        // been saved.
        s.until("Beta active") { stored(s).single { it.isActive }.name == "Beta" }
        s.waitFor("Slipstream · Selected")
        assertEquals("Beta", s.state.activeProfile?.name)
        // Selecting while disconnected must not start the service.
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun whileConnectedATapSwitchesTheTunnelUnlessTheProfileExpiredOrIsBoundElsewhere() {
        readyToConnect()
        val beta = profile("Beta")
        val s = screen(profile("Alpha"), beta,
            profile("Old").copy(expirationDate = System.currentTimeMillis() - 1000),
            profile("Foreign").copy(boundDeviceId = "another-device"))
        // Alpha is made active first so that the connect button connects Alpha.
        card(s, "Alpha").click()
        s.until("Alpha active") { s.state.activeProfile?.name == "Alpha" }
        connect(s, "Alpha")

        card(s, "Beta").click()
        val switch = deliverStartedService(s)
        assertEquals("app.selririx.CONNECT", switch.action)
        // ids[1] is the second seeded profile, Beta, so the switch names exactly the tapped row.
        assertEquals(s.ids[1], switch.getLongExtra("profile_id", -1))
        s.until("switched to Beta") { s.state.connectedProfileId == s.ids[1] }
        s.waitFor("Slipstream · Connected")
        card(s, "Beta").click() // the connected row: nothing to switch
        // idle lets any effect of the tap run before the check that nothing was started.
        s.idle()
        assertNull(shadowOf(app).peekNextStartedService())

        // Old expired one second before the test, so tapping it must refuse with a message instead
        // of switching.
        card(s, "Old").click()
        s.waitFor("This profile has expired")
        assertNull(shadowOf(app).peekNextStartedService())

        tapConnectButton(s) // in error, the button stops the tunnel still up
        assertEquals("app.selririx.DISCONNECT", deliverStartedService(s).action)
        s.until("cleared") { s.state.connectionState is ConnectionState.Disconnected }
        // Connecting to Beta's listen port now fails, which shows the tunnel's listener was closed
        // on disconnect.
        assertTrue(runCatching { java.net.Socket("127.0.0.1", beta.tcpListenPort).close() }.isFailure)
        card(s, "Beta").click()
        s.until("Beta active") { s.state.activeProfile?.name == "Beta" }
        connect(s, "Beta")
        card(s, "Foreign").click()
        // A profile bound to another device id is refused the same way as an expired one, with no
        // intent sent.
        s.waitFor("This profile is bound to a different device")
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun pinMovesARowToTheTopAndUnpinPutsItBack() {
        val s = screen(profile("Alpha"), profile("Beta"))
        s.click("Pin Beta")
        s.waitFor("Unpin Beta")
        assertEquals(listOf("Beta", "Alpha"), names(s))
        // The pin is checked in storage too, not only in the order drawn.
        assertTrue(stored(s).first { it.name == "Beta" }.isPinned)
        s.click("Unpin Beta")
        s.waitFor("Pin Beta")
        assertEquals(listOf("Alpha", "Beta"), names(s))
        assertFalse(stored(s).any { it.isPinned })
    }

    @Test
    fun deleteAsksFirstThenRemovesTheProfile() {
        val s = screen(profile("Alpha"), profile("Beta"))
        s.click("Delete Alpha")
        s.tree.findKind("Dialog").single().findExact("Cancel").click()
        s.until("the dialog to close") { s.tree.findKind("Dialog").isEmpty() }
        // Cancel leaves both profiles stored.
        assertEquals(2, stored(s).size)

        s.click("Delete Alpha")
        s.tree.findKind("Dialog").single().findExact("Delete").click()
        s.until("Alpha gone") { names(s) == listOf("Beta") }
        assertEquals(listOf("Beta"), stored(s).map { it.name })
    }

    @Test
    fun theConnectedRowIsNotOfferedForDeletion() {
        readyToConnect()
        val s = screen(profile("Alpha"))
        connect(s, "Alpha")
        s.click("Delete Alpha")
        s.waitFor("Disconnect before deleting this profile")
        // The connected row gets a message instead of the confirm dialog.
        assertTrue(s.tree.findKind("Dialog").isEmpty())
        assertEquals(1, stored(s).size)
    }

    @Test
    fun aFailedDeleteShowsTheErrorAndKeepsTheRow() {
        val s = screen(profile("Alpha"))
        // The trigger aborts every delete on server_profiles with that text, so the repository's
        // delete fails and the screen must show SQLite's own message.
        s.repository.dao.database.openHelper.writableDatabase.execSQL(
            "CREATE TRIGGER keep BEFORE DELETE ON server_profiles BEGIN SELECT RAISE(ABORT, 'disk says no'); END")
        s.click("Delete Alpha")
        s.tree.findKind("Dialog").single().findExact("Delete").click()
        s.waitFor("disk says no")
        // The row stays both on screen and in storage after the failed delete.
        assertEquals(listOf("Alpha"), names(s))
        assertEquals(1, stored(s).size)
    }

    @Test
    fun dragReordersTheListAndSavesTheOrder() {
        val s = screen(profile("Alpha"), profile("Beta"), profile("Gamma"))
        (s.tree.findExact("Gamma").ancestor("ReorderableItem")!!.get("item") as xa.m_2).dragTo(0)
        // The screen reorders first, then the saved order is checked separately, since saving may
        // lag the redraw.
        s.until("the new order") { names(s) == listOf("Gamma", "Alpha", "Beta") }
        s.until("the order saved") { stored(s).map { it.name } == listOf("Gamma", "Alpha", "Beta") }
    }
}
