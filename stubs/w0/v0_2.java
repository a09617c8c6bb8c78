// Stands in for androidx.compose.runtime.MutableState. The other MutableState names are its supertypes, and
// androidx.compose.runtime.MutableState (what given Kotlin uses) extends it; w0.SnapshotState is the one class.
package w0;

public interface v0_2<T> extends runtime.MutableState<T> {
}
