// Stands in for androidx.compose.foundation.lazy.LazyListScope: items(count, key, contentType, itemContent).
package androidx.compose.foundation.lazy;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
