// Stands in for androidx.compose.runtime.MutableState: the bottom of the MutableState names (w0.v0_2 and its
// supertypes), so a Kotlin MutableState goes wherever given Java wants w0.v0_2. One implementation: w0.SnapshotState.
package androidx.compose.runtime;

public interface MutableState<T> extends w0.v0_2<T> {
}
