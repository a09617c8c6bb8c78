/*
 * Converts profile lists to and from single text lines. plain writes Gson JSON, gzipped or not, as
 * URL-safe Base64 without padding. seal optionally gzips the JSON, encrypts it with a
 * PBKDF2-derived AES key, and wraps the ciphertext in a Base64 JSON envelope with its salt, nonce,
 * expiry, device id and compression flag. decode trims and splits the text into lines, picks a
 * branch by prefix, and sends sealed lines through open, which decrypts and applies restrict to
 * each profile. The encode entry points first make a shareable copy of the profile.
 */
package codec

import app.selririx.domain.model.ServerProfile
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The text form of shared profiles. Plain: Gson JSON of the profiles, Base64 URL-safe, behind [PREFIX] (or
 * [ZIP_PREFIX] when gzipped). Protected: that JSON sealed with AES-GCM under a PBKDF2 key from the password,
 * behind [PROTECTED_PREFIX]; the envelope carries the expiry and bound device id, which decoding applies ([restrict]).
 */
class ProfileCodec {
    companion object {
        /**
         * ZIP_PREFIX and PROTECTED_PREFIX both extend PREFIX, so every export line starts with
         * PREFIX.
         */
        const val PREFIX = "selririx://"
        const val ZIP_PREFIX = "selririx://z/"
        const val PROTECTED_PREFIX = "selririx://p/"
        /**
         * PBKDF2 round count; changing it changes every derived key, so lines sealed earlier would
         * no longer open.
         */
        private const val ITERATIONS = 10000
        private val gson = Gson()
        /**
         * Taken from an anonymous TypeToken subclass so that Gson keeps the ServerProfile element
         * type instead of building generic maps.
         */
        private val listType = object : TypeToken<List<ServerProfile>>() {}.type

        /** One unlocked profile as plain text, gzipped so that it fits a QR code. */
        @JvmStatic
        fun encode(profile: ServerProfile, includeSecrets: Boolean): String {
            // check fails with IllegalStateException, so a locked profile makes encode throw
            // rather than export.
            check(!profile.isLocked) { "Cannot export a locked profile" }
            // compress is true here, so single-profile exports always carry ZIP_PREFIX.
            return plain(listOf(shareable(profile, includeSecrets)), true)
        }

        /** One profile sealed with [password]; it imports with [lock], [expiresAt] and [boundDeviceId] in force. */
        @JvmStatic
        fun encodeProtected(profile: ServerProfile, password: String, expiresAt: Long, lock: Boolean,
                            boundDeviceId: String, includeSecrets: Boolean): String =
            seal(listOf(shareable(profile, includeSecrets).copy(isLocked = lock)), password, expiresAt,
                if (lock) boundDeviceId else "", true)

        /** A locked profile that allows sharing: plain, so it imports without a password, and still locked. */
        @JvmStatic
        fun encodeLocked(profile: ServerProfile): String = plain(listOf(shareable(profile, false)), true)

        /** The profile under an export's expiry and device: the earlier expiry and the profile's own device win. */
        @JvmStatic
        fun restrict(profile: ServerProfile, expiresAt: Long, boundDeviceId: String): ServerProfile = profile.copy(
            expirationDate = listOf(profile.expirationDate, expiresAt).filter { it > 0L }.minOrNull() ?: 0L,
            boundDeviceId = profile.boundDeviceId.ifEmpty { boundDeviceId })

        /**
         * Serializes the list exactly as given, without shareable or a lock check, so callers
         * decide what the profiles contain.
         */
        @JvmStatic
        fun plain(profiles: List<ServerProfile>, compress: Boolean): String {
            // Kotlin's toByteArray uses UTF-8, matching the UTF-8 String(...) decoding in profiles
            // and open.
            val json = gson.toJson(profiles).toByteArray()
            return if (compress) ZIP_PREFIX + b64(gzip(json)) else PREFIX + b64(json)
        }

        /**
         * Every call draws a fresh salt and nonce, so sealing the same profiles twice gives
         * different text.
         */
        @JvmStatic
        fun seal(profiles: List<ServerProfile>, password: String, expiresAt: Long, boundDeviceId: String,
                 compress: Boolean): String {
            // 16-byte salt for PBKDF2 and 12-byte nonce for GCM; both travel in clear in the
            // envelope, and open reads them back.
            val salt = random(16)
            val iv = random(12)
            val json = gson.toJson(profiles).toByteArray()
            val envelope = JsonObject()
            envelope.addProperty("exp", expiresAt)
            envelope.addProperty("dev", boundDeviceId)
            envelope.addProperty("z", compress)
            envelope.addProperty("salt", b64(salt))
            envelope.addProperty("iv", b64(iv))
            // The cipher is built after exp, dev, z, salt and iv are set and before data is added,
            // so the AAD covers exactly those five fields. open removes data before rebuilding the
            // AAD for the same reason.
            val cipher = cipher(Cipher.ENCRYPT_MODE, password, salt, iv, envelope)
            // Compression runs before encryption, so z tells open whether to gunzip after
            // decrypting.
            envelope.addProperty("data", b64(cipher.doFinal(if (compress) gzip(json) else json)))
            // The envelope JSON is Base64-encoded again, so the whole export stays one URL-safe
            // token after the prefix.
            return PROTECTED_PREFIX + b64(envelope.toString().toByteArray())
        }

        /** True when some line of [text] is sealed and so needs its password. */
        @JvmStatic
        fun isProtected(text: String): Boolean = lines(text).any { it.startsWith(PROTECTED_PREFIX) }

        /**
         * The profiles in [text], one encoded export a line; sealed lines open with [password].
         * Throws IllegalArgumentException for text that is not an export or a wrong password.
         */
        @JvmStatic
        fun decode(text: String, password: String?): List<ServerProfile> {
            // Blank lines and surrounding spaces are dropped first; text with no non-blank line
            // fails with "Nothing to import".
            val lines = lines(text)
            require(lines.isNotEmpty()) { "Nothing to import" }
            return lines.flatMap { line ->
                if (!line.startsWith(PREFIX)) throw IllegalArgumentException("Not a profile export")
                try {
                    // The two longer prefixes are tested before the plain case; since both begin
                    // with PREFIX, testing PREFIX first would treat every line as plain.
                    when {
                        // A null password is replaced by the empty string before open.
                        line.startsWith(PROTECTED_PREFIX) -> open(line.removePrefix(PROTECTED_PREFIX), password ?: "")
                        line.startsWith(ZIP_PREFIX) -> profiles(gunzip(unb64(line.removePrefix(ZIP_PREFIX))))
                        else -> profiles(unb64(line.removePrefix(PREFIX)))
                    }
                } catch (e: GeneralSecurityException) {
                    // A GCM tag mismatch throws AEADBadTagException, a GeneralSecurityException,
                    // so it is reported as "Wrong password". This catch must stay before the
                    // general one, which would otherwise take it.
                    throw IllegalArgumentException("Wrong password", e)
                } catch (e: Exception) {
                    // Any other failure, such as bad Base64, corrupt gzip, malformed JSON or the
                    // "No profiles" error, becomes "Invalid profile data" with its cause kept.
                    throw IllegalArgumentException("Invalid profile data", e)
                }
            }
        }

        private fun open(body: String, password: String): List<ServerProfile> {
            // String(...) decodes the envelope bytes as UTF-8, the charset seal used.
            val envelope = gson.fromJson(String(unb64(body)), JsonObject::class.java)
            // remove, not get, so that the AAD rebuilt from the remaining fields matches the one
            // seal computed before data was added.
            val data = unb64(envelope.remove("data").asString)
            val salt = unb64(envelope.get("salt").asString)
            val iv = unb64(envelope.get("iv").asString)
            // doFinal checks the GCM tag over data and the remaining envelope text, so a changed
            // exp, dev, z, salt or iv makes it throw.
            val opened = cipher(Cipher.DECRYPT_MODE, password, salt, iv, envelope).doFinal(data)
            val expiresAt = envelope.get("exp").asLong
            val device = envelope.get("dev").asString
            // Example of restrict: a profile expiry of 0 and an envelope exp of 500 give 500; 900
            // and 500 give 500; both 0 give 0. A profile with its own boundDeviceId keeps it, and
            // an empty one takes dev.
            return profiles(if (envelope.get("z").asBoolean) gunzip(opened) else opened)
                .map { restrict(it, expiresAt, device) }
        }

        /** The cipher under the password's key; the envelope's clear fields are bound to the data. */
        private fun cipher(mode: Int, password: String, salt: ByteArray, iv: ByteArray, envelope: JsonObject): Cipher {
            // A 256-bit key from PBKDF2 with HMAC-SHA256 and ITERATIONS rounds; seal and open
            // derive the same key only from the same password and salt.
            val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)
            val key = SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // 128-bit authentication tag.
            cipher.init(mode, key, GCMParameterSpec(128, iv))
            // The AAD is the envelope's JSON text at this moment, so both sides must hold the same
            // fields in the same order when they call this.
            cipher.updateAAD(envelope.toString().toByteArray())
            return cipher
        }

