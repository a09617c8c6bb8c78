/*
 * Hands the work to a TextLine with a non-zero variant, so the percentage shows as a caption under
 * a small gap; a progress of 40 reads "Connecting: 40%".
 */
package components;

import kotlin.jvm.functions.Function3;

/** The status card's connect progress line, shown while connecting: the percentage reached. */
public final class ConnectProgressLine implements Function3 {
    public final int progress;

    public ConnectProgressLine(int progress, int variant) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return new TextLine("Connecting: " + this.progress + "%", 1).invoke(scope, composerArg, changedArg);
    }
}
