// Part of the Compose stand-in (layout): shared helpers of the layout stubs over renderer.ComposerCore.
package foundation;

import renderer.ComposerCore;
import renderer.Node;

public final class Ui {
    private Ui() {
    }

    /** remember { init } in the composer's slots. */
    public static Object remember(Object composer, java.util.function.Supplier<Object> init) {
        ComposerCore c = (ComposerCore) composer;
        Object v = c.P();
        if (v == w0.l_2.a) {
            v = init.get();
            c.l0(v);
        }
        return v;
    }

    /** Opens a node of this kind under the current one, decorated by the modifier; close with close(). */
    public static Node open(Object composer, String kind, Object modifier) {
        Node n = ((ComposerCore) composer).open(kind);
        n.decorate(modifier);
        return n;
    }

    public static void close(Object composer) {
        ((ComposerCore) composer).close();
    }
}
