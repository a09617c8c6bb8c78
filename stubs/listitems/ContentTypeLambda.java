// Stands in for the inlined items(list) contentType lambda: every item has the default (null) content type.
package listitems;

import java.util.List;

public final class ContentTypeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final List<?> items;

    public ContentTypeLambda(List<?> items, int arity) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
