// Stands in for androidx.compose.foundation.lazy.LazyItemScope.
package x;

/**
 * Declares no members, unlike Compose's LazyItemScope, which has the fillParentMax modifiers.
 */
public interface c_2 {
}
