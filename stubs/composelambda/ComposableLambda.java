// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (the same as e1.h_2).
package composelambda;

public class ComposableLambda extends e1.h_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
