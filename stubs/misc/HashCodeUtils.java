// Stands in for a shared string-concatenation helper.
package misc;

public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
