// Stands in for kotlin.Unit under its short name; the code types locals as i6.o_2, so this is its own singleton.
package i6;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
