// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (the same as e1.n_2).
package composelambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableLambda(block, true, key);
    }
}
