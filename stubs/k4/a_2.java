// Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a = current).
package k4;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    /** The owner the host provides to the composition; null when none is. */
    public static ViewModelStoreOwner current;

    private a_2() {
    }

    public static androidx.lifecycle.u0_2 a(Object composer) {
        ViewModelStoreOwner owner = current;
        if (owner == null || owner instanceof androidx.lifecycle.u0_2) return (androidx.lifecycle.u0_2) owner;
        return new androidx.lifecycle.u0_2() {
            @Override
            public ViewModelStore getViewModelStore() {
                return owner.getViewModelStore();
            }
        };
    }
}
