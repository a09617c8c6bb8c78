// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder (its per-view cache).
package v;

import java.util.WeakHashMap;

public final class a2_2 {
    public static final WeakHashMap<Object, Object> w = new WeakHashMap<>();
}
