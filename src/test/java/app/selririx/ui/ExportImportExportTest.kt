/*
 * Exercises the export and import flows of the main screen: single-profile text export with
 * optional password, expiry and device binding, QR codes, export of all profiles and the
 * one-line-per-profile text. The shared Screen helpers open menus, paste into the import dialog,
 * and read the exported text or decode the QR bitmap. Each test then decodes the result with
 * ProfileCodec and checks what it carries, and that locked profiles are held back.
 */
package app.selririx.ui

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import app.selririx.Screen
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import codec.ProfileCodec
import device.DeviceIdProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qrcode.QrCodeDialogKt
import renderer.Node

/**
 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
private const val DAY = 24 * 60 * 60 * 1000L

/** The main screen past its first-launch notice. */
internal fun screen(vararg profiles: ServerProfile) = Screen(*profiles).also { it.click("OK").waitFor("Not Connected") }

/**
 * The last dialog found in the tree.
 */
internal fun Screen.dialog(): Node = tree.findKind("Dialog").last()

internal fun Screen.menu(item: String) = click("More options").click(item)

/** Pastes text into the import dialog and imports it. */
internal fun Screen.paste(text: String) {
    menu("Import")
    tree.find("Profile text").type(text)
    dialog().findExact("Import").click()
}

/** The text the export dialog shows (the view model's export text, once it is on screen). */
internal fun Screen.exportedText(): String {
    until("export text") { state.exportedJson != null }
    // Waiting for the first 40 characters on screen makes sure the dialog has rendered the text,
    // not just the view model.
    return state.exportedJson.also { waitFor(it.take(40)) }
}

/** The text of the QR code on screen. */
internal fun Screen.qrText(): String {
    until("QR code") { tree.findKind("Image").isNotEmpty() }
    // Decodes the single on-screen image's bitmap back into text.
    return QrCodeDialogKt.decodeQr(tree.findKind("Image").single().props["bitmap"] as Bitmap)
}

/** Export one profile, the QR code, export all, from the main list and the overflow menu. */
@RunWith(RobolectricTestRunner::class)
class ExportImportExportTest {
    private val home = ServerProfile(name = "Home", domain = "t.example.test")
    private val work = ServerProfile(name = "Work", domain = "w.example.test")
    private val locked = ServerProfile(name = "Kept", isLocked = true)

