/*
 * States a resolver scan can report; getEntries returns them in declaration order from a list
 * built once from values().
 */
package app.selririx.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Scan status of a resolver */
public enum ResolverStatus {
    PENDING,
    SCANNING,
    WORKING,
    CENSORED,
    TIMEOUT,
    ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
