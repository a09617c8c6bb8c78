// Stands in for androidx.compose.foundation.layout.PaddingValuesImpl (stored, not used for placing).
package v;

public final class g1_2 implements e1_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public g1_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
