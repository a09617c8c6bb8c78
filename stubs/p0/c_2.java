// Stands in for merged p0.c_2: the reorderable item scope's draggableHandle() modifier (it records the item scope).
package p0;

public final class c_2 {
    /** Cache of the FlightTakeoff icon its caller builds. */
    public static x1.e_2 b;
    private static x1.e_2 iconA;

    /** An Icons.Filled.* getter merged here (name not visible). */
    public static x1.e_2 A() {
        if (iconA == null) iconA = new x1.e_2("p0.c_2.A");
        return iconA;
    }

    public static k1.r_2 C(xa.m_2 scope) {
        // Records the scope; the library's handle also starts drags.
        return new k1.r_2.Element("dragHandle", scope);
    }
}
