// Stands in for kotlin.collections.CollectionsKt (listOf of an array).
package collections;

import java.util.List;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
