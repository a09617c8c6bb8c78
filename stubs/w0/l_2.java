// Stands in for androidx.compose.runtime.Composer.Companion.
package w0;

public final class l_2 {
    /** Composer.Empty: an unset remembered slot. */
    public static final e_2 a = new e_2();
}
