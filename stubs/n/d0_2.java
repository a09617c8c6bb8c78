// Stands in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState: f is its value's State.
package n;

public final class d0_2 {
    public final w0.s2_2 f;

    public d0_2(float value) {
        this.f = new Value(value);
    }
}
