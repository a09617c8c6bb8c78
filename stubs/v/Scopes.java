// Part of the Compose stand-in (layout): the one receiver given to Row/Column/FlowRow/Box/AnimatedVisibility/lazy item contents.
package v;

public final class Scopes implements RowScope, r_2, j0_2, m.z_2, x.c_2 {
    public static final Scopes INSTANCE = new Scopes();

    private Scopes() {
    }
}
