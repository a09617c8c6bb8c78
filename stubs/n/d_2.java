// Stands in for merged androidx.compose.animation.core AnimationSpecKt/InfiniteTransitionKt: specs are plain values,
// an infinite transition stays at its initial value.
package n;

public final class d_2 {
    /** animateFloat(initial, target, spec) */
    public static d0_2 g(f0_2 transition, float initialValue, float targetValue, Object spec, Object composer, int changed,
            int defaults) {
        return new d0_2(initialValue);
    }

    /** infiniteRepeatable(animation) */
    public static Object o(x1_2 animation, int defaults) {
        // Returns the animation itself, so no repeating spec is built.
        return animation;
    }

    /** rememberInfiniteTransition */
    public static f0_2 p(int defaults, Object composer) {
        return new f0_2();
    }

    /** tween(duration, delay, easing) with defaults */
    public static x1_2 s(int durationMillis, int defaults, Object easing) {
        return new x1_2();
    }
}
