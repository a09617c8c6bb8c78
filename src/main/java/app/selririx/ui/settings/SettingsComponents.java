/*
 * Static helpers for settings rows. settingSwitch places a toggle and a caption inside a UiParts
 * column closed by UiParts.end. settingRow forwards everything to MainScreenKt.OptionRow, and
 * settingsDivider draws nothing. No instance can be made.
 */
package app.selririx.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings screen's rows. */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /** A switch with its title and, under it, what it does. */
    public static void settingSwitch(x1.e_2 icon, String title, String subtitle, boolean checked, Function1 onCheckedChange,
            boolean unused, w0.m_2 composer, int changed, int defaults) {
        // The column call is closed by UiParts.end below, with the toggle and caption placed
        // between them. The icon and the flag arguments are not passed to them.
        components.UiParts.column(v.b_2.w(v.p1_2.a, 16, 8), composer);
        material.Switches.toggle(title, checked, onCheckedChange, composer);
        components.UiParts.caption(subtitle, composer);
        components.UiParts.end(composer);
    }

    /** The line between rows: nothing to record. */
    public static void settingsDivider(int changed, w0.m_2 composer) {
    }

    /** A clickable row with a value line: MainScreenKt.OptionRow. */
    public static void settingRow(x1.e_2 icon, String title, String value, Function0 onClick, w0.m_2 composer, int changed) {
        // changed is passed on as received, so the caller's flags reach OptionRow.
        app.selririx.ui.MainScreenKt.OptionRow(icon, title, value, onClick, composer, changed);
    }
}
