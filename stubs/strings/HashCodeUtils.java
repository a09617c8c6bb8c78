// Stands in for a shared string-concatenation helper.
package strings;

public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
