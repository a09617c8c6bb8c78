// Stands in for a merged material-icons class: its Icons.Filled.* getter (the icon's real name is not visible).
package r8;

public final class b_2 {
    private static x1.e_2 j;

    private b_2() {
    }

    public static x1.e_2 J() {
        if (j == null) j = new x1.e_2("r8.b_2.J");
        return j;
    }
}
