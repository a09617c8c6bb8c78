// Stands in for kotlin.collections.EmptyList (b = the instance).
package j6;

public final class q_2 {
    public static final java.util.List b = kotlin.collections.CollectionsKt.emptyList();

    private q_2() {
    }
}
