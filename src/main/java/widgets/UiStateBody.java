/*
 * Draws the main top bar's title: a clickable row holding the "SelriRix" title, whose click action
 * is a ToggleStateAction over helpState. The action is kept through the composer and rebuilt only
 * when the f check on helpState passes or the stored value is l_2.a, so it is not rebuilt on every
 * run.
 */
package widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** App lambda placed here: the main top bar's title. Tapping it opens the help dialog. */
public final class UiStateBody implements Function2 {
    public final androidx.compose.runtime.MutableState helpState;

    public UiStateBody(androidx.compose.runtime.MutableState helpState, int variant) {
        this.helpState = helpState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.P();
            if (composer.f(this.helpState) || onClick == w0.l_2.a) {
                onClick = new app.selririx.ui.ToggleStateAction(this.helpState, 21);
                composer.l0(onClick);
            }
            components.UiParts.row(p.o_2.k(k1.o_2.a, false, null, (Function0) onClick, 15), composer);
            components.UiParts.title("SelriRix", composer);
            components.UiParts.end(composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
