// Stands in for shared helpers: string concatenation and the 31-fold hashCode steps of data classes.
package util;

import java.util.List;

public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashList(List<?> list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }

    public static int hashLong(int acc, long value, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
