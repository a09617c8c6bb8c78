// Stands in for androidx.compose.foundation.lazy.LazyListItemInfo: the index (a) and key of a list item.
package x;

/**
 * Holds only index and key; Compose's LazyListItemInfo also gives offset and size.
 */
public final class l_2 {
    public final int a;
    public final Object key;

    public l_2(int index, Object key) {
        this.a = index;
        this.key = key;
    }

    @Override
    public String toString() {
        return "item " + a + " (" + key + ")";
    }
}
