/*
 * Turns the stored seconds into minutes and zero-padded seconds and shows them in a caption. The
 * caption sits inside a row whose modifier, built by p.o_2.k, is given onClick, so the tap is
 * handled by the row rather than the caption.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The status card's countdown row: the time left before the tunnel is closed, as m:ss. Tapping the
 * row runs onClick, which stops the countdown.
 */
public final class CountdownLine implements Function3 {
    public final int seconds;
    public final Function0 onClick;

    public CountdownLine(int seconds, int variant, Function0 onClick) {
        this.seconds = seconds;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            int seconds = this.seconds;
            // Example: 125 seconds gives 2:05 and 600 gives 10:00; the "0" pad is added only when
            // the remainder is below 10.
            String left = (seconds / 60) + ":" + (seconds % 60 < 10 ? "0" : "") + (seconds % 60);
            UiParts.spacer(4, composer);
            UiParts.row(p.o_2.k(v.p1_2.a, false, null, this.onClick, 15), composer);
            UiParts.caption("Disconnects in " + left + " (tap to cancel)", composer);
            UiParts.end(composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
