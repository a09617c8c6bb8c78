/*
 * Deletes profiles one at a time as a suspend state machine. The first run takes a snapshot of the
 * profile list, and each resume carries on with the next profile in that snapshot. label and
 * remaining keep their values between resumes.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The delete-all dialog's work: each profile deleted in turn; a failure shows "Failed to delete profile". */
public final class ProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    int label;
    Iterator remaining;

    public ProfileCoroutine(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // The list is copied before iterating, so deletions that replace the list in uiState
            // do not disturb the loop.
            this.remaining = new ArrayList(((MainUiState) this.viewModel.uiState.getValue()).profiles).iterator();
        }
        while (this.remaining.hasNext()) {
            ServerProfile profile = (ServerProfile) this.remaining.next();
            // Variant 0 of ProfileActionCoroutine is called with this object as its continuation,
            // so a resume re-enters invokeSuspend and comes back to this loop.
            Object done = ProfileActionCoroutineKt.ProfileActionCoroutine(0, this.viewModel, profile, this);
            // On suspension the marker is returned and the loop later resumes with the next
            // profile. With three profiles, a suspension on the second continues with the third.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
