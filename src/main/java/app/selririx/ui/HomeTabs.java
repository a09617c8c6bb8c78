/*
 * Draws two text buttons whose labels mark the selected tab with a bullet, and also serves as
 * their click handler. The drawing instance and the click instances share one selectedTab object,
 * and each click instance carries its tab number in variant.
 */
package app.selririx.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Variant 12: the home screen's two tab buttons, "Profiles" and "Chains",
 * the selected one marked. Variants 0 and 1: their clicks, which select that tab.
 */
public final class HomeTabs implements Function3, Function0 {
    public final w0.b1_2 selectedTab;
    public final int variant;

    public HomeTabs(w0.b1_2 selectedTab, int variant) {
        this.selectedTab = selectedTab;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // If g returns 1, the labels are "Profiles" and "• Chains"; a value other than 0 or 1
            // marks neither tab.
            int tab = this.selectedTab.g();
            components.UiParts.textButton(tab == 0 ? "• Profiles" : "Profiles", new HomeTabs(this.selectedTab, 0), composer);
            components.UiParts.textButton(tab == 1 ? "• Chains" : "Chains", new HomeTabs(this.selectedTab, 1), composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }

    @Override
    public final Object invoke() {
        // The click passes its own tab number, 0 or 1, to h on the shared selectedTab.
        this.selectedTab.h(this.variant);
        return i6.o_2.a;
    }
}
