/*
 * Enumerates the resolver modes, each pairing a stored value string with a display label.
 * Companion.fromValue turns a string back into a constant by scanning getEntries in declaration
 * order, defaulting to FANOUT.
 */
package app.selririx.domain.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/** DNS resolver mode */
public enum ResolverMode {
    FANOUT("fanout", "Reliable"),
    ROUND_ROBIN("roundrobin", "Fast");

    /**
     * Built once at class initialization from values(), so it follows declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    private final String displayName;
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private ResolverMode(final String value, final String displayName) {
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
         * Only value strings are compared, through the null-safe Intrinsics.areEqual, so a null or
         * unknown value leaves item null and FANOUT is returned; e.g. "roundrobin" gives
         * ROUND_ROBIN, while the display name "Fast" gives FANOUT.
         */
        public final ResolverMode fromValue(String value) {
            Iterator iterator = ResolverMode.getEntries().iterator();
            Object item;
            while (true) {
                if (iterator.hasNext()) {
                    item = iterator.next();
                    ResolverMode it = (ResolverMode) item;
                    if (!Intrinsics.areEqual(it.getValue(), value)) {
                        continue;
                    }
                    break;
                } else {
                    item = null;
                    break;
                }
            }
            ResolverMode mode = (ResolverMode) item;
            return mode == null ? ResolverMode.FANOUT : mode;
        }
    }
}
