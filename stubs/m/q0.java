// Stands in for androidx.compose.animation.EnterTransition (a value only).
package m;

public final class q0 {
    /** plus */
    public q0 a(q0 other) {
        // Drops other; Compose's plus merges both transitions.
        return this;
    }
}
