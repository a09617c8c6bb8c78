// Stands in for androidx.compose.ui.node.ComposeUiNode (its Companion).
package k2;

public final class g_2 {
    public static final f_2 a = new f_2();
}
