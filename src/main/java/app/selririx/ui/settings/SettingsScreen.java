/*
 * Draws the settings screen, or the MTU text field alone for variant 1. Variant 0 keeps five state
 * holders in one composer slot: it reads P, and when P returns w0.l_2.a it creates the holders and
 * stores them with l0, so later passes reuse the same flags and typed text. Two
 * ToggleSettingsContent panels receive those flags and settings.uiState. While the first flag is
 * true, s0.b5_2.a gets a ToggleStateAction on that flag and two content lambdas, the second being
 * a variant 1 SettingsScreen over the typed text.
 */
package app.selririx.ui.settings;

import components.UiParts;

import kotlin.jvm.functions.Function2;

/**
 * The settings screen (variant 0): the QUIC / MTU / bandwidth / proxy panel and the domain-routing panel, with the
 * flags of their dialogs, and the MTU dialog while its flag is up. Variant 1 is that dialog's field for the typed
 * value. The bandwidth, routing-mode and domain dialogs are not in this code: their rows only raise their flags.
 */
public final class SettingsScreen implements Function2 {
    public final Settings settings;
    public final w0.v0_2 typedMtu;
    public final int variant;

    public SettingsScreen(Settings settings, w0.v0_2 typedMtu, int variant) {
        this.settings = settings;
        this.typedMtu = typedMtu;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        // Variant 1 returns before c0 and never reaches s; variant 0 always calls both, c0 first
        // and s last.
        if (this.variant == 1) {
            UiParts.field("MTU", this.typedMtu.getValue(), new app.selririx.ui.ValueSetter(this.typedMtu, 0), false, composer);
            return i6.o_2.a;
        }
        composer.c0(-1954873216);
        Object slot = composer.P();
        if (slot == w0.l_2.a) {
            slot = new w0.v0_2[] {w0.r_2.y(false), w0.r_2.y(false), w0.r_2.y(false), w0.r_2.y(false), w0.r_2.y("")};
            composer.l0(slot);
        }
        // mtu, bandwidth, routing-mode and domain dialog flags, then the typed MTU
        w0.v0_2[] s = (w0.v0_2[]) slot;
        UiParts.column(v.p1_2.a, composer);
        // Each panel gets two flags: s[0] and s[1] go to panel variant 1, and s[2] and s[3] go to
        // panel variant 2.
        new ToggleSettingsContent(this.settings, this.settings.uiState, s[0], s[1], 1).invoke(composer, 0);
        new ToggleSettingsContent(this.settings, this.settings.uiState, s[2], s[3], 2).invoke(composer, 0);
        UiParts.end(composer);
        if ((Boolean) s[0].getValue()) {
            // The dialog content gets s[0] twice and s[4]; the field lambda's ValueSetter is built
            // on the same s[4] holder, so both work on one typed value.
            s0.b5_2.a(new app.selririx.ui.ToggleStateAction(s[0], 6),
                    e1.n_2.d(-1954873217, new ToggleSettingsContent(this.settings, s[0], s[4], s[0], 0), composer), null,
                    null, null, e1.n_2.d(-1954873218, new SettingsScreen(this.settings, s[4], 1), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1572864, 16284);
        }
        composer.s();
        return i6.o_2.a;
    }
}
