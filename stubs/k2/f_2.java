// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and the named node setters.
package k2;

public final class f_2 {
    public static final e_2 b = new e_2();
    public static final d_2 d = new d_2("modifier");
    public static final d_2 e = new d_2("locals");
    public static final d_2 f = new d_2("measurePolicy");
    public static final d_2 g = new d_2("keyHash");
    public static final c_2 h = new c_2();
}
