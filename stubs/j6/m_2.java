// Stands in for kotlin.collections.CollectionsKt (h0 = collectionSizeOrDefault).
package j6;

public final class m_2 {
    private m_2() {
    }

    public static int h0(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
