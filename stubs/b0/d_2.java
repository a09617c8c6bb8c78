// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (a Shape; stored, not drawn).
package b0;

public final class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
