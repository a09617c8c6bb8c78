// Stands in for kotlin.collections.EmptyMap (b = the instance).
package j6;

public final class r_2 {
    public static final java.util.Map b = kotlin.collections.MapsKt.emptyMap();

    private r_2() {
    }
}
