// Stands in for androidx.compose.runtime.MutableState (a name of w0.v0_2).
package runtime;

public interface MutableState<T> extends w0.MutableState<T> {
}
