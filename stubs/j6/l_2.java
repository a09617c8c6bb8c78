// Stands in for kotlin.collections.CollectionsKt (K0 = sortedWith, R0 = toMutableList, y0 = joinToString$default).
package j6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List K0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList R0(Collection collection) {
        return new ArrayList(collection);
    }

    @SuppressWarnings("rawtypes")
    public static String y0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return collections.IterableOps.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
