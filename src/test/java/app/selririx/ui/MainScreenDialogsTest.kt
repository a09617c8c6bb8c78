/*
 * Exercises main-screen UI around the profile list: the add-profile bottom sheet, the first-launch
 * Welcome notice, Help, Guide and Info, the overflow menu's Reset order and Delete all dialogs,
 * and the error snackbar. It also composes the congestion-control menu on its own through
 * Host.compose. Navigation is observed through lastOpened, the last message logged under the
 * MainActivity tag. The dialog and sheet helpers return null when nothing matches, so a closed
 * dialog or sheet is asserted as null. started dismisses the Welcome notice with OK, so later
 * clicks reach the screen.
 */
package app.selririx.ui

import app.selririx.Screen
import app.selririx.domain.model.CongestionControl
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import renderer.Fn
import renderer.Host
import renderer.Node
import settings.AppSettings

/** The add-profile sheet, the notices and the overflow menu's dialogs of the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenDialogsTest {
    /** What the host's navigation callbacks were last asked to open. */
    private fun lastOpened() = ShadowLog.getLogsForTag("MainActivity").last().msg

    /**
     * singleOrNull with a predicate also gives null when two dialogs contain the title, not only
     * when none does.
     */
    private fun dialog(s: Screen, title: String): Node? = s.tree.findKind("Dialog").singleOrNull { it.has(title) }

    /**
     * Null when there is no bottom sheet or more than one.
     */
    private fun sheet(s: Screen): Node? = s.tree.findKind("BottomSheet").singleOrNull()

    private fun started(vararg names: String): Screen {
        // Every name becomes a profile with the same domain; the OK click closes the first-launch
        // Welcome notice.
        val s = Screen(*names.map { ServerProfile(name = it, domain = "t.example.test") }.toTypedArray())
        s.click("OK")
        return s
    }

    @Test
    fun eachProtocolTileClosesTheSheetAndHandsItsTypeToTheAddScreen() {
        val s = started()
        val tiles = listOf("DNSTT" to TunnelType.DNSTT, "NoizDNS" to TunnelType.NOIZDNS, "VayDNS" to TunnelType.VAYDNS,
            "Soar" to TunnelType.SOAR, "Slipstream" to TunnelType.SLIPSTREAM, "SSH" to TunnelType.SSH,
            "DOH" to TunnelType.DOH, "SOCKS5" to TunnelType.SOCKS5, "VLESS" to TunnelType.VLESS)
        // Each tile must log "open add profile" with its type's value and close the sheet, so
        // every pass reopens it with "Add profile".
        for ((label, type) in tiles) {
            s.click("Add profile")
            sheet(s)!!.findExact(label).click()
            assertEquals("open add profile ${type.value}", lastOpened())
            assertNull(sheet(s))
        }
    }

    @Test
    fun addSheetOpensImportOrTheProfilesScreenAndDismisses() {
        val s = started()
        s.click("Add profile")
        // Calling the sheet's onDismiss callback directly covers a dismissal without any button.
        Fn.call(sheet(s)!!.get("onDismiss"))
        assertNull(sheet(s))
        s.click("Add profile")
        sheet(s)!!.findExact("Manage profiles").click()
        assertEquals("open profiles", lastOpened())
        assertNull(sheet(s))
        s.click("Add profile")
        // Import must close the sheet and open the dialog that holds the "Profile text" field.
        sheet(s)!!.findExact("Import").click()
        assertNull(sheet(s))
        assertTrue(dialog(s, "Profile text") != null)
    }

    /** The profile editor's congestion-control menu (an ExposedDropdownMenu body), composed as that editor would. */
    @Test
    fun congestionMenuListsEveryControlAndReportsThePickedOne() {
        // expanded starts true and is expected false after the pick, so choosing an item must also
        // close the menu.
        val expanded = w0.r_2.y(true)
        var picked: Any? = null
        // Records the argument the menu reports; Function1 needs a return value, hence Unit.
        val onPick = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? {
                picked = p1
                return Unit
            }
        }
        val host = Host.compose(RuntimeEnvironment.getApplication(), { composer: Any?, _: Any? ->
            ProtocolMenuContent(1, expanded, onPick).invoke(v.Scopes.INSTANCE, composer, 0)
        })
        val items = host.findKind("MenuItem")
        // The item texts must equal every CongestionControl displayName in declaration order.
        assertEquals(CongestionControl.values().map { it.displayName }, items.map { it.allText() })
        // Clicking the last item must report the last constant.
        items.last().click()
        assertEquals(CongestionControl.values().last(), picked)
        assertEquals(false, expanded.value)
        // Disposes the standalone composition so it does not outlive the test.
        host.dispose()
    }

    /** The about check reads its flag on the IO dispatcher: give it time to have shown the notice. */
    private fun hasWelcomeOnceSettled(s: Screen): Boolean {
        // Loading must finish and then 200 ms must pass, so a false result means the notice stayed
        // away rather than not yet shown.
        s.until("loaded") { !s.state.isLoading }
        Thread.sleep(200)
        return s.tree.has("Welcome")
    }

    @Test
    fun firstLaunchAboutIsShownUntilDismissedAndStaysDismissedAfterARestart() {
        val s = Screen()
        s.waitFor("Welcome")
        s.click("OK")
        assertNull(dialog(s, "Welcome"))
        // Pausing, stopping and destroying the activity ends this run; the new Screen then starts
        // again from whatever was stored.
        s.controller.pause().stop().destroy()
        assertFalse(hasWelcomeOnceSettled(Screen()))
    }

    @Test
    fun aboutComesBackUntilDismissedAndAnOutsideTapAlsoCounts() {
        val s = Screen()
        s.waitFor("Welcome")
        // The first run ends without a dismissal, so Welcome must return on the second start.
        s.controller.pause().stop().destroy()
        val second = Screen()
        // The onDismiss of the notice's Dialog ancestor stands for an outside tap and must count
        // as a dismissal, so the third start shows nothing.
        Fn.call(second.waitFor("Welcome").ancestor("Dialog")!!.get("onDismiss"))
        second.idle()
        assertNull(dialog(second, "Welcome"))
        second.controller.pause().stop().destroy()
        assertFalse(hasWelcomeOnceSettled(Screen()))
    }

    @Test
    fun helpGuideAndInfoOpenFromTheTopBarAndClose() {
        val s = started()
        // Info stays hidden until debugLogging is turned on below.
        assertFalse(s.tree.has("Info"))
        (s.graph.preferencesDataStoreProvider.get() as AppSettings).debugLogging = true
        s.click("SelriRix")
        dialog(s, "Help")!!.findExact("OK").click()
        s.click("Guide")
        dialog(s, "Getting started")!!.findExact("VPN settings").click()
        // The guide's button must start the system VPN settings action.
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        dialog(s, "Getting started")!!.findExact("Got it").click()
        s.click("Info")
        assertTrue(sheet(s)!!.has("Version 2.5.6-lite"))
        sheet(s)!!.findExact("Close").click()
        // After Close, no dialog or sheet may remain.
        assertTrue(s.tree.findKind("Dialog").isEmpty())
        assertNull(sheet(s))
    }

    @Test
    fun resetOrderSortsByNameAndSavesAndDeleteAllDeletesEveryProfile() {
        val s = started("beta", "Alpha", "charlie")
        s.waitFor("charlie")
        s.click("More options").click("Reset order")
        dialog(s, "Reset order")!!.findExact("Reset").click()
        val sorted = listOf("Alpha", "beta", "charlie")
        // Both the state and the repository must hold the order, so the sorted list is saved and
        // not only shown.
        s.until("the sorted order saved") {
            s.state.profiles.map { (it as ServerProfile).name } == sorted &&
                runBlocking { s.repository.getProfiles().first() }.map { it.name } == sorted
        }
        s.click("More options").click("Delete all profiles")
        dialog(s, "Delete all profiles")!!.findExact("Delete all").click()
        s.until("every profile deleted") { runBlocking { s.repository.getProfiles().first() }.isEmpty() }
        s.waitFor("No profiles yet")
    }

    @Test
    fun cancelRunsNothingAndTheItemsNeedProfiles() {
        val s = started("beta", "Alpha")
        s.waitFor("Alpha")
        // Cancelling either dialog closes it and runs nothing; the original order beta, Alpha must
        // survive.
        for ((item, title) in listOf("Reset order" to "Reset order", "Delete all profiles" to "Delete all profiles")) {
            s.click("More options").click(item)
            dialog(s, title)!!.findExact("Cancel").click()
            assertNull(dialog(s, title))
        }
        s.idle()
        assertEquals(listOf("beta", "Alpha"), s.state.profiles.map { (it as ServerProfile).name })
        s.tree.find("Delete beta").click()
        s.tree.findKind("Dialog").single().findExact("Delete").click()
        s.until("one left") { s.state.profiles.size == 1 }
        s.click("More options")
        // With one profile left, Reset order is disabled and Delete all is not; enabled is read on
        // the parent because findExact returns the text node.
        assertFalse(s.tree.findExact("Reset order").parent.enabled)
        assertTrue(s.tree.findExact("Delete all profiles").parent.enabled)
    }

    @Test
    fun anErrorIsShownOnceInTheSnackbarThenCleared() {
        val s = started()
        s.click("More options").click("Import")
        s.tree.find("Profile text").type("not a profile")
        dialog(s, "Profile text")!!.findExact("Import").click()
        // The error must reach a Snackbar and then be cleared from state, so it is shown once.
        s.until("the error to be cleared") { s.tree.findKind("Snackbar").isNotEmpty() && s.state.error == null }
        assertTrue(s.tree.findKind("Snackbar").single().text.isNotBlank())
    }
}
