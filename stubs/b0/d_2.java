// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (a Shape; not drawn).
package b0;

public final class d_2 {
    /**
     * The radius is ignored, unlike the library's shape, which keeps its corner sizes.
     */
    public d_2(float radius) {
    }
}
