// Stands in for androidx.compose.runtime.MutableState: the top of the MutableState names (w0.v0_2, its short
// name, extends it), so a w0.v0_2 goes wherever a MutableState is wanted. One implementation: w0.SnapshotState.
package androidx.compose.runtime;

public interface MutableState<T> extends w0.s2_2<T> {
    void setValue(T value);
}
