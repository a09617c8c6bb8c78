// Stands in for androidx.compose.runtime.SnapshotMutableIntStateImpl.
package w0;

public class b1_2 extends SnapshotState implements androidx.compose.runtime.MutableIntState {
    public b1_2(int value) {
        super(value);
    }

    public int g() {
        return (Integer) getValue();
    }

    public void h(int v) {
        setValue(v);
    }

    @Override
    public int getIntValue() {
        return g();
    }
}
