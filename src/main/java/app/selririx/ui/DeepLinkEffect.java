/*
 * A coroutine body that imports a deep link. create copies the captured link holder, view model
 * and activity into a new instance bound to the given continuation, and invoke runs that instance.
 * invokeSuspend reads the link once and passes it to importText. Nothing in the body suspends, so
 * it finishes within one call and returns Unit.
 */
package app.selririx.ui;

import app.selririx.presentation.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The deep-link effect: A link given to MainActivity is imported as pasted text is. */
public final class DeepLinkEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final w0.s2_2 deepLink;
    public final ExportViewModel viewModel;
    public final MainActivity activity;

    public DeepLinkEffect(w0.s2_2 deepLink, ExportViewModel viewModel, MainActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.deepLink = deepLink;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeepLinkEffect(this.deepLink, this.viewModel, this.activity, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeepLinkEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String link = (String) this.deepLink.getValue();
        // A blank or null link does nothing. A link with spaces around it, such as "  abc  ",
        // reaches importText as "abc", the same trimmed text the check tested.
        if (link != null && !link.trim().isEmpty()) {
            this.viewModel.importText(link.trim());
        }
        return Unit.INSTANCE;
    }
}
