/*
 * Adapts a switch's checked-change callback to Settings.setSwitch by passing variant as the switch
 * number. 18 and 19 pick their own settings, and any other number is treated as domain routing.
 */
package app.selririx.ui.settings;

import kotlin.jvm.functions.Function1;

/** A settings switch's onCheckedChange: writes that setting (see Settings.setSwitch). */
public final class SettingSwitchCallback implements Function1 {
    public final Settings settings;
    public final int variant;

    public SettingSwitchCallback(Settings settings, int variant) {
        this.settings = settings;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object checked) {
        // The cast unboxes checked, so a null argument throws.
        this.settings.setSwitch(this.variant, (Boolean) checked);
        return i6.o_2.a;
    }
}
