// Stands in for androidx.compose.ui.ZIndexElement (ignored).
package k1;

public final class u_2 implements r_2 {
    /**
     * The z-index is dropped; Compose draws higher values above siblings.
     */
    public u_2(float zIndex) {
    }
}
