// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: calls its block inside a keyed group.
package e1;

import renderer.ComposerCore;
import renderer.Fn;

@SuppressWarnings("rawtypes")
public class h_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    public Object block;
    public final int key;

    public h_2(Object block, boolean tracked, int key) {
        // tracked is dropped; when tracked, the library's lambda records each caller's recompose
        // scope, so replacing block recomposes them.
        this.block = block;
        this.key = key;
    }

    private Object call(Object... args) {
        ComposerCore c = null;
        for (Object a : args) if (a instanceof ComposerCore) c = (ComposerCore) a;
        if (c == null) return Fn.call(block, args);
        c.startGroup(key);
        try {
            return Fn.call(block, args);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object a, Object b) {
        return call(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return call(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return call(a, b, c, d);
    }
}
