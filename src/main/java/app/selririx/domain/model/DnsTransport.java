/*
 * Enumerates the DNS transports, each pairing a stored value string with a display label.
 * Companion.fromValue maps a string back to a constant by scanning getEntries in declaration order
 * and defaults to UDP.
 */
package app.selririx.domain.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/** Transport protocol for DNS queries */
public enum DnsTransport {
    UDP("udp", "UDP"),
    TCP("tcp", "TCP"),
    DOT("dot", ""),
    DOH("", "");

    /**
     * Built once at class initialization from values(), so iteration follows declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    private final String displayName;
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private DnsTransport(final String value, final String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Intrinsics.areEqual is null-safe, so a null or unknown value matches no constant, item
         * ends null and UDP is returned; e.g. "tcp" gives TCP while "TCP" gives UDP, because the
         * match is case-sensitive.
         */
        public final DnsTransport fromValue(String value) {
            Iterator iterator = DnsTransport.getEntries().iterator();
            Object item;
            while (true) {
                if (iterator.hasNext()) {
                    item = iterator.next();
                    DnsTransport it = (DnsTransport) item;
                    if (!Intrinsics.areEqual(it.getValue(), value)) {
                        continue;
                    }
                    break;
                } else {
                    item = null;
                    break;
                }
            }
            DnsTransport transport = (DnsTransport) item;
            return transport == null ? DnsTransport.UDP : transport;
        }
    }
}
