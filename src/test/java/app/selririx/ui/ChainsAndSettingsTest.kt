/*
 * Drives the main screen's chains tab and the settings screen through the UI tree, checking both
 * what is shown and what the chain repository or AppSettings then hold. Chains seeds two profiles
 * and the named chains before switching to the tab. The settings tests write AppSettings first,
 * open the screen, then toggle or type and read the stored values back.
 */
package app.selririx.ui

import app.selririx.Screen
import app.selririx.SelriRixApp
import app.selririx.domain.model.ProfileChain
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import domain.ChainRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import settings.AppSettings

/** The chains tab of the main screen and the settings screen's toggles. */
@RunWith(RobolectricTestRunner::class)
class ChainsAndSettingsTest {
    /**
     * Alpha is an SSH profile and Beta uses the default type, which the cards show as Slipstream.
     */
    private class Chains(vararg chains: Pair<String, List<Int>>) {
        val s = Screen(ServerProfile(name = "Alpha", tunnelType = TunnelType.SSH, sshHost = "127.0.0.1", sshPort = 1),
            ServerProfile(name = "Beta", domain = "t.example.test"))
        val repository = s.graph.chainRepositoryImplProvider.get() as ChainRepository
        val ids = runBlocking {
            // Chain entries are indexes into the stored profile ids; an index past the end becomes
            // id 999, which matches no profile.
            chains.map { (name, at) -> repository.insertChain(ProfileChain(name = name, profileIds = at.map { s.ids.getOrElse(it) { 999L } })) }
        }

        init {
            s.click("OK").click("Chains")
        }

        /**
         * The repository's current list, read once.
         */
        fun saved() = runBlocking { repository.getChains().first() }.map { it.name }

        fun shown() = s.state.chains.map { (it as ProfileChain).name }

        /**
         * The second child under a chain's name row holds its route text.
         */
        fun route(name: String) = s.tree.findExact(name).parent.children[1].text
    }

    @Test
    fun chainsTabListsActivatesConfiguresReordersAndDeletes() {
        val c = Chains("Both" to listOf(0, 1), "Solo" to listOf(1))
        val s = c.s
        assertEquals("Alpha (SSH) → Beta (Slipstream)", c.route("Both"))
        s.tree.findExact("Both").click()
        // Activation must reach both the UI state and the stored active chain.
        s.until("Both active") { s.state.activeChain?.name == "Both" && runBlocking { c.repository.getActiveChain().first() }?.name == "Both" }
        s.click("Configure Solo")
        // Configure only logs its request here, with the id of the Solo chain.
        assertEquals("open chain editor ${c.ids[1]}", ShadowLog.getLogsForTag("MainActivity").last().msg)
        (s.tree.findExact("Solo").ancestor("ReorderableItem")!!.get("item") as xa.m_2).dragTo(0)
        s.until("the new order saved") { c.shown() == listOf("Solo", "Both") && c.saved() == listOf("Solo", "Both") }
        s.click("Delete Both")
        s.until("Both deleted") { c.shown() == listOf("Solo") && c.saved() == listOf("Solo") }
    }

    @Test
    fun cardsFollowTheChainOrderAndSkipProfilesThatAreGone() {
        // Indexes 1, 2, 0 give Beta, a missing id and Alpha: the missing one is skipped and the
        // order kept. Gone has only the missing id, so its card says "No profiles".
        val c = Chains("Back" to listOf(1, 2, 0), "Gone" to listOf(2))
        assertEquals("Beta (Slipstream) → Alpha (SSH)", c.route("Back"))
        assertEquals("No profiles", c.route("Gone"))
    }

