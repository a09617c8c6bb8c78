// Stands in for the inlined items(list, key) key lambda: index -> key(list[index]).
package lazylists;

import java.util.List;

public final class ItemsProvider implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object key;
    private final List<?> items;

    public ItemsProvider(int arity, Object key, List<?> items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return renderer.Fn.call(key, items.get(((Number) index).intValue()));
    }
}
