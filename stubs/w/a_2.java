// Stands in for androidx.compose.foundation.layout.internal.InlineClassHelperKt.
package w;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
