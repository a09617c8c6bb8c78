// Stands in for androidx.compose.ui.graphics RectangleShape and Modifier.graphicsLayer (nothing is drawn).
package r1;

public final class y_2 {
    /** RectangleShape. */
    public static final Object b = "RectangleShape";

    private y_2() {
    }

    /** Modifier.graphicsLayer(scaleX, scaleY, ...): no drawing, so the modifier is kept as it is. */
    public static k1.r_2 q(k1.r_2 modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape,
            int defaults) {
        return modifier;
    }
}