    @Test
    fun aConnectedChainShowsItselfAndIsNotDeleted() {
        val c = Chains("Both" to listOf(0, 1))
        val s = c.s
        s.click("Profiles")
        val vpn = s.graph.vpnControllerProvider.get() as service.VpnController
        val chain = s.state.chains[0] as ProfileChain
        vpn.connectChain(chain)
        // Reports the chain as connected directly to the controller, with no service running.
        vpn.onConnected(s.state.profiles[0] as ServerProfile, chain)
        s.waitFor("• Chains")
        // The third child of the card shows its connection status.
        assertEquals("Connected", s.tree.findExact("Both").parent.children[2].text)
        s.click("Delete Both")
        // Deleting the connected chain is refused with a snackbar, and the repository still holds
        // it.
        assertEquals("Disconnect before deleting this chain", s.tree.findKind("Snackbar").single().text)
        assertEquals(listOf("Both"), c.saved())
    }

    /** The settings screen as a person opens it: the Settings button of the main screen. */
    private fun openSettings() = Screen().click("OK").click("Settings")

    /**
     * The same AppSettings instance the screens use, so writes here are seen there and toggles
     * there show up here.
     */
    private fun stored() = SelriRixApp.component(RuntimeEnvironment.getApplication()).preferencesDataStoreProvider.get() as AppSettings

    @Test
    fun settingsShowTheStoredValuesAndTheirSwitchesWriteThem() {
        val stored = stored().apply {
            disableQuic = true
            uploadKbps = 64
            domainRoutingEnabled = true
            domainRoutingMode = AppSettings.DomainRoutingMode.ONLY
            domains = listOf("a.example.test", "b.example.test")
        }
        val screen = openSettings()
        val t = screen.tree
        assertEquals(true, t.findExact("Disable QUIC").checked)
        // MTU was not set, so the default 1500 is shown; download has no limit set.
        assertTrue(t.has("VPN packet size: 1500."))
        assertTrue(t.has("Upload: 64 KB/s / Download: Unlimited"))
        assertTrue(t.has("Only listed domains use VPN"))
        assertTrue(t.has("2 domains configured"))
        // Each toggle writes straight to the stored settings.
        t.findExact("Disable QUIC").toggle()
        t.findExact("Append HTTP Proxy to VPN").toggle()
        t.findExact("Enable domain routing").toggle()
        assertFalse(stored.disableQuic)
        assertTrue(stored.httpProxyAppended)
        assertFalse(stored.domainRoutingEnabled)
        assertEquals(false, screen.tree.findExact("Disable QUIC").checked)
        // The routing mode row is hidden once domain routing is off.
        assertFalse(screen.tree.has("Routing mode"))
        screen.activity.onBackPressed()
        screen.waitFor("No profiles yet")
        assertFalse(screen.tree.has("Disable QUIC"))
    }

    @Test
    fun mtuIsSavedOnlyAsANumberFrom576To9000() {
        val screen = openSettings()
        // 1280 is saved; 100 is below 576 and "abc" is no number, so both leave 1280 in place, and
        // the dialog closes either way.
        for ((typed, kept) in listOf("1280" to 1280, "100" to 1280, "abc" to 1280)) {
            screen.click("VPN MTU")
            screen.tree.findExact("MTU").type(typed)
            screen.click("Save")
            assertEquals(kept, stored().mtu)
            assertFalse(screen.tree.has("Save"))
        }
        assertTrue(screen.tree.has("VPN packet size: 1280."))
    }

    @Test
    fun theProxyHintFollowsTheProxySetting() {
        val stored = stored().apply {
            domainRoutingEnabled = true
            httpProxyAppended = true
        }
        val screen = openSettings()
        val hint = "To also share the HTTP proxy"
        assertTrue(screen.tree.has(hint))
        // With domain routing on and no mode set, listed domains bypass the VPN.
        assertTrue(screen.tree.has("Listed domains bypass VPN"))
        // With the HTTP proxy itself enabled, the sharing hint is gone when the screen is
        // reopened.
        stored.httpProxyEnabled = true
        screen.activity.onBackPressed()
        assertFalse(screen.click("Settings").tree.has(hint))
    }
}
