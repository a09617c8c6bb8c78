package app.selririx.ui.common;

/** An overflow-menu item that closes the menu and opens its dialog (export all, import, reset order, delete all). */
public final class MenuStateAction implements w6.a_2 {
    public final w0.v0_2 menuState;
    public final w0.v0_2 targetState;

    public MenuStateAction(w0.v0_2 menuState, w0.v0_2 targetState, int variant) {
        this.menuState = menuState;
        this.targetState = targetState;
    }

    @Override
    public final Object a() {
        this.menuState.setValue(Boolean.FALSE);
        this.targetState.setValue(Boolean.TRUE);
        return i6.o_2.a;
    }
}
