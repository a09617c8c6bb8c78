// Stands in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType).
package x1;

public final class f0_2 {
    public static final int a = 0;

    private f0_2() {
    }
}
