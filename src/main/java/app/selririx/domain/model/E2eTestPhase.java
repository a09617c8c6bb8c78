package app.selririx.domain.model;

import factory.EnumEntriesFactory;

import enums.Entries;

/** Phase of the E2E test */
public enum E2eTestPhase {
    TUNNEL_SETUP,
    QUIC_HANDSHAKE,
    HTTP_REQUEST,
    COMPLETED;

    private static final Entries ENTRIES = EnumEntriesFactory.enumEntries(values());
    public static Entries getEntries() {
        return ENTRIES;
    }
}
