// Stands in for a merged material-icons class: an Icons.Filled.* getter (name not visible).
package p0;

public final class a_2 {
    private static x1.e_2 o;

    private a_2() {
    }

    public static x1.e_2 o() {
        if (o == null) o = new x1.e_2("p0.a_2.o");
        return o;
    }
}
