/*
 * Turns a picked image Uri into profile import text. The image is opened through the context's
 * content resolver, decoded to a bitmap and searched for a QR code. Found text goes to
 * viewModel.importText, and a failure leaves an error message in the view model's UI state.
 */
package app.selririx.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The gallery pick's result: the QR code in the picked image is imported as pasted text is. */
public final class GalleryQrCallback implements Function1 {
    public final Context context;
    public final ExportViewModel viewModel;

    public GalleryQrCallback(int variant, Context context, ExportViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // A null result returns at once, with neither a message nor an import.
        if (result == null) {
            return i6.o_2.a;
        }
        String text = null;
        // try-with-resources closes the stream on success and on failure, and any exception while
        // opening, decoding or scanning leaves text null.
        try (InputStream in = this.context.getContentResolver().openInputStream((Uri) result)) {
            text = qrcode.QrCodeDialogKt.decodeQr(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            // An image that cannot be read holds no code.
        }
        if (text == null) {
            MutableStateFlow uiState = this.viewModel.uiState;
            uiState.setValue(MainUiState.copy$default((MainUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, "No QR code found in the image", null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
            return i6.o_2.a;
        }
        this.viewModel.importText(text);
        return i6.o_2.a;
    }
}
