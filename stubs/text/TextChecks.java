// Stands in for kotlin.text.StringsKt (trim, split, indexOf$default, contains, substringAfter, chunked).
package text;

import java.util.ArrayList;
import java.util.List;

public final class TextChecks {
    private TextChecks() {
    }

    public static CharSequence trim(String s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static List split(String s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    /** indexOf$default: mask 2 and 4 give startIndex 0 and ignoreCase false. */
    public static int indexOf(String s, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean contains(String s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    public static String substringAfter(String s, char c) {
        return kotlin.text.StringsKt.substringAfter(s, c, s);
    }

    public static ArrayList<String> chunked(String s) {
        return new ArrayList<>(kotlin.text.StringsKt.chunked(s, 2));
    }
}
