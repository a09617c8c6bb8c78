// Stands in for androidx.compose.runtime.State.
package w0;

public interface s2_2<T> {
    T getValue();
}
