/*
 * Drives the import flow through each entry point: pasted clipboard text, a scanner result, a
 * gallery picture made from a generated QR image, and a VIEW intent given to a second
 * MainActivity. Every route must end in a preview dialog that saves nothing until confirmed.
 * previewed and confirm split those two phases. launched answers the activity's pending launcher
 * request through the Robolectric shadow, so the result path runs as it would when the system
 * returns it. Error cases check that the message appears and that state.importPreview stays null.
 */
package app.selririx.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.selririx.Screen
import app.selririx.domain.model.ServerProfile
import app.selririx.presentation.MainActivity
import codec.ProfileCodec
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import device.DeviceIdProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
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

/** Import from pasted text, a QR scan, a gallery picture and a deep link. */
@RunWith(RobolectricTestRunner::class)
class ExportImportImportTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wraps one profile in a list for ProfileCodec.plain, giving the unsealed export text that the
     * pastes, scans, pictures and links below carry.
     */
    private fun plain(p: ServerProfile) = ProfileCodec.plain(listOf(p), true)

    private fun Screen.previewed(name: String) {
        // The names are compared as a whole list, so a preview holding an extra or different
        // profile keeps the wait going; the dialog check then proves the name is rendered as well
        // as held in state.
        until("preview of $name") { state.importPreview?.profiles?.map { it.name } == listOf(name) }
        assertTrue(dialog().has(name))
    }

    /** Confirms the preview; the imported row appears in the list. */
    private fun Screen.confirm(name: String) {
        // Waiting for the row's "Edit" control rather than for the dialog to close ties the check
        // to the saved result; the null preview afterwards shows the save also clears it.
        dialog().findExact("Import").click()
        waitFor("Edit $name")
        assertNull(state.importPreview)
    }

    /** A launcher's request as the system got it, answered to the activity as the system answers. */
    private fun Screen.launched(button: String, action: String, resultCode: Int, data: Intent?) {
        menu("Import")
        click(button)
        // nextStartedActivityForResult takes the request the button made; checking its action
        // proves the right launcher was asked before receiveResult feeds the answer back to the
        // activity with that same intent.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, resultCode, data)
    }

    /**
     * Builds a 240x240 PNG with black modules where the QR matrix is set and white elsewhere; with
     * null text the image is all white, so it holds no code.
     */
    private fun picture(text: String?): Uri {
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val code = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 240, 240) }
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (code?.get(x, y) == true) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        // The Uri is keyed by text.hashCode() (a null text hashes to 0), so the two pictures one
        // test registers normally get different Uris.
        val uri = Uri.parse("content://pictures/${text.hashCode()}.png")
        // Makes the content resolver return these bytes when the app opens the Uri handed back
        // from the picker.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        return uri
    }

    @Test
    fun pastedTextPreviewsThenImportSaves() {
        val text = plain(ServerProfile(name = "Shared", domain = "s.example.test"))
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
        val s = screen()
        s.menu("Import")
        s.dialog().findExact("Paste").click()
        assertEquals(text, s.tree.find("Profile text").value)
        // This first Import only parses the text and opens the preview; the save happens in
        // confirm.
        s.dialog().findExact("Import").click()
        s.previewed("Shared")
        s.confirm("Shared")
        assertEquals("s.example.test", (s.state.profiles.single() as ServerProfile).domain)
    }

    @Test
    fun protectedImportAsksForItsPasswordAndRefusesAWrongOne() {
        val text = ProfileCodec.seal(listOf(ServerProfile(name = "Vault")), "pw", 0L, "", false)
        val s = screen()
        // A wrong password shows its error and leaves no preview; the same text is pasted again,
        // and only the right password reaches the preview.
        s.paste(text)
        s.waitFor("Protected import")
        s.tree.findExact("Password").type("nope")
        s.dialog().findExact("Import").click()
        s.waitFor("Wrong password")
        assertNull(s.state.importPreview)
        s.paste(text)
        s.tree.findExact("Password").type("pw")
        s.dialog().findExact("Import").click()
        s.previewed("Vault")
        s.confirm("Vault")
    }

    @Test
    fun expiredOrForeignDeviceImportsAreRefused() {
        val s = screen()
        // An expiry one minute in the past is refused, as is a binding to another device id; a
        // binding to this device's own id previews normally, so the check compares ids rather than
        // refusing every bound profile.
        s.paste(plain(ServerProfile(name = "Old", expirationDate = System.currentTimeMillis() - 60_000)))
        s.waitFor("This profile has expired")
        s.paste(plain(ServerProfile(name = "Theirs", boundDeviceId = "another-device")))
        s.waitFor("This profile is bound to a different device")
        assertNull(s.state.importPreview)
        s.paste(plain(ServerProfile(name = "Mine", boundDeviceId = DeviceIdProvider.getDeviceId(app))))
        s.previewed("Mine")
    }

    @Test
    fun textThatIsNoExportIsAnErrorAndACancelledPreviewSavesNothing() {
        val s = screen()
        // Text that is not an export at all gets its own message, apart from decoded data that
        // fails validation.
        s.paste("hello")
        s.waitFor("Not a profile export")
        s.paste(plain(ServerProfile(name = "Maybe")))
        s.previewed("Maybe")
        // Cancelling must close the preview and leave the profile list empty.
        s.dialog().findExact("Cancel").click()
        s.until("preview closed") { s.state.importPreview == null }
        assertTrue(s.state.profiles.isEmpty())
    }

    @Test
    fun nullEntriesAreInvalidProfileData() {
        val s = screen()
        // A hand-built export made of ProfileCodec.PREFIX and URL-safe Base64 of JSON; a null name
        // field and a null array element must both be rejected as invalid data.
        s.paste(ProfileCodec.PREFIX + Base64.getUrlEncoder().encodeToString("""[{"name":null}]""".toByteArray()))
        s.waitFor("Invalid profile data")
        s.paste(ProfileCodec.PREFIX + Base64.getUrlEncoder().encodeToString("[null]".toByteArray()))
        s.waitFor("Invalid profile data")
        assertNull(s.state.importPreview)
    }

    @Test
    fun qrScanResultImportsAndACancelledScanSaysSo() {
        val s = screen()
        // The scan must launch with this action, and its payload comes back in the SCAN_RESULT
        // extra; a cancelled result with null data must report the cancellation.
        val scan = "com.google.zxing.client.android.SCAN"
        s.launched("Scan QR", scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", plain(ServerProfile(name = "Scanned"))))
        s.previewed("Scanned")
        s.confirm("Scanned")
        s.launched("Scan QR", scan, Activity.RESULT_CANCELED, null)
        s.waitFor("Scan cancelled")
    }

    @Test
    fun galleryPictureWithAQrCodeImportsAndOneWithoutIsAnError() {
        val s = screen()
        s.launched("Gallery", Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, Intent().setData(picture(plain(ServerProfile(name = "Pictured")))))
        s.previewed("Pictured")
        s.confirm("Pictured")
        // An all-white picture decodes to nothing and must produce the no-code message.
        s.launched("Gallery", Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, Intent().setData(picture(null)))
        s.waitFor("No QR code found in the image")
    }

    @Test
    fun deepLinkGivenToMainActivityImports() {
        val s = screen()
        // The export text itself serves as the Uri of a VIEW intent, so plain's output must parse
        // as a Uri.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(plain(ServerProfile(name = "Linked"))))
        val second = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val opened = second.get()
        // The preview shows in the second activity's own tree and not in the first screen's. After
        // it is confirmed there and that activity is destroyed, the first screen still shows the
        // saved row.
        s.until("preview") { opened.host.root().findKind("Dialog").any { it.has("Linked") } }
        assertFalse(s.tree.has("Linked"))
        opened.host.root().findKind("Dialog").first { it.has("Linked") }.findExact("Import").click()
        second.destroy()
        s.waitFor("Edit Linked")
    }
}
