// Stands in for merged p0.b_2: its LazyColumn (here every item is composed, in order, each in a group keyed by its key).
package p0;

import java.util.ArrayList;
import java.util.List;
import renderer.ComposerCore;
import renderer.Fn;
import renderer.Node;

public final class b_2 {
    private static x1.e_2 iconP;
    private static x1.e_2 iconT;
    private static x1.e_2 iconN;

    /** Icons.Filled.* getters merged here (names not visible). */
    public static x1.e_2 p() {
        if (iconP == null) iconP = new x1.e_2("p0.b_2.p");
        return iconP;
    }

    public static x1.e_2 t() {
        if (iconT == null) iconT = new x1.e_2("p0.b_2.t");
        return iconT;
    }

    public static x1.e_2 n() {
        if (iconN == null) iconN = new x1.e_2("p0.b_2.n");
        return iconN;
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, content) */
    public static void a(int changed, int defaults, Object unused, k1.r_2 modifier, Object unused2, Object unused3,
            v.f_2 arrangement, v.e1_2 contentPadding, Object composer, Object content, x.r_2 state, boolean reverse) {
        // Reverse layout, arrangement and content padding are not used, so items keep list order.
        ComposerCore c = (ComposerCore) composer;
        Node list = foundation.Ui.open(c, "LazyColumn", modifier);
        if (state != null && state.reorder != null) list.set("reorder", state.reorder);
        List<Object[]> batches = new ArrayList<>();
        Fn.call(content, (androidx.compose.foundation.lazy.LazyListScope) (count, key, contentType, itemContent) ->
                batches.add(new Object[] {count, key, itemContent}));
        List<Object> keys = new ArrayList<>();
        for (Object[] b : batches) {
            for (int i = 0; i < (Integer) b[0]; i++) {
                int index = i;
                // Without a key function the key is the overall index as a plain Integer, whereas
                // Compose uses a default key object.
                Object key = b[1] == null ? keys.size() : Fn.call(b[1], i);
                keys.add(key);
                if (state != null) state.composing = keys.size() - 1;
                c.group(key, () -> c.content(b[2], v.Scopes.INSTANCE, index));
            }
        }
        if (state != null) state.keys = keys;
        foundation.Ui.close(c);
    }
}
