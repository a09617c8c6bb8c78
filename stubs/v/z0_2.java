// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (stored, not used for placing).
package v;

public final class z0_2 implements k1.r_2 {
    public final float weight;
    public final boolean fill;

    public z0_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
