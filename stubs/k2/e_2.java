// Stands in for ComposeUiNode.Constructor (the node factory given to composer.k): the composer makes its own node.
package k2;

public final class e_2 {
}
