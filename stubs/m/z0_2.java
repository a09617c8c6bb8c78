// Stands in for androidx.compose.animation.SingleValueAnimationKt: animateColorAsState is at its target colour at once.
package m;

public final class z0_2 {
    public static w0.s2_2 a(long targetColor, n.x1_2 spec, String label, Object composer, int changed, int defaults) {
        return new n.Value(new r1.r_2(targetColor));
    }
}
