// Stands in for androidx.compose.foundation.layout.ColumnMeasurePolicy: marks a node as a Column.
package v;

public final class q_2 extends i2.q0.Named {
    public q_2() {
        super("Column");
    }
}
