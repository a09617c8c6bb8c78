// Stands in for sh.calvin.reorderable.ReorderableCollectionItemScope: the item's state and key, for its drag handle.
package xa;

public final class m_2 {
    public final a0_2 state;
    public final Object key;
    public final int index;

    public m_2(a0_2 state, Object key, int index) {
        this.state = state;
        this.key = key;
        this.index = index;
    }

    @Override
    public String toString() {
        return String.valueOf(key);
    }

    /** Drags this item (by its handle) onto the place of the item at index to. */
    public void dragTo(int to) {
        state.move(index, to);
    }
}
