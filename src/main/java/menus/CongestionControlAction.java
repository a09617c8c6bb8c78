/*
 * The click of one menu item. invoke passes the item's CongestionControl to onAction, then writes
 * false into the menu's expanded state.
 */
package menus;

import app.selririx.domain.model.CongestionControl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A congestion-control menu item's click: reports the control picked and closes the menu. */
public final class CongestionControlAction implements Function0 {
    public final Function1 onAction;
    public final CongestionControl control;
    public final w0.v0_2 expandedState;

    public CongestionControlAction(Function1 onAction, CongestionControl control, w0.v0_2 expandedState, int variant) {
        this.onAction = onAction;
        this.control = control;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        // The choice is reported before the menu state changes, so onAction runs while the menu is
        // still marked open.
        this.onAction.invoke(this.control);
        this.expandedState.setValue(Boolean.FALSE);
        return i6.o_2.a;
    }
}
