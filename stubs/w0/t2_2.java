// Stands in for androidx.compose.runtime.ProvidableCompositionLocal: a default value the host may override.
package w0;

public class t2_2 {
    public final Object defaultValue;
    private final String name;

    public t2_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
