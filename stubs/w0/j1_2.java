// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap.
package w0;

public final class j1_2 {
    public static final j1_2 EMPTY = new j1_2();
}
