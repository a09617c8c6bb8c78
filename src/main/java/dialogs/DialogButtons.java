/*
 * Serves as both the label and the click action of one confirm button. The two-argument invoke
 * draws a text button labelled by variant. For every variant but 20 it passes this same object as
 * the click, so the no-argument invoke runs the action. The meaning of first, second and third
 * depends on variant, as listed on the class. The actions read state values when clicked, not when
 * the button was built.
 */
package dialogs;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;
import app.selririx.domain.model.ServerProfile;
import app.selririx.ui.ExportViewModel;

import components.UiParts;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Confirm buttons of the main screen's dialogs, each its own click action. 21: share the export
 * text (text, context, vm). 17: delete the profile (vm, profile, its state). 18: import the
 * protected text with the typed password (vm, text, password state). 19: import the typed text
 * (vm, text state, shown state). 20: download the update (vm, update, context).
 */
public final class DialogButtons implements Function2, Function0 {
    /**
     * Each branch casts these fields to the types its variant expects, so a wrong pairing fails
     * with a ClassCastException when the button is drawn or clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public DialogButtons(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label;
            // By default the click is this object itself, which runs the no-argument invoke for
            // the chosen variant.
            Object onClick = this;
            switch (this.variant) {
                case 21:
                    label = "Share";
                    break;
                case 17:
                    label = "Delete";
                    break;
                case 20:
                    label = "Download";
                    // Variant 20's click goes to an ActionDispatcher over the view model in first,
                    // so this button does not use the no-argument invoke.
                    onClick = new app.selririx.ui.ActionDispatcher((ExportViewModel) this.first, 0);
                    break;
                default:
                    label = "Import";
                    break;
            }
            UiParts.textButton(label, (Function0) onClick, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 21: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, (String) this.first);
                Intent chooser = Intent.createChooser(send, null);
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a Context that is not an
                // Activity. The view model's onSelect runs right after the chooser is started.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) this.second).startActivity(chooser);
                ((ExportViewModel) this.third).onSelect();
                break;
            }
            case 17: {
                ExportViewModel vm = (ExportViewModel) this.first;
                ServerProfile profile = (ServerProfile) this.second;
                // The launch returns at once, so the delete state is cleared before
                // ProfileActionCoroutine finishes. The coroutine already holds the profile, so
                // clearing the state does not affect it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, k) ->
                        app.selririx.ui.ProfileActionCoroutineKt.ProfileActionCoroutine(0, vm, profile, (kotlin.coroutines.Continuation) k));
                ((w0.v0_2) this.third).setValue(null);
                break;
            }
            // The password is read from its state when clicked and passed along with the protected
            // text.
            case 18:
                ((ExportViewModel) this.first).importProtected((String) this.second,
                        (String) ((w0.v0_2) this.third).getValue());
                break;
            default: {
                // The typed text is read before the field is cleared. The field is then hidden and
                // emptied, and the saved text is imported, so importText gets what was typed
                // rather than the cleared value.
                w0.v0_2 textState = (w0.v0_2) this.second;
                String text = (String) textState.getValue();
                ((w0.v0_2) this.third).setValue(Boolean.FALSE);
                textState.setValue("");
                ((ExportViewModel) this.first).importText(text);
                break;
            }
        }
        return i6.o_2.a;
    }
}
