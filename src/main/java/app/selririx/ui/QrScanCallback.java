package app.selririx.ui;

import com.journeyapps.barcodescanner.ScanIntentResult;

import kotlin.jvm.functions.Function1;

/** The QR scan's result: scanned text is imported as pasted text is; a cancelled scan says so. */
public final class QrScanCallback implements Function1 {
    public final ExportViewModel viewModel;
    public final i7.a0_2 scope;
    public final s0.h7_2 snackbar;

    public QrScanCallback(ExportViewModel viewModel, i7.a0_2 scope, s0.h7_2 snackbar, int variant) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object result) {
        String contents = result == null ? null : ((ScanIntentResult) result).getContents();
        if (contents == null) {
            i7.d0_2.x(this.scope, null, new SnackbarMessageTask(this.snackbar, null, 4), 3);
        } else {
            this.viewModel.importText(contents);
        }
        return i6.o_2.a;
    }
}