    @Test
    fun exportOneProfileAsTextThenCopyIt() {
        val s = screen(home)
        s.click("Export Home")
        s.dialog().findExact("Export").click()
        val text = s.exportedText()
        // A null password decodes plain text.
        assertEquals("Home", ProfileCodec.decode(text, null).single().name)
        s.click("Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)
        s.waitFor("Copied to clipboard")
        // Copy also clears the export text, which closes the dialog.
        assertNull(s.state.exportedJson)
    }

    @Test
    fun protectedExportCarriesPasswordExpiryAndDevice() {
        val s = screen(home)
        s.click("Export Home")
        s.tree.find("Protect with password").toggle()
        s.tree.findExact("Password").type("s3cret")
        s.tree.find("Expires").toggle()
        s.tree.find("Expires after (days)").type("7")
        s.tree.find("Bind to a device").toggle()
        s.tree.find("Device ID").type("dev-7")
        s.tree.find("Allow sharing").toggle()
        // Taken before the export so the expiry can be bounded: it must lie between start and now,
        // each plus seven days.
        val start = System.currentTimeMillis()
        s.dialog().findExact("Export").click()
        val text = s.exportedText()
        assertTrue(text.startsWith(ProfileCodec.PROTECTED_PREFIX))
        // The wrong password makes decoding throw.
        assertThrows(IllegalArgumentException::class.java) { ProfileCodec.decode(text, "wrong") }
        val p = ProfileCodec.decode(text, "s3cret").single()
        assertTrue(p.expirationDate in start + 7 * DAY..System.currentTimeMillis() + 7 * DAY)
        assertEquals("dev-7", p.boundDeviceId)
        // Password protection locks the profile, and the sharing switch is carried along.
        assertTrue(p.isLocked && p.allowSharing)
    }

    @Test
    fun deviceBindingSwitchedOffBindsNothing() {
        val s = screen(home)
        s.click("Export Home")
        s.tree.find("Protect with password").toggle()
        s.tree.find("Bind to a device").toggle()
        s.tree.find("Device ID").type("dev-7")
        // Toggling the switch off again drops the typed device id.
        s.tree.find("Bind to a device").toggle()
        s.dialog().findExact("Export").click()
        // No password was typed, so the empty string opens it.
        assertEquals("", ProfileCodec.decode(s.exportedText(), "").single().boundDeviceId)
    }

    @Test
    fun reExportKeepsTheProfilesOwnExpiryAndDevice() {
        // Already expires in five days and is bound to this device.
        val own = home.copy(expirationDate = System.currentTimeMillis() + 5 * DAY,
            boundDeviceId = DeviceIdProvider.getDeviceId(RuntimeEnvironment.getApplication()))
        val s = screen(own)
        s.click("Export Home")
        s.tree.find("Protect with password").toggle()
        s.dialog().findExact("Export").click()
        val one = ProfileCodec.decode(s.exportedText(), "").single()
        s.click("Copy").menu("Export all")
        s.dialog().findExact("Export").click()
        val all = ProfileCodec.decode(s.exportedText(), null).single()
        // Neither the single export nor export all replaces the profile's own expiry or binding.
        assertEquals(listOf(own.expirationDate, own.expirationDate), listOf(one.expirationDate, all.expirationDate))
        assertEquals(listOf(own.boundDeviceId, own.boundDeviceId), listOf(one.boundDeviceId, all.boundDeviceId))
    }

    @Test
    fun lockedProfileGetsNoPlainExport() {
        val s = screen(locked)
        s.click("Export Kept").click("QR code Kept")
        // Neither the export nor the QR dialog opens, and no export data is produced.
        assertTrue(s.tree.findKind("Dialog").isEmpty())
        assertNull(s.state.exportedJson)
        assertNull(s.state.qrCodeData)
    }

    @Test
    fun lockedProfileThatAllowsSharingImportsWithoutAPasswordStillLocked() {
        val expiry = System.currentTimeMillis() + 5 * DAY
        // Locked but shareable: its export shows the text without an options dialog.
        val s = screen(locked.copy(name = "Lent", allowSharing = true, expirationDate = expiry))
        s.click("Export Lent")
        val text = s.exportedText()
        s.click("Copy").click("QR code Lent")
        assertEquals(text, s.qrText())
        // Importing that text asks for no password.
        s.click("Close").paste(text)
        s.until("preview, no password asked") { s.state.importPreview != null }
        s.dialog().findExact("Import").click()
        s.until("import") { s.state.profiles.size == 2 }
        // The imported copy is the one with sharing off; it stays locked and keeps the expiry.
        val p = s.state.profiles.map { it as ServerProfile }.single { !it.allowSharing }
        assertTrue(p.isLocked)
        assertEquals(expiry, p.expirationDate)
    }

    @Test
    fun qrCodeDialogShowsTheProfileAndCloses() {
        val s = screen(home)
        s.click("QR code Home")
        s.waitFor("Export as QR code")
        s.click("Show QR")
        assertEquals("Home", ProfileCodec.decode(s.qrText(), null).single().name)
        s.click("Close")
        assertTrue(s.tree.findKind("Image").isEmpty())
    }

    @Test
    fun tooLongForAQrCodeIsSaidInTheDialog() {
        // A fixed seed gives the same 3200-character key on every run, too long to fit a QR code.
        val random = java.util.Random(14)
        val key = String(CharArray(3200) { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"[random.nextInt(64)] })
        val s = screen(home.copy(tunnelType = TunnelType.SSH, sshPrivateKey = key))
        s.click("QR code Home").click("Show QR")
        s.waitFor("Too long for a QR code")
        s.click("Close")
        assertFalse(s.tree.has("Too long for a QR code"))
    }

    @Test
    fun protectedQrCodeHoldsTheSealedText() {
        val s = screen(home)
        s.click("QR code Home")
        s.tree.find("Protect with password").toggle()
        s.tree.findExact("Password").type("pw")
        s.click("Show QR")
        assertEquals("Home", ProfileCodec.decode(s.qrText(), "pw").single().name)
    }

    @Test
    fun exportAllWithBundlePasswordAndExpiry() {
        // The locked profile is left out of export all.
        val s = screen(home, work, locked)
        s.menu("Export all")
        s.tree.find("Bundle password").type("bundle")
        s.tree.find("Expires").toggle()
        val start = System.currentTimeMillis()
        s.dialog().findExact("Export").click()
        val text = s.exportedText()
        // The bundle password is required; an empty one throws.
        assertThrows(IllegalArgumentException::class.java) { ProfileCodec.decode(text, "") }
        val profiles = ProfileCodec.decode(text, "bundle")
        assertEquals(listOf("Home", "Work"), profiles.map { it.name })
        // With no days entered the expiry is 30 days out.
        assertTrue(profiles.all { it.expirationDate in start + 30 * DAY..System.currentTimeMillis() + 30 * DAY })
        assertFalse(s.tree.has("Export all profiles"))
    }

    @Test
    fun exportAllPlainCompressedLockedAndBound() {
        val s = screen(home)
        s.menu("Export all")
        s.tree.find("Profile password").type("pp")
        s.tree.find("Compress").toggle()
        s.tree.find("Bind to device ID").type("dev-1")
        s.tree.find("Lock exported profiles").toggle()
        s.dialog().findExact("Export").click()
        val text = s.exportedText()
        // Compression marks the text with ZIP_PREFIX, and it still decodes without a password.
        assertTrue(text.startsWith(ProfileCodec.ZIP_PREFIX))
        val p = ProfileCodec.decode(text, null).single()
        assertTrue(p.isLocked)
        // The per-profile password locks each profile, and only a 64-character hash of it is
        // exported.
        assertEquals(64, p.lockPasswordHash.length)
        assertEquals("dev-1", p.boundDeviceId)
    }

    @Test
    fun allProfilesAsTextIsOneLinePerUnlockedProfile() {
        val s = screen(home, locked, work)
        s.menu("All profiles as text")
        val lines = s.exportedText().lines()
        // Locked profiles are skipped; the others keep their order, one per line.
        assertEquals(listOf("Home", "Work"), lines.map { ProfileCodec.decode(it, null).single().name })
    }

    @Test
    fun nothingToExportWhenAllAreLocked() {
        val s = screen(locked)
        s.click("More options")
        // With every profile locked Export all is disabled, and the text export reports that there
        // is nothing to export.
        assertFalse(s.tree.find("Export all").ancestor("MenuItem").enabled)
        s.click("All profiles as text")
        s.waitFor("No exportable profiles")
        assertNull(s.state.exportedJson)
    }
}
