// Stands in for androidx.compose.runtime.MutableState (a name of w0.v0_2).
package w0;

public interface MutableState<T> extends runtime.MainUiStateView<T> {
}
