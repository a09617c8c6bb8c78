/*
 * UiParts.textButton uses this class as button content with variant 0, and other variants serve
 * status card lines such as ConnectProgressLine's percentage.
 */
package components;

import kotlin.jvm.functions.Function3;

/**
 * Content that shows one text: variant 0 as it is (a button label), any other variant as the muted
 * detail line of the status card, with a small gap above it.
 */
public final class TextLine implements Function3 {
    public final String text;
    public final int variant;

    public TextLine(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // A null text is drawn as an empty string rather than passed on.
            String text = this.text != null ? this.text : "";
            if (this.variant == 0) {
                UiParts.text(text, composer);
            } else {
                // The 4 gap is added only in the caption variant; variant 0 draws the text with no
                // spacing.
                UiParts.spacer(4, composer);
                UiParts.caption(text, composer);
            }
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
