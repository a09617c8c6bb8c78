// Stands in for androidx.compose.ui.Alignment.Horizontal.
package k1;

/**
 * Has no align method, unlike Compose's Alignment.Horizontal.
 */
public interface h_2 {
}
