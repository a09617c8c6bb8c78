package app.selririx.ui.settings;

/** A settings switch's onCheckedChange: writes that setting (see Settings.setSwitch). */
public final class SettingSwitchCallback implements w6.c_2 {
    public final Settings settings;
    public final int variant;

    public SettingSwitchCallback(Settings settings, int variant) {
        this.settings = settings;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object checked) {
        this.settings.setSwitch(this.variant, (Boolean) checked);
        return i6.o_2.a;
    }
}
