// Stands in for androidx.compose.animation.core.InfiniteTransition (nothing runs: values stay at their start).
package n;

public final class f0_2 {
}
