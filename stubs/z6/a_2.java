// Stands in for kotlin.ResultKt (R = throwOnFailure).
package z6;

public final class a_2 {
    private a_2() {
    }

    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
