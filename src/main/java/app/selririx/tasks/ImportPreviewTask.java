package app.selririx.tasks;

import app.selririx.domain.model.ServerProfile;
import app.selririx.ui.ExportViewModel;
import app.selririx.ui.ImportPreview;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Saves the previewed profiles one by one, then closes the preview. */
public final class ImportPreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportPreview preview;
    public final ExportViewModel viewModel;
    int saved;

    public ImportPreviewTask(ImportPreview preview, ExportViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.preview = preview;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImportPreviewTask(this.preview, this.viewModel, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportPreviewTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<ServerProfile> profiles = this.preview.profiles;
        while (this.saved < profiles.size()) {
            Object done = this.viewModel.profileRepository.insert(profiles.get(this.saved++), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        this.viewModel.onRetry();
        return Unit.INSTANCE;
    }
}
