// Stands in for androidx.compose.animation.ExitTransition (a value only).
package m;

public final class r0_2 {
    /** plus */
    public r0_2 a(r0_2 other) {
        // Drops other; Compose's plus merges both transitions.
        return this;
    }
}
