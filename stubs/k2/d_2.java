// Stands in for a ComposeUiNode setter (Function2<node, value>); w0.r_2.E(value, composer, setter) records the value
// on the current node under this setter's name: "measurePolicy" (its kind: Column/Row/Box...), "locals", "keyHash", "modifier".
package k2;

/**
 * Holds only a name; the Compose setter is a function applying the value.
 */
public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
