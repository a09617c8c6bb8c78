/*
 * A click handler that flips two boolean state holders. It sets menuState to false, then
 * targetState to true, and always returns i6.o_2.a.
 */
package app.selririx.ui.common;

import kotlin.jvm.functions.Function0;

/** An overflow-menu item that closes the menu and opens its dialog (export all, import, reset order, delete all). */
public final class MenuStateAction implements Function0 {
    public final w0.v0_2 menuState;
    public final w0.v0_2 targetState;

    public MenuStateAction(w0.v0_2 menuState, w0.v0_2 targetState, int variant) {
        this.menuState = menuState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.targetState.setValue(Boolean.TRUE);
        return i6.o_2.a;
    }
}
