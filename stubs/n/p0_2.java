// Stands in for androidx.compose.animation.core.RepeatMode.
package n;

public enum p0_2 {
    /**
     * Compose's RepeatMode also has Reverse.
     */
    Restart
}
