// Stands in for androidx.lifecycle.ViewModelKt (g = viewModelScope).
package androidx.lifecycle;

public final class j0_2 {
    private j0_2() {
    }

    public static i7.a0_2 g(ViewModel viewModel) {
        return new coroutines.TaskScopeImpl(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
