// Stands in for a merged material-icons class: Icons.Filled.* getters and icon caches (names not visible).
package p0;

public final class d_2 {
    /** Cache of the TravelExplore icon its caller builds. */
    public static x1.e_2 k;
    /** Cache of the Vless icon its caller builds. */
    public static x1.e_2 n;

    private static x1.e_2 y;
    private static x1.e_2 g;
    private static x1.e_2 h;

    private d_2() {
    }

    public static x1.e_2 y() {
        if (y == null) y = new x1.e_2("p0.d_2.y");
        return y;
    }

    public static x1.e_2 G() {
        if (g == null) g = new x1.e_2("p0.d_2.G");
        return g;
    }

    public static x1.e_2 H() {
        if (h == null) h = new x1.e_2("p0.d_2.H");
        return h;
    }
}