        private fun profiles(json: ByteArray): List<ServerProfile> {
            // Nullable because Gson returns null for the text null and can put null entries in the
            // list.
            val list: List<ServerProfile?>? = gson.fromJson(String(json), listType)
            // A null result and an empty array both count as no profiles; decode wraps the error
            // as "Invalid profile data".
            if (list.isNullOrEmpty()) throw IllegalStateException("No profiles")
            // Gson puts null wherever the text says null: a null entry, or a null field, on which hashCode throws.
            return list.map { it!!.also { profile -> profile.hashCode() } }
        }

        /** The copy that leaves this device: no row id, not active, not pinned. */
        private fun shareable(profile: ServerProfile, includeSecrets: Boolean) =
            profile.copy(id = 0L, isActive = false, isPinned = false, allowSharing = includeSecrets)

        /**
         * Example: "  a \n\n b " gives ["a", "b"]; lines splits on \n, \r\n and \r.
         */
        private fun lines(text: String) = text.lines().map { it.trim() }.filter { it.isNotEmpty() }

        private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

        /**
         * URL-safe alphabet without padding, so the output uses only letters, digits, - and _.
         */
        private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        /**
         * The URL decoder accepts input with or without padding but rejects the standard-alphabet
         * + and /, throwing IllegalArgumentException.
         */
        private fun unb64(text: String) = Base64.getUrlDecoder().decode(text)

        private fun gzip(bytes: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            // use closes the gzip stream before toByteArray, and closing writes the gzip trailer;
            // reading out earlier would give a truncated stream.
            GZIPOutputStream(out).use { it.write(bytes) }
            return out.toByteArray()
        }

        /**
         * Reads to the end of the stream; corrupt data throws an IOException, which decode reports
         * as invalid profile data.
         */
        private fun gunzip(bytes: ByteArray) = GZIPInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
    }
}
