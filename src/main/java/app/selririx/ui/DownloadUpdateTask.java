/*
 * Downloads the update package on the IO dispatcher. Back in the caller's context, it then either
 * starts the system installer or writes the failure into the view model's error field.
 * invokeSuspend is a two-state machine driven by label, and both states meet at the same
 * File-or-message check.
 */
package app.selririx.ui;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Fetches the update's package into the cache, then hands it to the system's installer. */
public final class DownloadUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    public final String url;
    int label;

    public DownloadUpdateTask(ExportViewModel viewModel, String url, Continuation continuation, int variant) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadUpdateTask(this.viewModel, this.url, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadUpdateTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.viewModel.vpnController.context;
        if (this.label == 0) {
            // label moves to 1 before withContext. If the call suspends, the resumed invokeSuspend
            // then takes the else branch instead of starting a second download.
            this.label = 1;
            File target = new File(context.getCacheDir(), "update.apk");
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, k) -> download(target), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // A resumption that carries a failure is rethrown here. A normal one leaves result as
            // download's return value.
            ResultKt.throwOnFailure(result);
        }
        if (result instanceof File) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(app.selririx.update.UpdateFileProvider.PACKAGE, "application/vnd.android.package-archive");
            // NEW_TASK lets startActivity run from a context that is not an activity. The read
            // grant lets the installer open the content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        } else {
            // Mask 536868863 clears only bit 11, the error field. A failure whose message is
            // "timeout" therefore shows "Update download failed: timeout", and every other field
            // is kept.
            this.viewModel.uiState.setValue(MainUiState.copy$default(this.viewModel.uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, "Update download failed: " + result, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
        }
        return Unit.INSTANCE;
    }

    /** The downloaded file, or the failure's message. */
    private Object download(File target) {
        // FileOutputStream truncates any earlier update.apk. Both streams are closed on every
        // path, including failure.
        try (InputStream in = new URL(this.url).openStream(); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
            return target;
        } catch (Exception e) {
            // download never throws: any exception yields its message, and a null message becomes
            // the string "null".
            return String.valueOf(e.getMessage());
        }
    }
}
