// Stands in for androidx.compose.foundation.layout.InsetsPaddingValues: no system bars here, so no padding.
package v;

public final class r0_2 implements e1_2 {
    /** bottom padding */
    public float a() {
        return 0f;
    }
}
