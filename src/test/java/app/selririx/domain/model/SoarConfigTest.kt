/*
 * Checks SoarConfig's normalisers and validators by feeding them raw user text and asserting the
 * exact result or error each returns. A validator returns null for accepted input and a message
 * otherwise, so the assertions pin both what passes and the wording shown to the user.
 */
package app.selririx.domain.model

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SoarConfig as given: its blank delimiters and blank "on" mode stay as they are. */
@RunWith(RobolectricTestRunner::class)
class SoarConfigTest {
    private val soar = SoarConfig.INSTANCE

    @Test
    fun optionsNormalizeToKnownValues() {
        assertEquals("only", soar.normalizeTcpMode(" ONLY "))
        // "on" comes back as "auto", and an unknown discovery list such as "other" falls back to
        // "soar"; country codes are trimmed and uppercased, and one that is not two letters
        // becomes empty.
        assertEquals("auto", soar.normalizeTcpMode("on"))
        assertEquals("DE", soar.normalizeCountry(" de "))
        assertEquals("", soar.normalizeCountry("d1"))
        assertEquals("app", soar.normalizeDiscoveryList("App"))
        assertEquals("soar", soar.normalizeDiscoveryList("other"))
    }

    @Test
    fun candidatesValidateAsGivenWithoutDelimiters() {
        assertEquals("Add at least one resolver to the custom list", soar.validateCandidates("  "))
        assertNull(soar.validateCandidates("::1"))
        assertNull(soar.validateCandidates("[::1]:5353"))
        // Port 0 makes an otherwise valid bracketed IPv6 entry fail, while a nonzero port such as
        // 5353 passes.
        assertEquals("\"[::1]:0\" is not an IP address (use IP or IP:port)", soar.validateCandidates("[::1]:0"))
        // With no split delimiter an IPv4 address never has four parts, so it is refused.
        assertEquals("\"127.0.0.1\" is not an IP address (use IP or IP:port)", soar.validateCandidates("127.0.0.1"))
        assertEquals("::1,::2", soar.normalizeCandidates(" ::1,::2 "))
    }

    @Test
    fun publicKeyMustDecodeTo32Bytes() {
        assertEquals("Soar profiles require the server public key", soar.validatePublicKey(" "))
        // 64 hex characters decode to 32 bytes and pass, as does base64 of 32 bytes; "abcd"
        // decodes to neither length.
        assertNull(soar.validatePublicKey("ab".repeat(32)))
        assertNull(soar.validatePublicKey(Base64.encodeToString(ByteArray(32) { it.toByte() }, Base64.NO_WRAP)))
        assertEquals(
            "Public key must be the 32-byte Ed25519 key from `soar-server pubkey` (base64 or hex)",
            soar.validatePublicKey("abcd"),
        )
    }
}
