// Stands in for androidx.compose.foundation.layout.RowMeasurePolicy: marks a node as a Row.
package v;

public final class l1_2 extends i2.q0.Named {
    public l1_2() {
        super("Row");
    }
}
