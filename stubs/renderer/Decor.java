// Part of the Compose stand-in: a modifier, measure policy or other value that describes itself on a node.
package renderer;

public interface Decor {
    void decorate(Node node);
}
