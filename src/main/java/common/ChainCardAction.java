/*
 * Runs one of two chain card actions, chosen by variant, so each variant must be paired with the
 * matching captured object or the cast fails. Variant 1 starts a ChainTask for the chain on the
 * view model; every other variant hands the chain's id to the callback.
 */
package common;

import androidx.lifecycle.ViewModelKt;
import app.selririx.domain.model.ProfileChain;
import app.selririx.ui.ExportViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** A chain card's actions. 1: make the chain the active one (captured: the view model). 2: open it in the host's chain editor (captured: the callback, given the chain's id). */
public final class ChainCardAction implements Function0 {
    public final int variant;
    public final Object captured;
    public final ProfileChain chain;

    public ChainCardAction(int variant, Object captured, ProfileChain chain) {
        this.variant = variant;
        this.captured = captured;
        this.chain = chain;
    }

    @Override
    public final Object invoke() {
        if (this.variant == 1) {
            ExportViewModel vm = (ExportViewModel) this.captured;
            // launch returns at once, and the task runs in the view model's viewModelScope, so it
            // is tied to that view model's lifetime rather than to this click.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.selririx.ui.ChainTask(vm, this.chain, null, 1));
        } else {
            ((Function1) this.captured).invoke(this.chain.getId());
        }
        return i6.o_2.a;
    }
}
