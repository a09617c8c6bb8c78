// Stands in for kotlin.text.StringsKt (Y0 = take, Z0 = trim).
package g7;

public final class i_2 {
    private i_2() {
    }

    public static String Y0(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static CharSequence Z0(String s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
