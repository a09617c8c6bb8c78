// Stands in for androidx.compose.foundation.layout.FlowRowScope.
package v;

public interface j0_2 {
    /** weight */
    default k1.r_2 b(k1.r_2 modifier, float weight, boolean fill) {
        return modifier.e(new z0_2(weight, fill));
    }
}
