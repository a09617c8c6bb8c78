/*
 * Stores the icon, text, click action, modifier and changed flags of one IconTextAction call, and
 * invoke repeats that call with whatever composer it is given. The stored flags get their lowest
 * bit set before they go through w0.r_2.H; for example, changed 4 becomes 5.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes MainScreenKt.IconTextAction with the arguments of its last call. */
public final class IconRowRestart implements Function2 {
    public final x1.e_2 icon;
    public final String text;
    public final Function0 onClick;
    public final k1.r_2 modifier;
    public final int changed;

    public IconRowRestart(x1.e_2 icon, String text, Function0 onClick, k1.r_2 modifier, int changed, int variant) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        app.selririx.ui.MainScreenKt.IconTextAction(this.icon, this.text, this.onClick, this.modifier,
                (w0.m_2) composerArg, w0.r_2.H(this.changed | 1));
        return i6.o_2.a;
    }
}
