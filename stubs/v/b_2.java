// Stands in for merged PaddingKt / SpacerKt / WindowInsetsPaddingKt: paddings are not kept; a Spacer shows nothing, so it is not recorded.
package v;

public final class b_2 {
    private static final r0_2 NO_PADDING = new r0_2();

    /** Spacer */
    public static void g(k1.r_2 modifier, Object composer) {
        // shows nothing: not recorded
    }

    /** asPaddingValues */
    public static r0_2 i(a0_2 insets, Object composer) {
        return NO_PADDING;
    }

    /** padding(PaddingValues) */
    public static k1.r_2 u(k1.r_2 modifier, e1_2 padding) {
        // Padding functions here return the modifier unchanged; Compose chains a padding element
        // onto it.
        return modifier;
    }

    /** padding(all) */
    public static k1.r_2 v(k1.r_2 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical) */
    public static k1.r_2 w(k1.r_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with defaults */
    public static k1.r_2 z(k1.r_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
