/*
 * Invoked with a scope, a composer and a changed word. When S returns true, only variant 3 draws
 * the "Save" text and any other variant draws nothing; when S returns false, V is called.
 */
package app.selririx.ui.settings;

import kotlin.jvm.functions.Function3;

/**
 * Composable bodies of the settings screen, most of which is outside this code. Variant 3 is its
 * dialogs' "Save" button label (SettingsComposables.textButtonContent); the others show nothing.
 */
public final class SettingsFixedContent implements Function3 {
    public final int variant;

    public SettingsFixedContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // This test masks with 0x11 rather than 3: changed 16 gives false, while 17 or 0 give
        // true.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            if (this.variant == 3) {
                components.UiParts.text("Save", composer);
            }
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
