// Stands in for a merged material-icons class: the caches of two icons built by their callers (Air, Block).
package c8;

public final class g_2 {
    public static x1.e_2 a_3;
    public static x1.e_2 b;

    private g_2() {
    }
}
