// Stands in for kotlin.text.StringsKt.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }
}
