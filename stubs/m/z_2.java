// Stands in for androidx.compose.animation.AnimatedVisibilityScope.
package m;

public interface z_2 {
}
