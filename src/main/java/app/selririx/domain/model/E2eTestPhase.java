/*
 * Names the test's steps, ending with COMPLETED; getEntries returns them in declaration order from
 * a list built once from values().
 */
package app.selririx.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Phase of the E2E test */
public enum E2eTestPhase {
    TUNNEL_SETUP,
    QUIC_HANDSHAKE,
    HTTP_REQUEST,
    COMPLETED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
