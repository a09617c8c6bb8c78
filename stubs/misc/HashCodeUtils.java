// Stands in for an R8-synthesized string-concatenation outline.
package misc;

public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
