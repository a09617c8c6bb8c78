// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (the same as e1.n_2).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import composelambda.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // A new lambda each call and composer unused; the library remembers one in the composition
        // and updates its block.
        return new ComposableLambda(block, true, key);
    }
}
