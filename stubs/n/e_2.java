// Stands in for androidx.compose.animation.core.AnimateAsStateKt: animateDpAsState is at its target at once.
package n;

public final class e_2 {
    public static w0.s2_2 a(float targetValue, x1_2 spec, Object composer, int changed, int defaults) {
        return new Value(targetValue);
    }
}
