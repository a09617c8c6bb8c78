// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (not used for placing).
package v;

public final class z0_2 implements k1.r_2 {
    public z0_2(float weight, boolean fill) {
    }
}
