/*
 * Enumerates the SSH authentication methods, each with a stored value string. Companion.fromValue
 * scans getEntries in declaration order for an exact match and defaults to PASSWORD.
 */
package app.selririx.domain.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum SshAuthType {
    PASSWORD("password"),
    KEY("key");

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private SshAuthType(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Null or unrecognized input matches nothing through the null-safe Intrinsics.areEqual, so
         * item ends null and PASSWORD is returned; "key" gives KEY but "KEY" gives PASSWORD.
         */
        public final SshAuthType fromValue(String value) {
            Iterator iterator = SshAuthType.getEntries().iterator();
            Object item;
            while (true) {
                if (iterator.hasNext()) {
                    item = iterator.next();
                    SshAuthType it = (SshAuthType) item;
                    if (!Intrinsics.areEqual(it.getValue(), value)) {
                        continue;
                    }
                    break;
                } else {
                    item = null;
                    break;
                }
            }
            SshAuthType type = (SshAuthType) item;
            return type == null ? SshAuthType.PASSWORD : type;
        }
    }
}
