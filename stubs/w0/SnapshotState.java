// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: a change composes the roots again.
package w0;

import java.util.Objects;

public class SnapshotState implements v0_2<Object> {
    private Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        // All roots compose again; Compose recomposes only the scopes that read it.
        renderer.Host.invalidateAll();
    }

    /** Sets without composing again (the composition reads it right away). */
    public void setQuietly(Object v) {
        value = v;
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
