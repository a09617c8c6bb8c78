/*
 * Stores the arguments of one ConnectButton call, so that invoking this object with a composer
 * draws the button again with the same values.
 */
package app.selririx.ui;

import app.selririx.domain.model.ConnectionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes MainScreenKt.ConnectButton with the arguments of its last call. */
public final class ConnectButtonRestart implements Function2 {
    public final ConnectionState connectionState;
    public final boolean extended;
    public final int variant;
    public final Function0 onClick;
    public final k1.r_2 modifier;
    public final int changed;

    public ConnectButtonRestart(ConnectionState connectionState, boolean extended, int variant, Function0 onClick, k1.r_2 modifier, int changed) {
        this.connectionState = connectionState;
        this.extended = extended;
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the changed flags are altered: 1 is OR-ed in before w0.r_2.H, so 4 becomes 5 and 5
        // stays 5. Every other argument is passed back unchanged.
        MainScreenKt.ConnectButton(this.connectionState, this.extended, this.variant, this.onClick,
                this.modifier, (w0.m_2) composer, w0.r_2.H(this.changed | 1));
        return i6.o_2.a;
    }
}
