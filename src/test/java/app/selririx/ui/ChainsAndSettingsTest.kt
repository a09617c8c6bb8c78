package app.selririx.ui

import android.os.Looper
import app.selririx.Screen
import app.selririx.SelriRixApp
import app.selririx.domain.model.ProfileChain
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import b6.Settings
import b6.ToggleSettingsContent
import domain.ChainRepository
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import renderer.Host
import renderer.Node
import settings.AppSettings

/** The chains tab of the main screen (job 10) and the settings screen's toggles (job 23). */
@RunWith(RobolectricTestRunner::class)
class ChainsAndSettingsTest {
    private class Chains(vararg chains: Pair<String, List<Int>>) {
        val s = Screen(ServerProfile(name = "Alpha", tunnelType = TunnelType.SSH, sshHost = "127.0.0.1", sshPort = 1),
            ServerProfile(name = "Beta", domain = "t.example.test"))
        val repository = s.graph.chainRepositoryImplProvider.get() as ChainRepository
        val ids = runBlocking {
            chains.map { (name, at) -> repository.insertChain(ProfileChain(name = name, profileIds = at.map { s.ids.getOrElse(it) { 999L } })) }
        }

        init {
            s.click("OK").click("Chains")
        }

        fun saved() = runBlocking { repository.getChains().first() }.map { it.name }

        fun shown() = s.state.chains.map { (it as ProfileChain).name }

        fun route(name: String) = s.tree.findExact(name).parent.children[1].text
    }

    @Test
    fun chainsTabListsActivatesConfiguresReordersAndDeletes() {
        val c = Chains("Both" to listOf(0, 1), "Solo" to listOf(1))
        val s = c.s
        assertEquals("Alpha (SSH) → Beta (Slipstream)", c.route("Both"))
        s.tree.findExact("Both").click()
        s.until("Both active") { s.state.activeChain?.name == "Both" && runBlocking { c.repository.getActiveChain().first() }?.name == "Both" }
        s.click("Configure Solo")
        assertEquals("open chain editor ${c.ids[1]}", ShadowLog.getLogsForTag("MainActivity").last().msg)
        (s.tree.findExact("Solo").ancestor("ReorderableItem")!!.get("item") as xa.m_2).dragTo(0)
        s.until("the new order saved") { c.shown() == listOf("Solo", "Both") && c.saved() == listOf("Solo", "Both") }
        s.click("Delete Both")
        s.until("Both deleted") { c.shown() == listOf("Solo") && c.saved() == listOf("Solo") }
    }

    @Test
    fun cardsFollowTheChainOrderAndSkipProfilesThatAreGone() {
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
        vpn.onConnected(s.state.profiles[0] as ServerProfile, chain)
        s.waitFor("• Chains")
        assertEquals("Connected", s.tree.findExact("Both").parent.children[2].text)
        s.click("Delete Both")
        assertEquals("Disconnect before deleting this chain", s.tree.findKind("Snackbar").single().text)
        assertEquals(listOf("Both"), c.saved())
    }

    /** The settings screen's panels, composed as that screen composes them, with the flags of its dialogs. */
    private val hosts = mutableListOf<Host>()

    @After
    fun disposeHosts() = hosts.forEach { it.dispose() }

    private inner class SettingsScreen(val stored: AppSettings) {
        val model = Settings(stored)
        val mtuDialog = w0.r_2.y(false)
        val bandwidthDialog = w0.r_2.y(false)
        val modeDialog = w0.r_2.y(false)
        val domainsDialog = w0.r_2.y(false)
        val typedMtu = w0.r_2.y("")
        val host: Host = Host.compose(RuntimeEnvironment.getApplication(), { composer: Any?, _: Any? ->
            ToggleSettingsContent(model, model.uiState, mtuDialog, bandwidthDialog, 1).invoke(composer, 0)
            ToggleSettingsContent(model, model.uiState, modeDialog, domainsDialog, 2).invoke(composer, 0)
            ToggleSettingsContent(model, mtuDialog, typedMtu, mtuDialog, 0).invoke(composer, 0)
        }).also { hosts += it }

        val tree: Node
            get() {
                shadowOf(Looper.getMainLooper()).idle()
                return host.root()
            }
    }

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
        val screen = SettingsScreen(stored)
        val t = screen.tree
        assertEquals(true, t.findExact("Disable QUIC").checked)
        assertTrue(t.has("VPN packet size: 1500."))
        assertTrue(t.has("Upload: 64 KB/s / Download: Unlimited"))
        assertTrue(t.has("Only listed domains use VPN"))
        assertTrue(t.has("2 domains configured"))
        t.findExact("Disable QUIC").toggle()
        t.findExact("Append HTTP Proxy to VPN").toggle()
        t.findExact("Enable domain routing").toggle()
        assertFalse(stored.disableQuic)
        assertTrue(stored.httpProxyAppended)
        assertFalse(stored.domainRoutingEnabled)
        assertEquals(false, screen.tree.findExact("Disable QUIC").checked)
        assertFalse(screen.tree.has("Routing mode"))
    }

    @Test
    fun mtuIsSavedOnlyAsANumberFrom576To9000() {
        val screen = SettingsScreen(stored())
        for ((typed, kept) in listOf("1280" to 1280, "100" to 1280, "abc" to 1280)) {
            screen.tree.findExact("VPN MTU").click()
            screen.typedMtu.value = typed
            screen.tree.findExact("Save").click()
            assertEquals(kept, screen.stored.mtu)
            assertEquals(false, screen.mtuDialog.value)
        }
        assertTrue(screen.tree.has("VPN packet size: 1280."))
    }

    @Test
    fun rowsOpenTheirDialogsAndTheProxyHintFollowsTheProxySetting() {
        val stored = stored().apply {
            domainRoutingEnabled = true
            httpProxyAppended = true
        }
        val screen = SettingsScreen(stored)
        val hint = "To also share the HTTP proxy"
        assertTrue(screen.tree.has(hint))
        assertTrue(screen.tree.has("Listed domains bypass VPN"))
        screen.tree.findExact("Bandwidth Limit").click()
        screen.tree.findExact("Routing mode").click()
        screen.tree.findExact("Manage domains").click()
        assertEquals(listOf(true, true, true), listOf(screen.bandwidthDialog.value, screen.modeDialog.value, screen.domainsDialog.value))
        stored.httpProxyEnabled = true
        assertFalse(SettingsScreen(stored).tree.has(hint))
    }
}
