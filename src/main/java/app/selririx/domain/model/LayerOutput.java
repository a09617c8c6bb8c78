package app.selririx.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a tunnel layer hands on: a raw TCP stream or a SOCKS5 proxy. */
public enum LayerOutput {
    RAW_TCP,
    SOCKS5;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
