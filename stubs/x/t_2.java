// Stands in for androidx.compose.foundation.lazy.LazyListStateKt (rememberLazyListState).
package x;

public final class t_2 {
    public static r_2 a(Object composer) {
        // Uses plain remember, while Compose uses rememberSaveable so the state survives
        // recreation.
        return (r_2) foundation.Ui.remember(composer, r_2::new);
    }
}
