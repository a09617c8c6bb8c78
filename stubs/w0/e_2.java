// Stands in for the type of androidx.compose.runtime.Composer.Companion.Empty.
package w0;

public final class e_2 {
    e_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
