// Stands in for merged p0.e_2: sh.calvin.reorderable's ReorderableItem and rememberReorderableLazyListState.
package p0;

import renderer.ComposerCore;
import renderer.Node;

public final class e_2 {
    /** Cache of the Waves icon its caller builds. */
    public static x1.e_2 l;

    /** LazyItemScope.ReorderableItem(state, key, modifier, enabled, animateItemModifier, content(scope, isDragging)) */
    public static void e(x.c_2 scope, xa.a0_2 state, Object key, k1.r_2 modifier, boolean enabled, k1.r_2 animateModifier,
            Object content, Object composer, int changed) {
        ComposerCore c = (ComposerCore) composer;
        Node item = foundation.Ui.open(c, "ReorderableItem", modifier);
        xa.m_2 itemScope = new xa.m_2(state, key, state.listState.composing);
        item.set("item", itemScope);
        // enabled and animateModifier go unused and isDragging is always false, while the
        // library's item passes true during a drag.
        c.content(content, itemScope, Boolean.FALSE);
        foundation.Ui.close(c);
    }

    /** rememberReorderableLazyListState(lazyListState, onMove) */
    public static xa.a0_2 G(x.r_2 listState, Object onMove, Object composer) {
        ComposerCore c = (ComposerCore) composer;
        Object v = c.P();
        if (!(v instanceof xa.a0_2) || ((xa.a0_2) v).listState != listState) {
            v = new xa.a0_2(listState);
            c.l0(v);
        }
        xa.a0_2 state = (xa.a0_2) v;
        state.onMove = onMove;
        listState.reorder = state;
        return state;
    }
}
