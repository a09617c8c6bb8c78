// Stands in for androidx.compose.ui.ZIndexElement (stored and ignored).
package k1;

public final class u_2 implements r_2 {
    public final float a;

    public u_2(float zIndex) {
        this.a = zIndex;
    }
}
