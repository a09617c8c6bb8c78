// Stands in for androidx.lifecycle.HasDefaultViewModelProviderFactory (creation extras typed as j4.c_2).
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {
    @Override
    j4.c_2 getDefaultViewModelCreationExtras();
}
