// Stands in for androidx.compose.ui.Alignment.
package k1;

/**
 * Has no align method, unlike Compose's Alignment.
 */
public interface j_2 {
}
