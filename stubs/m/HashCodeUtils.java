// Stands in for shared helpers: string concatenation and PathBuilder().moveTo(x, y).
package m;

public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String surround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String withUnit(int value, String unit) {
        return value + unit;
    }

    public static r7.m_2 startPath(float x, float y) {
        return t0_2.v(x, y);
    }
}
