/*
 * Runs one of two short state updates inside a coroutine. Variant 0 reads the MainUiState from
 * receiver and calls h(1) on item only when a chain is connected and enabled is true. Any other
 * variant treats receiver as an xa.a0_2 and adds item to its r_3 collection, or removes it,
 * according to enabled. Neither body suspends, and invoke returns Unit whatever invokeSuspend
 * yields.
 */
package app.selririx.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Holds two coroutine bodies; the variant selects which one runs.
public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final boolean enabled;
    public final Object receiver;
    public final Object item;

    public ToggleSuspendLambda(int variant, Object receiver, Object item, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.variant = variant;
        this.enabled = enabled;
        this.receiver = receiver;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create rebuilds the same variant with the same receiver, item and enabled flag. Variant
        // 0 casts receiver to w0.v0_2 and item to w0.b1_2, so wrong types fail here with
        // ClassCastException; the other variant checks only the receiver's type.
        switch (this.variant) {
            case 0:
                return new ToggleSuspendLambda(0, (w0.v0_2) this.receiver, (w0.b1_2) this.item, continuation, this.enabled);
            default:
                return new ToggleSuspendLambda(1, (xa.a0_2) this.receiver, this.item, continuation, this.enabled);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both cases create a fresh copy and run its body once. Since neither body suspends,
        // returning Unit directly matches what invokeSuspend produces.
        switch (variant) {
            case 0: {
                ToggleSuspendLambda lambda = (ToggleSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToggleSuspendLambda lambda = (ToggleSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object receiver = this.receiver;
        Object item = this.item;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // item is touched only when a connected chain id exists and enabled is true. With
                // enabled false, or with no connection, the coroutine ends without calling h.
                if (((MainUiState) ((w0.v0_2) receiver).getValue()).connectedChainId != null && enabled) {
                    ((w0.b1_2) item).h(1);
                }
                return unit;
            }
            default: {
                xa.a0_2 reorderState = (xa.a0_2) receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // enabled true adds the item and false removes it, so sending the same flag twice
                // calls add or remove twice on r_3.
                if (enabled) {
                    reorderState.r_3.add(item);
                } else {
                    reorderState.r_3.remove(item);
                }
                return unit;
            }
        }
    }
}
