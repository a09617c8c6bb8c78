package app.selririx.domain.model;

import factory.EnumEntriesFactory;

import enums.Entries;

/** What a tunnel layer hands on: a raw TCP stream or a SOCKS5 proxy. */
public enum LayerOutput {
    RAW_TCP,
    SOCKS5;

    private static final Entries ENTRIES = EnumEntriesFactory.enumEntries(values());
    public static Entries getEntries() {
        return ENTRIES;
    }
}
