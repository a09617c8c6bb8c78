// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.
package e1;

public final class n_2 {
    private n_2() {
    }

    /** rememberComposableLambda. */
    public static h_2 d(int key, Object block, w0.m_2 composer) {
        // A new lambda every call and composer unused; the library remembers it in the
        // composition.
        return new composelambda.ComposableLambda(block, true, key);
    }
}
