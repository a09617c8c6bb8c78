package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Variant 2 (vm, profiles): saves the profiles' order. Variant 0 (vm only): the delete-all dialog's
 * work, each profile deleted in turn; a failure shows "Failed to delete profile".
 */
public final class ProfileCoroutine extends SuspendLambda implements w6.e_2 {
    public final ExportViewModel viewModel;
    public final List profiles;
    public final int variant;
    int label;
    Iterator remaining;

    public ProfileCoroutine(ExportViewModel viewModel, List profiles, Continuation continuation, int variant) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.profiles = profiles;
        this.variant = variant;
    }

    public ProfileCoroutine(ExportViewModel viewModel, Continuation continuation) {
        this(viewModel, null, continuation, 0);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileCoroutine(this.viewModel, this.profiles, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.variant == 2) {
            if (this.label != 0) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            return ProfileIdsCoroutineKt.ProfileIdsCoroutine(1, this.viewModel, this.profiles, this);
        }
        if (this.label == 0) {
            this.label = 1;
            this.remaining = new ArrayList(((MainUiState) this.viewModel.uiState.getValue()).profiles).iterator();
        }
        while (this.remaining.hasNext()) {
            ServerProfile profile = (ServerProfile) this.remaining.next();
            Object done = ProfileActionCoroutineKt.ProfileActionCoroutine(0, this.viewModel, profile, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
