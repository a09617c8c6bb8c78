/*
 * Picks a fixed message by variant and shows it on the stored host state. invokeSuspend keeps no
 * label and returns Unit after the show call, so one run completes the task.
 */
package app.selririx.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Shows one snackbar message: 1 and 2 refuse to delete what is connected, 3 confirms a copy, 4 reports a cancelled scan. */
public final class SnackbarMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object hostState;
    public final int variant;

    public SnackbarMessageTask(Object hostState, Continuation continuation, int variant) {
        super(2, continuation);
        this.hostState = hostState;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each created copy keeps the same host state and variant.
        return new SnackbarMessageTask(this.hostState, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SnackbarMessageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any variant other than 1, 2 or 3, such as 0 or 7, yields "Scan cancelled".
        String message = this.variant == 1 ? "Disconnect before deleting this chain"
                : this.variant == 2 ? "Disconnect before deleting this profile" : this.variant == 3 ? "Copied to clipboard" : "Scan cancelled";
        // The return value of the show call is not used.
        material.Snackbars.show(this.hostState, message);
        return Unit.INSTANCE;
    }
}
