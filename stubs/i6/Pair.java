// Stands in for kotlin.Pair (one type with lang.Pair).
package i6;

public class Pair extends lang.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
