// Stands in for androidx.compose.ui.graphics.SolidColor (a brush of one colour; not drawn).
package r1;

public final class m0_2 {
    /**
     * The colour is dropped; SolidColor keeps it as its value.
     */
    public m0_2(long value) {
    }
}
