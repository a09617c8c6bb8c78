// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault).
package collections;

public final class ListOps {
    private ListOps() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
