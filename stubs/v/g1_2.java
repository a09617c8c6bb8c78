// Stands in for androidx.compose.foundation.layout.PaddingValuesImpl (not used for placing).
package v;

public final class g1_2 implements e1_2 {
    public g1_2(float start, float top, float end, float bottom) {
    }
}
