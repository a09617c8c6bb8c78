// Stands in for androidx.compose.foundation.layout.BoxKt: Box(modifier) and the box measure policy.
package v;

public final class l_2 {
    private static final i2.q0 BOX = new i2.q0.Named("Box");

    public static void a(k1.r_2 modifier, Object composer, int changed) {
        // an empty box (the status dot) shows nothing: not recorded
    }

    public static i2.q0 d(k1.j_2 alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
