// Stands in for androidx.compose.animation.core.EasingKt.
package n;

public final class w_2 {
    /** an Easing (LinearEasing here; nothing is animated) */
    public static final Object c = "LinearEasing";
}
