/*
 * One class is both the guide dialog's content (two-argument invoke) and the VPN settings button's
 * action (no-argument invoke). The content makes a fresh ContextContent with the same context and
 * show state for that button. It gives "Got it" a ToggleStateAction with variant 17 on the show
 * state.
 */
package components;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The guide dialog's text: how to get connected, with buttons that open the system VPN settings
 * (a copy of this object is that button's action) and close the guide.
 */
public final class ContextContent implements Function2, Function0 {
    public final Context context;
    public final w0.v0_2 showState;

    public ContextContent(int variant, Context context, w0.v0_2 showState) {
        this.context = context;
        this.showState = showState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            UiParts.column(v.p1_2.a, composer);
            UiParts.text("1. Add a profile with + or import one from the menu.", composer);
            UiParts.text("2. Tap a profile to select it.", composer);
            UiParts.text("3. Tap the connect button and allow the VPN request.", composer);
            UiParts.text("To keep the tunnel up, allow the app to run in the background.", composer);
            UiParts.row(v.p1_2.a, composer);
            UiParts.textButton("VPN settings", new ContextContent(0, this.context, this.showState), composer);
            UiParts.textButton("Got it", new app.selririx.ui.ToggleStateAction(this.showState, 17), composer);
            UiParts.end(composer);
            UiParts.end(composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }

    @Override
    public final Object invoke() {
        // The intent names the system VPN settings screen by its action string, so the screen
        // opened belongs to the system, not to this app.
        Intent intent = new Intent("android.settings.VPN_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an activity, such
        // as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return i6.o_2.a;
    }
}
