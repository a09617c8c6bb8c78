// Stands in for androidx.compose.material3.ProgressIndicatorKt: the indeterminate circular indicator.
package s0;

public final class x4_2 {
    private x4_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed, int defaults) {
        // Colours and stroke are ignored, unlike material3.
        material.M3.core(composer).node("CircularProgressIndicator").decorate(modifier);
    }
}
