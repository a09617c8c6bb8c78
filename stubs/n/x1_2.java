// Stands in for androidx.compose.animation.core.TweenSpec (kept only as a value: animations jump to their target).
package n;

public final class x1_2 {
}
