// Stands in for merged androidx.compose.ui.draw ClipKt/ShadowKt: nothing is drawn, the modifier passes on.
package o1;

public final class g_2 {
    /** clip */
    public static k1.r_2 b(k1.r_2 modifier, Object shape) {
        return modifier;
    }

    /** shadow */
    public static k1.r_2 i(k1.r_2 modifier, float elevation, Object shape) {
        return modifier;
    }
}
