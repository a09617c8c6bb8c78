// Stands in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package k1;

public final class o_2 implements r_2 {
    public static final o_2 a = new o_2();

    @Override
    public r_2 e(r_2 other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
