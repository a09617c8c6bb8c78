// Stands in for androidx.compose.foundation.layout.RowScope.
package v;

/**
 * Empty, unlike Compose's RowScope, which declares weight and align.
 */
public interface RowScope {
}
