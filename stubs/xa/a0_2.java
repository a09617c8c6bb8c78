// Stands in for sh.calvin.reorderable.ReorderableLazyListState: no dragging here; move(from, to) runs the onMove
// callback with the two items as a drop would, which is how a test drives a reorder.
package xa;

import java.util.HashSet;

public final class a0_2 {
    /** reorderableKeys */
    public final HashSet<Object> r_3 = new HashSet<>();
    public final x.r_2 listState;
    /** suspend (CoroutineScope, LazyListItemInfo from, LazyListItemInfo to) -> Unit, refreshed each composition */
    public Object onMove;

    public a0_2(x.r_2 listState) {
        this.listState = listState;
    }

    @Override
    public String toString() {
        return "reorderable";
    }

    /** Moves the item at index from onto index to (indices of the items last composed). */
    public void move(int from, int to) {
        java.util.List<Object> keys = listState.keys;
        x.l_2 fromItem = new x.l_2(from, keys.get(from));
        x.l_2 toItem = new x.l_2(to, keys.get(to));
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
            }
        };
        // The library calls onMove while a drag passes over other items; here it runs once per
        // move, in GlobalScope, and resumeWith rethrows any failure.
        renderer.Fn.call(onMove, kotlinx.coroutines.GlobalScope.INSTANCE, fromItem, toItem, done);
    }
}
