// Stands in for kotlin.jvm.internal.Intrinsics (f = checkNotNullParameter, e = checkNotNullExpressionValue).
package x6;

public final class k_2 {
    private k_2() {
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
