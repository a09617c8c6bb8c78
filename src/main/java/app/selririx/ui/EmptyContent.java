/*
 * A composable body that draws nothing: its only work is the S check on the changed flags, with V
 * called when that check is false; the variant argument is not stored.
 */
package app.selririx.ui;

import kotlin.jvm.functions.Function2;

/** Composable bodies of screens outside this code (the ComposableSingletons fields that use them are never read here): they show nothing. */
public final class EmptyContent implements Function2 {
    public EmptyContent(int variant) {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        if (!composer.S((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            composer.V();
        }
        return i6.o_2.a;
    }
}
