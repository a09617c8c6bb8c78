// Stands in for androidx.compose.ui.Alignment.Vertical.
package k1;

/**
 * Has no align method, unlike Compose's Alignment.Vertical.
 */
public interface i_2 {
}
