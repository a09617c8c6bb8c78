/*
 * Passes the stored text to UiParts.text when S returns true and calls V otherwise. A null text is
 * passed on as it is, unlike TextLine, which swaps null for an empty string.
 */
package components;

import kotlin.jvm.functions.Function2;

/** Dialog text that shows a given string, such as the exported profile text. */
public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String text, int variant) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            UiParts.text(this.text, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
