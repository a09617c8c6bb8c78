/*
 * Turns a list of profiles into one shareable text. Each profile is first restricted, stripped of
 * its local id and flags, and given the chosen lock state and password hash. The list then goes to
 * ProfileCodec as plain text or as text sealed with a password. exportLine is a separate path that
 * encodes one profile without these changes.
 */
package export

import app.selririx.domain.model.ServerProfile
import codec.ProfileCodec

/** Exports many profiles at once as one bundle of text (see [ProfileCodec] for the format). */
class ProfileExporter {
    /**
     * The bundle of [profiles]: each locked when [includeLocked]; [expiresAt] and [boundDeviceId] may tighten its own
     * expiry and device, never loosen them.
     * Sealed with [bundlePassword] when one is given; [profilePassword] becomes each profile's lock password.
     */
    fun export(profiles: List<ServerProfile>, bundlePassword: String, profilePassword: String, expiresAt: Long,
               compress: Boolean, boundDeviceId: String, includeLocked: Boolean): String {
        // Every copy gets id 0 and no active or pinned flag. An empty profilePassword keeps the
        // profile's own lockPasswordHash, and any other value replaces it with the password's hex
        // SHA-256.
        val shared = profiles.map {
            ProfileCodec.restrict(it, expiresAt, boundDeviceId).copy(id = 0L, isActive = false, isPinned = false,
                isLocked = includeLocked,
                lockPasswordHash = if (profilePassword.isEmpty()) it.lockPasswordHash else sha256(profilePassword))
        }
        // An empty bundlePassword gives plain text; any other value seals the list and also passes
        // expiresAt and boundDeviceId to the seal.
        return if (bundlePassword.isEmpty()) ProfileCodec.plain(shared, compress)
        else ProfileCodec.seal(shared, bundlePassword, expiresAt, boundDeviceId, compress)
    }

    /** One profile as one line of the "all profiles as text" export. */
    fun exportLine(profile: ServerProfile): String = ProfileCodec.encode(profile, false)

    /**
     * Hashes the UTF-8 bytes and writes each of the 32 digest bytes as two lowercase hex digits,
     * so byte -1 becomes "ff" and the result is 64 characters long.
     */
    private fun sha256(text: String) = java.security.MessageDigest.getInstance("SHA-256")
        .digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
