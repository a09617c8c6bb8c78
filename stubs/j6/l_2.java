// Stands in for kotlin.collections.CollectionsKt (y0 = joinToString$default).
package j6;

public final class l_2 {
    private l_2() {
    }

    /** mask bits as in joinToString$default: 1 separator, 2 prefix, 4 postfix, 32 transform take their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String y0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
