/*
 * Unit tests of ProfileCodec and ProfileExporter that round-trip profiles through the shared text:
 * plain encode, password-protected encodeProtected and multi-profile bundles all come back through
 * decode. Each test checks which fields survive the trip and which message encode or decode raises
 * for refused input, with assertError catching IllegalArgumentException.
 */
package codec

import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import export.ProfileExporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The rules of the shared-text format that export and import rest on. */
class ProfileCodecTest {
    /**
     * id, isActive and isPinned are set so the plain round trip can show they are dropped, while
     * sshPassword shows secrets are kept.
     */
    private val profile = ServerProfile(id = 7, name = "Home", domain = "t.example.test", tunnelType = TunnelType.SSH,
        isActive = true, isPinned = true, sshPassword = "pw")

    @Test
    fun plainExportLeavesRowStateBehindAndRoundTrips() {
        val text = ProfileCodec.encode(profile, true)
        assertFalse(ProfileCodec.isProtected(text))
        // The decoded copy has id 0 and is neither active nor pinned, so an import never carries
        // row state; allowSharing comes back true.
        assertEquals(listOf(profile.copy(id = 0, isActive = false, isPinned = false, allowSharing = true)),
            ProfileCodec.decode(text, null))
    }

    @Test
    fun lockedProfileHasNoPlainExport() {
        try {
            // A locked profile is refused with IllegalStateException; any other exception type
            // escapes the catch and fails the test.
            ProfileCodec.encode(profile.copy(isLocked = true), false)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Cannot export a locked profile", e.message)
        }
    }

    @Test
    fun protectedExportOpensOnlyWithItsPasswordAndKeepsExpiryAndDevice() {
        val text = ProfileCodec.encodeProtected(profile, "secret", 123L, true, "device-1", false)
        assertTrue(ProfileCodec.isProtected(text))
        val opened = ProfileCodec.decode(text, "secret").single()
        assertEquals(123L, opened.expirationDate)
        assertEquals("device-1", opened.boundDeviceId)
        assertTrue(opened.isLocked)
        assertEquals("pw", opened.sshPassword)
        // A wrong password is refused with an error, never decoded into a garbled profile.
        assertError("Wrong password") { ProfileCodec.decode(text, "other") }
    }

    @Test
    fun bundleCarriesEveryProfileCompressedAndSealed() {
        val profiles = listOf(profile, profile.copy(name = "Work", expirationDate = 50L, boundDeviceId = "own"))
        val exporter = ProfileExporter()
        // Empty password and device give a plain bundle that decode opens with a null password.
        val zipped = exporter.export(profiles, "", "", 0L, true, "", false)
        assertEquals(listOf("Home", "Work"), ProfileCodec.decode(zipped, null).map { it.name })
        val sealed = exporter.export(profiles, "bundle", "", 99L, true, "dev", true)
        val opened = ProfileCodec.decode(sealed, "bundle")
        // Home, which set no expiry or device, takes the bundle's 99 and dev, while Work keeps its
        // own 50 and own.
        assertEquals(listOf(99L, 50L), opened.map { it.expirationDate })
        assertEquals(listOf("dev", "own"), opened.map { it.boundDeviceId })
        assertTrue(opened.all { it.isLocked })
    }

    @Test
    fun textThatIsNoExportIsRefused() {
        assertError("Not a profile export") { ProfileCodec.decode("hello", null) }
        // Text with the right prefix but a bad body gets a different message from text without the
        // prefix.
        assertError("Invalid profile data") { ProfileCodec.decode(ProfileCodec.PREFIX + "!!!", null) }
        // Whitespace-only input is reported as empty, not as a foreign format.
        assertError("Nothing to import") { ProfileCodec.decode("  \n ", null) }
    }

    /**
     * Only IllegalArgumentException is caught; fail() throws AssertionError, which passes through,
     * so a block that does not throw fails the test.
     */
    private fun assertError(message: String, block: () -> Unit) {
        try {
            block()
            fail("no error")
        } catch (e: IllegalArgumentException) {
            assertEquals(message, e.message)
        }
    }
}
