// Stands in for kotlin.text.StringsKt (Z0 = trim).
package g7;

public final class i_2 {
    private i_2() {
    }

    public static CharSequence Z0(String s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
