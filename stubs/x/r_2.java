// Stands in for androidx.compose.foundation.lazy.LazyListState: here it knows the keys of the items last composed
// and the reorderable state built on it (if any).
package x;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no scroll position or layoutInfo, unlike Compose's LazyListState.
 */
public class r_2 {
    public List<Object> keys = new ArrayList<>();
    /** index of the item being composed now */
    public int composing;
    public xa.a0_2 reorder;
}
