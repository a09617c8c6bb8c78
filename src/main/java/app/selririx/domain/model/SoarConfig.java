/*
 * Holds the fixed option lists for Soar discovery and stateless helpers, reached through INSTANCE,
 * that clean and check user input. The normalize methods trim and fold case, then fall back to a
 * default when the result is not allowed. Custom resolver text passes through splitCandidates
 * before validateCandidates runs each entry through the private address and port checks.
 * validatePublicKey delegates to decodePublicKey, which takes hex or base64.
 */
package app.selririx.domain.model;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import util.HashCodeUtils;

/**
 * Soar discovery options, their normalization and the field validation.
 */
public final class SoarConfig {

    /**
     * Required decoded key length; the hex branch reaches it by construction, since 64 characters
     * make 32 pairs.
     */
    private static final int KEY_SIZE = 32;

    public static final String TCP_AUTO = "auto";
    public static final String TCP_ON = "";
    public static final String TCP_ONLY = "only";
    public static final String TCP_OFF = "off";

    public static final String LIST_SOAR = "soar";
    public static final String LIST_APP = "app";
    public static final String LIST_CUSTOM = "custom";

    /**
     * Cap on custom entries; validateCandidates uses the same number as a literal.
     */
    public static final int MAX_CUSTOM_CANDIDATES = 5000;

    public static final SoarConfig INSTANCE = new SoarConfig();

    /**
     * normalizeTcpMode keeps input only if, once trimmed and lowercased, it is one of these.
     */
    private static final List<String> TCP_MODES =
            CollectionsKt.listOf(new String[]{TCP_AUTO, TCP_ON, TCP_ONLY, TCP_OFF});

    /** Country presets offered for discovery. */
    private static final List<String> DISCOVERY_COUNTRIES =
            CollectionsKt.listOf(new String[]{"", "", "", ""});

    private static final List<String> DISCOVERY_LISTS =
            CollectionsKt.listOf(new String[]{LIST_SOAR, LIST_APP, LIST_CUSTOM});

    private SoarConfig() {
    }

    public final List<String> getTCP_MODES() {
        return TCP_MODES;
    }

    public final List<String> getDISCOVERY_COUNTRIES() {
        return DISCOVERY_COUNTRIES;
    }

    public final List<String> getDISCOVERY_LISTS() {
        return DISCOVERY_LISTS;
    }

    /**
     * Example: " ONLY " becomes "only" and is kept; "always" is not listed, so "auto" is returned.
     */
    public final String normalizeTcpMode(final String mode) {
        String lowercase = StringsKt.trim(mode).toString().toLowerCase(Locale.ROOT);
        return TCP_MODES.contains(lowercase) ? lowercase : "auto";
    }

