// Stands in for ComposeUiNode.Constructor (the node factory given to composer.k): the composer makes its own node.
package k2;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
