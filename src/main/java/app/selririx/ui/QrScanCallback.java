/*
 * Handles the scanner's result. Text that was found goes to viewModel.importText, and a missing
 * result or missing contents start a snackbar task in the given scope.
 */
package app.selririx.ui;

import com.journeyapps.barcodescanner.ScanIntentResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The QR scan's result: scanned text is imported as pasted text is; a cancelled scan says so. */
public final class QrScanCallback implements Function1 {
    public final ExportViewModel viewModel;
    public final CoroutineScope scope;
    public final s0.h7_2 snackbar;

    public QrScanCallback(ExportViewModel viewModel, CoroutineScope scope, s0.h7_2 snackbar, int variant) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object result) {
        // A null result and a result with null contents are treated alike.
        String contents = result == null ? null : ((ScanIntentResult) result).getContents();
        if (contents == null) {
            // The task is launched with no continuation and variant 4, so the message appears
            // without holding up this callback.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.selririx.ui.SnackbarMessageTask(this.snackbar, null, 4));
        } else {
            this.viewModel.importText(contents);
        }
        return i6.o_2.a;
    }
}
