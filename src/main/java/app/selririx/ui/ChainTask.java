/*
 * Runs one repository call for a chain as a restartable coroutine body. create copies the view
 * model, chain and variant into a fresh instance, so each launch starts at label 0.
 */
package app.selririx.ui;

import app.selririx.domain.model.ProfileChain;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A chain card's work in the repository: variant 0 deletes the chain, 1 makes it the active one. */
public final class ChainTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    public final ProfileChain chain;
    public final int variant;
    int label;

    public ChainTask(ExportViewModel viewModel, ProfileChain chain, Continuation continuation, int variant) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chain = chain;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChainTask(this.viewModel, this.chain, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChainTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before label is checked, so a failing repository
        // call ends the coroutine with that exception.
        ResultKt.throwOnFailure(result);
        // Label 0 is the first entry: it moves to 1 and calls deleteChain for variant 0, or
        // setActiveChain for any other variant such as 2. If that call suspends, the marker is
        // returned, and the later resume sees label 1, skips the call and returns Unit.
        if (this.label == 0) {
            this.label = 1;
            long id = this.chain.getId();
            Object done = this.variant == 0 ? this.viewModel.chainSelection.deleteChain(id, this)
                    : this.viewModel.chainSelection.setActiveChain(id, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
