/*
 * Draws the app's info sheet. InfoSheet hands onDismiss, a sheet state and the Content body to
 * s0.z3.a. Content lays out the name, version line, description and a Close button in a column.
 * After drawing, InfoSheet stores a Restart holding its arguments, whose invoke calls InfoSheet
 * again with them.
 */
package info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The info sheet the top bar's info button opens: what the app is, its version, and a close button. */
public final class InfoSheetKt {
    private InfoSheetKt() {
    }

    /**
     * The sheet is drawn only when composer.S returns true; otherwise composer.V runs, and the
     * Restart is still registered below.
     */
    public static final void InfoSheet(Function0 onDismiss, w0.q_2 composer, int changed) {
        composer.c0(-1409237551);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            s0.e6_2 sheetState = s0.z3.f(6, 2, composer);
            s0.z3.a(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    e1.n_2.d(-1146306398, new Content(onDismiss), composer), composer, 6);
        } else {
            composer.V();
        }
        // When composer.t() returns non-null, its d field gets a Restart with onDismiss and the
        // changed flags; when it returns null, nothing is stored.
        w0.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new Restart(onDismiss, changed);
        }
    }

    /** The sheet's body. */
    static final class Content implements Function3 {
        final Function0 onDismiss;

        Content(Function0 onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            w0.q_2 composer = (w0.q_2) composerArg;
            int changed = (Integer) changedArg;
            // The body is drawn only when composer.S returns true; otherwise composer.V runs and
            // nothing is added.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                components.UiParts.column(v.b_2.w(v.p1_2.a, 24, 16), composer);
                components.UiParts.title("SelriRix", composer);
                components.UiParts.caption("Version 2.5.6-lite", composer);
                components.UiParts.spacer(8, composer);
                components.UiParts.text("A VPN client that carries your traffic through DNS and other tunnels. Each profile"
                        + " describes one server; chains run several profiles in a row.", composer);
                // Close calls the same onDismiss the sheet was given, so it ends the sheet the
                // same way as dismissing it.
                components.UiParts.textButton("Close", this.onDismiss, composer);
                components.UiParts.end(composer);
            } else {
                composer.V();
            }
            return i6.o_2.a;
        }
    }

    /** Recomposes the sheet with the arguments of its last call. */
    static final class Restart implements Function2 {
        final Function0 onDismiss;
        final int changed;

        Restart(Function0 onDismiss, int changed) {
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // ORs 1 into the stored flags before passing them through w0.r_2.H, as the other
            // restart classes here do.
            InfoSheet(this.onDismiss, (w0.q_2) composer, w0.r_2.H(this.changed | 1));
            return i6.o_2.a;
        }
    }
}
