package app.selririx.domain.model;

import java.util.Arrays;
import java.util.List;

/** Kind of tunnel a profile runs; value is the code stored in the database. */
public enum TunnelType {
    DNSTT("dnstt", "DNSTT"),
    NOIZDNS("noizdns", "NoizDNS"),
    VAYDNS("vaydns", "VayDNS"),
    SOAR("soar", "Soar"),
    SLIPSTREAM("slipstream", "Slipstream"),
    SSH("ssh", "SSH"),
    NAIVE("naive", "Naive"),
    NAIVE_SSH("naive_ssh", "Naive + SSH"),
    DOH("doh", "DoH"),
    SOCKS5("socks5", "SOCKS5"),
    VLESS("vless", "VLESS"),
    SNOWFLAKE("snowflake", "Snowflake");

    private final String value;
    private final String displayName;

    TunnelType(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public final String getValue() {
        return value;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static List<TunnelType> getEntries() {
        return Arrays.asList(values());
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The type stored under this code; unknown codes fall back to SLIPSTREAM. */
        public final TunnelType fromValue(String value) {
            for (TunnelType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return SLIPSTREAM;
        }
    }
}
