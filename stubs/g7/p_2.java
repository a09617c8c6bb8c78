// Stands in for kotlin.text.StringsKt (t0 = toLongOrNull).
package g7;

public final class p_2 {
    private p_2() {
    }

    public static Long t0(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }
}
