// Stands in for kotlin.collections.MapsKt (V = mapCapacity).
package j6;

public final class v_2 {
    private v_2() {
    }

    public static int V(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
