// Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a = current): the owner of the
// composition's context (its activity), as Compose finds it through the view tree.
package k4;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    private a_2() {
    }

    public static androidx.lifecycle.u0_2 a(Object composer) {
        Context context = ((renderer.ComposerCore) composer).context();
        // Walks context wrappers, not the view tree, and ignores any provided local, so a
        // view-only owner is missed.
        while (!(context instanceof ViewModelStoreOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof androidx.lifecycle.u0_2) return (androidx.lifecycle.u0_2) context;
        if (!(context instanceof ViewModelStoreOwner)) return null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) context;
        return new androidx.lifecycle.u0_2() {
            @Override
            public ViewModelStore getViewModelStore() {
                return owner.getViewModelStore();
            }
        };
    }
}
