/*
 * Turns a target into its string form with String.valueOf, so a null target becomes the text
 * "null".
 */
package app.selririx.ui;

import kotlin.jvm.functions.Function1;

/** How the Global DNS banner writes one target ("host:port"). */
public final class PingTargetFormatter implements Function1 {
    public PingTargetFormatter(int variant) {
    }

    @Override
    public final Object invoke(Object target) {
        return String.valueOf(target);
    }
}
