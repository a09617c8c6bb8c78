// Stands in for kotlin.Unit (INSTANCE is the real one).
package i6;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