    /**
     * Accepts two ASCII letters after trimming and uppercasing, so " us " becomes "US"; any other
     * length or character yields the fallback literal.
     */
    public final String normalizeCountry(final String country) {
        String normalized = StringsKt.trim(country).toString().toUpperCase(Locale.ROOT);
        if (normalized.length() != 2) {
            return "";
        }
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            // '[' follows 'Z' in ASCII, so this range is 'A' to 'Z'.
            if (!('A' <= c && c < '[')) {
                return "";
            }
        }
        return normalized;
    }

    /**
     * "Custom" becomes "custom"; an unknown name returns "soar".
     */
    public final String normalizeDiscoveryList(final String list) {
        String normalized = StringsKt.trim(list).toString().toLowerCase(Locale.ROOT);
        return DISCOVERY_LISTS.contains(normalized) ? normalized : "soar";
    }

    public final String normalizeCandidates(final String text) {
        // A negative limit makes joinToString truncate nothing, so the "..." marker never appears.
        return CollectionsKt.joinToString(splitCandidates(text), ",", "", "", -1, "...", null);
    }

    /**
     * Trims every piece from the split and drops those left empty, keeping input order and
     * duplicates.
     */
    public final List<String> splitCandidates(final String text) {
        List parts = StringsKt.split(text, new char[]{}, false, 0);
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = trimmed.size();
        for (int i = 0; i < size; i++) {
            Object candidate = trimmed.get(i);
            if (((String) candidate).length() > 0) {
                nonEmpty.add(candidate);
            }
        }
        return CollectionsKt.toList(nonEmpty);
    }

    /** Returns an error for the first invalid candidate, or null when every one is a valid IP. */
    public final String validateCandidates(final String text) {
        List<String> candidates = splitCandidates(text);
        // Checks run in order: empty list, then the size cap, then each entry, so an oversized
        // list is reported without scanning its entries.
        if (candidates.isEmpty()) {
            return "Add at least one resolver to the custom list";
        }
        if (candidates.size() > 5000) {
            return "Custom list can hold at most 5000 resolvers";
        }
        // element stays null only when every candidate passes; otherwise it is the first rejected
        // one in list order.
        Iterator<String> iterator = candidates.iterator();
        String element;
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!INSTANCE.isIpCandidate(element)) {
                    break;
                }
            } else {
                element = null;
                break;
            }
        }
        String invalid = element;
        return invalid != null ? HashCodeUtils.concat("\"", invalid, "\" is not an IP address (use IP or IP:port)") : null;
    }

    private final boolean isIpCandidate(final String candidate) {
        // Bracketed form: the text between '[' and the first ']' must pass isIpv6, and what
        // follows must be empty or ':' plus a port. Example: "[::1]:53" gives end 4, address "::1"
        // and port "53"; "[::1" has no ']' and fails.
        if (StringsKt.startsWith(candidate, "[", false)) {
            int end = StringsKt.indexOf(candidate, ']', 0, false);
            if (end < 0) {
                return false;
            }
            String after = candidate.substring(end + 1);
            String substring = candidate.substring(1, end);
            return this.isIpv6(substring) && (after.length() == 0 || (StringsKt.startsWith(after, ":", false) && this.isPort(after.substring(1))));
        }
        // Unbracketed text with two or more colons is checked whole as IPv6, so such an address
        // carries a port only inside brackets.
        int colons = 0;
        int i = 0;
        for (int size = candidate.length(); i < size; ++i) {
            if (candidate.charAt(i) == ':') {
                ++colons;
            }
        }
        if (colons > 1) {
            return this.isIpv6(candidate);
        }
        int portStart = StringsKt.indexOf(candidate, ':', 0, false);
        String ipv4 = portStart == -1 ? candidate : candidate.substring(0, portStart);
        return this.isIpv4(ipv4) && (!StringsKt.contains(candidate, ':', false) || this.isPort(StringsKt.substringAfter(candidate, ':', candidate)));
    }

    private final boolean isIpv4(final String addr) {
        // Needs exactly four parts of one to three digits, each at most 255; leading zeros pass,
        // so "007" is accepted as a part.
        List parts = StringsKt.split(addr, new char[]{}, false, 0);
        if (parts.size() != 4) {
            return false;
        }
        for (Object part : parts) {
            String it = (String) part;
            if (!(it.length() > 0) || it.length() > 3) {
                return false;
            }
            int i = 0;
            for (int size = it.length(); i < size; i = i + 1) {
                if (!Character.isDigit(it.charAt(i))) {
                    return false;
                }
            }
            if (Integer.parseInt(it) > 255) {
                return false;
            }
        }
        return true;
    }

    private final boolean isIpv6(final String addr) {
        int colons = 0;
        {
            int i = 0;
            for (int size = addr.length(); i < size; ++i) {
                if (addr.charAt(i) == ':') {
                    ++colons;
                }
            }
        }
        if (colons < 2) {
            return false;
        }
        String it = addr;
        int i = 0;
        for (int size2 = it.length(); i < size2; ++i) {
            char c = addr.charAt(i);
            if (!Character.isDigit(c) && !('a' <= c ? c < 'g' : false) && !('A' <= c ? c < 'G' : false) && c != ':' && c != '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * toIntOrNull yields null for empty, non-numeric or out-of-int-range text; "0" and "65536"
     * fall outside 1 to 65535.
     */
    private final boolean isPort(final String text) {
        Number port = StringsKt.toIntOrNull(text);
        return port != null && 1 <= port.intValue() && port.intValue() < 65536;
    }

    /**
     * Validates the server's Ed25519 public key, given in base64 or as 64 hex
     * characters. Returns a user-facing reason when the key is unusable, null
     * when it decodes to 32 bytes.
     */
    public final String validatePublicKey(final String key) {
        String trimmed = StringsKt.trim(key).toString();
        if (trimmed.length() == 0) {
            return "Soar profiles require the server public key";
        }
        byte[] decoded = this.decodePublicKey(trimmed);
        return decoded == null ? "Public key must be the 32-byte Ed25519 key from `soar-server pubkey` (base64 or hex)" : null;
    }

    /** The 32 raw public-key bytes, or null when `key` is not a valid encoding. */
    private final byte[] decodePublicKey(final String key) {
        // Hex needs exactly 64 characters of 0-9, a-f or A-F (':' follows '9'); anything else is
        // tried as base64.
        boolean hex = key.length() == 64;
        for (int i = 0; hex && i < key.length(); i++) {
            char c = key.charAt(i);
            if (!('0' <= c && c < ':') && !('a' <= c && c < 'g') && !('A' <= c && c < 'G')) {
                hex = false;
            }
        }
        if (hex) {
            // Each pair parses to 0..255 and is narrowed to a signed byte, so "ff" becomes -1.
            List pairs = StringsKt.chunked(key, 2);
            ArrayList bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            int size = pairs.size();
            for (int i = 0; i < size; i++) {
                String pair = (String) pairs.get(i);
                CharsKt.checkRadix(16);
                bytes.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
            }
            return CollectionsKt.toByteArray(bytes);
        }
        // Android flag 2 is NO_WRAP and 10 adds URL_SAFE, so both alphabets are tried; an
        // IllegalArgumentException from bad input just moves on to the next flags.
        for (int flags : new int[]{2, 10}) {
            byte[] decoded = null;
            try {
                decoded = Base64.decode(key, flags);
            } catch (IllegalArgumentException e) {
                // not valid with these flags; try the next ones
            }
            // A decode of any length other than KEY_SIZE is also skipped, so null comes back only
            // after both attempts fail.
            if (decoded != null && decoded.length == KEY_SIZE) {
                return decoded;
            }
        }
        return null;
    }
}
