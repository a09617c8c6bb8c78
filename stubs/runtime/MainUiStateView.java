// Stands in for androidx.compose.runtime.MutableState (a name of w0.v0_2, the top of the MutableState names).
package runtime;

public interface MainUiStateView<T> extends w0.s2_2<T> {
    void setValue(T value);
}
