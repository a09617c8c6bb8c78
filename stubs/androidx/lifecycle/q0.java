// Stands in for androidx.lifecycle.ViewModelProvider.Factory under its short name.
package androidx.lifecycle;

public interface q0 extends ViewModelProvider.Factory {
}
