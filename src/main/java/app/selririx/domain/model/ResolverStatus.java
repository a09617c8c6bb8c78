package app.selririx.domain.model;

import factory.EnumEntriesFactory;

import enums.Entries;

/** Scan status of a resolver */
public enum ResolverStatus {
    PENDING,
    SCANNING,
    WORKING,
    CENSORED,
    TIMEOUT,
    ERROR;

    private static final Entries ENTRIES = EnumEntriesFactory.enumEntries(values());
    public static Entries getEntries() {
        return ENTRIES;
    }
}
