// Stands in for kotlin.enums.EnumEntriesKt (enumEntries).
package factory;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static enums.Entries enumEntries(Enum[] values) {
        return new enums.Entries(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }
}
