// Part of the Compose stand-in (layout): the State of an animated value, which is its target (no animation runs).
package n;

public final class Value implements w0.s2_2 {
    private final Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
