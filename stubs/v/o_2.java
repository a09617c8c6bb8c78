// Stands in for merged WindowInsetsHolder.Companion / BoxScopeInstance: f(composer).e the insets, b.e(modifier, alignment) align.
package v;

public final class o_2 {
    public static final o_2 b = new o_2();
    public final a0_2 e = new a0_2(0);

    public static o_2 f(Object composer) {
        return b;
    }

    /** align */
    public k1.r_2 e(k1.r_2 modifier, k1.j_2 alignment) {
        // Alignment is dropped, unlike Compose.
        return modifier;
    }
}
