// Stands in for androidx.compose.foundation.layout.SizeKt: sizes are stored nowhere (no measuring).
package v;

public final class p1_2 {
    public static final y_2 a = new y_2("fillMaxWidth");
    public static final y_2 c = new y_2("fillMaxSize");

    /** height */
    public static k1.r_2 e(k1.r_2 modifier, float height) {
        // Returns the modifier unchanged; Compose adds a size element.
        return modifier;
    }

    /** size */
    public static k1.r_2 j(k1.r_2 modifier, float size) {
        return modifier;
    }

    /** width */
    public static k1.r_2 n(k1.r_2 modifier, float width) {
        return modifier;
    }
}
