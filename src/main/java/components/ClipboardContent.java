/*
 * One class is both the content and the click action of the import and export dialogs. The
 * two-argument invoke emits UI, the no-argument invoke performs a click, and variant decides what
 * the five untyped slots hold. The variant 4 body makes variants 1 to 3 through action, which
 * copies every slot and changes only the variant, so all three buttons share the same states and
 * launchers. Variant 5 passes itself as the Copy button's action.
 */
package components;

import app.selririx.ui.ExportViewModel;

import com.journeyapps.barcodescanner.ScanOptions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Variant 5: the export dialog's "Copy" button (clipboard, text, vm, scope, snackbar): puts the text
 * on the clipboard, says so and closes the dialog. Variant 4: the import dialog's body (text state,
 * clipboard, gallery launcher, scan launcher, shown state): the text field and the paste (1),
 * gallery (2) and scan (3) buttons, each a copy of this object with its own variant as onClick.
 */
public final class ClipboardContent implements Function2, Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int variant;

    public ClipboardContent(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.variant = variant;
    }

    private ClipboardContent action(int variant) {
        return new ClipboardContent(this.first, this.second, this.third, this.fourth, this.fifth, variant);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 is false only when the low two bits equal 2, e.g. changed = 2;
        // changed = 3 gives true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            if (this.variant == 5) {
                UiParts.textButton("Copy", this, composer);
            } else {
                w0.v0_2 textState = (w0.v0_2) this.first;
                UiParts.column(v.p1_2.a, composer);
                UiParts.caption("Paste exported profile text, pick a QR image or scan a QR code.", composer);
                // The field shows the text state's current value, and a ValueSetter with variant 5
                // over that same state is its change callback.
                UiParts.field("Profile text", textState.getValue(),
                        new app.selririx.ui.ValueSetter(textState, 5), false, composer);
                UiParts.row(v.p1_2.a, composer);
                UiParts.textButton("Paste", action(1), composer);
                UiParts.textButton("Gallery", action(2), composer);
                UiParts.textButton("Scan QR", action(3), composer);
                UiParts.end(composer);
                UiParts.end(composer);
            }
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 5 slots: first is the clipboard, second the text, third the view model,
            // fourth the coroutine scope, and fifth goes to SnackbarMessageTask. The clipboard is
            // written before the message task is launched and before onSelect runs.
            case 5: {
                ((l2.h1_2) this.first).setText((String) this.second);
                BuildersKt.launch((CoroutineScope) this.fourth, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new app.selririx.ui.SnackbarMessageTask(this.fifth, null, 3));
                ((ExportViewModel) this.third).onSelect();
                break;
            }
            case 1: {
                CharSequence pasted = ((l2.h1_2) this.second).getText();
                // A null from getText leaves the text state unchanged rather than clearing it.
                if (pasted != null) {
                    ((w0.v0_2) this.first).setValue(pasted.toString());
                }
                break;
            }
            case 2:
                ((w0.v0_2) this.fifth).setValue(Boolean.FALSE);
                ((c.m_2) this.third).a("image/*");
                break;
            // default covers variant 3 and any variant other than 1, 2 and 5. The scan asks for QR
            // codes only, with the beep turned off.
            default:
                ((w0.v0_2) this.fifth).setValue(Boolean.FALSE);
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
                options.setBeepEnabled(false);
                ((c.m_2) this.fourth).a(options);
                break;
        }
        return i6.o_2.a;
    }
}
