// Stands in for kotlin.enums.EnumEntries: a read-only list over the real one.
package enums;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class Entries<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> entries;

    public Entries(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
