// Stands in for androidx.lifecycle.ViewModelStoreOwner under its short name.
package androidx.lifecycle;

public interface u0_2 extends ViewModelStoreOwner {
}
