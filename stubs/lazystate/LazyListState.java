// Stands in for the lazy-list state type under this name (the base of xa.a0_2, the reorderable list state).
package lazystate;

public class LazyListState {
}
