/*
 * Builds one overflow-menu label from the current MainUiState on each invocation, so the text
 * switches to "Stop ping" once isPingRunning is true.
 */
package app.selririx.ui;

import kotlin.jvm.functions.Function2;

/**
 * Text of the two ping items of the overflow menu. While a ping run is going either item stops it;
 * otherwise variant 0 pings every profile directly and variant 1 through Global DNS.
 */
public final class DropdownItemLabel implements Function2 {
    public final w0.v0_2 uiState;
    public final int variant;

    public DropdownItemLabel(w0.v0_2 uiState, int variant) {
        this.uiState = uiState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // isPingRunning takes precedence over variant. With it false, variant 0 gives "Ping
            // all profiles" and any other value gives "Ping all via Global DNS".
            String label = ((MainUiState) this.uiState.getValue()).isPingRunning ? "Stop ping"
                    : this.variant == 0 ? "Ping all profiles" : "Ping all via Global DNS";
            components.UiParts.text(label, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
