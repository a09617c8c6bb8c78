package components;

/** The status card's connect progress line, shown while connecting: the percentage reached. */
public final class IndexLambda implements w6.f_2 {
    public final int progress;
    public final int variant;

    public IndexLambda(int progress, int variant) {
        this.progress = progress;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            UiParts.spacer(4, composer);
            UiParts.caption("Connecting: " + this.progress + "%", composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
