// Stands in for androidx.lifecycle.viewmodel.compose.ViewModelKt (q = default factory of an owner, f0 = viewModel lookup).
package androidx.room;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class p0_2 {
    private p0_2() {
    }

    public static androidx.lifecycle.q0 q(androidx.lifecycle.u0_2 owner, Object composer) {
        ViewModelProvider.Factory real = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
        return new androidx.lifecycle.q0() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return real.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return real.create(modelClass, extras);
            }
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel f0(kotlin.reflect.KClass modelClass, androidx.lifecycle.u0_2 owner, androidx.lifecycle.q0 factory,
            CreationExtras extras, Object composer) {
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras)
                .get(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
