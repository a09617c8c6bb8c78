/*
 * Holds the icon, label key and value, click action and changed flags of one
 * MainScreenKt.OptionRow call. invoke calls OptionRow again with them and the given composer, ORs
 * 1 into the stored flags, and ignores the incoming changedArg.
 */
package dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes MainScreenKt.OptionRow with the arguments of its last call. */
public final class OptionRowRestart implements Function2 {
    public final x1.e_2 icon;
    public final String labelKey;
    public final String labelValue;
    public final Function0 onClick;
    public final int changed;

    public OptionRowRestart(x1.e_2 icon, String labelKey, String labelValue, Function0 onClick, int changed, int variant) {
        this.icon = icon;
        this.labelKey = labelKey;
        this.labelValue = labelValue;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        app.selririx.ui.MainScreenKt.OptionRow(this.icon, this.labelKey, this.labelValue, this.onClick,
                (w0.m_2) composerArg, w0.r_2.H(this.changed | 1));
        return i6.o_2.a;
    }
}
