// Stands in for androidx.compose.runtime.MutableState under its short name: a subtype of the stand-in under the
// real name; w0.SnapshotState is the one class.
package w0;

public interface v0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
