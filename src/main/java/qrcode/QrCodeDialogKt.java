/*
 * Shows an exported text as a QR code and reads a QR code back from a picture, using ZXing.
 * QrCodeDialog passes three Slot parts to s0.b5_2.a. The code part calls encode to render the
 * content at 512 pixels square, and shows the error text instead when the content does not fit.
 * decodeQr tries a strict read, then a general read, and returns the first text found.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import components.UiParts;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The QR code of an exported profile in a dialog, and the reading of a QR code from a picture. */
public final class QrCodeDialogKt {
    private QrCodeDialogKt() {
    }

    /**
     * Each Slot gets all four values but uses only those its part needs: 0 uses onDismiss, 1 the
     * title, 2 the content.
     */
    public static final void QrCodeDialog(String title, String content, Function0 onDismiss, w0.q_2 composer, int changed) {
        s0.b5_2.a(onDismiss, e1.n_2.d(-1511094016, new Slot(0, title, content, onDismiss), composer), null, null,
                e1.n_2.d(-1511094017, new Slot(1, title, content, onDismiss), composer),
                e1.n_2.d(-1511094018, new Slot(2, title, content, onDismiss), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                null, composer, 1769526, 16284);
    }

    /** The QR code of text as a black-on-white picture. */
    public static Bitmap encode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            // Pixels are filled row by row: index i maps to column i % size and row i / size, so
            // with size 512 index 1030 is column 6, row 2.
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Every encoding failure comes out as this one type and message, which the code slot
            // catches and shows in place of the picture.
            throw new IllegalArgumentException("Too long for a QR code", e);
        }
    }

    /** The text of the QR code in a picture, or null when it holds none. */
    public static String decodeQr(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels with stride width fills the array row by row as ARGB ints, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // A code drawn by an app reads surely as a pure barcode; a photo of one needs the general search.
        for (Map<DecodeHintType, ?> hints : List.of(Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE), Map.<DecodeHintType, Object>of())) {
            try {
                // The one source is reused for both tries. Each try builds a fresh binarizer,
                // bitmap and reader, and any failure moves on to the next hint set.
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
            } catch (Exception e) {
                // not readable this way
            }
        }
        // Reached only when neither hint set found a code.
        return null;
    }

    /** The dialog's parts: 0 the close button, 1 the title, 2 the code itself. */
    private static final class Slot implements Function2 {
        final int part;
        final String title;
        final String content;
        final Function0 onDismiss;

        Slot(int part, String title, String content, Function0 onDismiss) {
            this.part = part;
            this.title = title;
            this.content = content;
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            w0.q_2 composer = (w0.q_2) composerArg;
            if (part == 0) {
                UiParts.textButton("Close", onDismiss, composer);
            } else if (part == 1) {
                UiParts.title(title, composer);
            } else {
                Bitmap bitmap;
                try {
                    // The bitmap is rebuilt on every run of this part. When encode throws, its
                    // message is drawn as text and no image node is made.
                    bitmap = encode(content, 512);
                } catch (IllegalArgumentException e) {
                    UiParts.text(e.getMessage(), composer);
                    return i6.o_2.a;
                }
                // The stand-in renderer records the picture as an image node that carries the bitmap.
                renderer.Node image = ((renderer.ComposerCore) (Object) composer).node("Image");
                image.text = "QR code";
                image.set("bitmap", bitmap);
            }
            return i6.o_2.a;
        }
    }
}
