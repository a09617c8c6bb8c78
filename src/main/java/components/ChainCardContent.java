/*
 * Lays out the card as a row. An inner column holds the title, the route caption and, only when
 * connected, a "Connected" caption; the configure and delete icon buttons follow that column in
 * the row.
 */
package components;

import app.selririx.domain.model.ProfileChain;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of a chain card: the chain's name, its profiles in chain order as "Name (Type)" joined by
 * arrows, and the configure and delete buttons.
 */
public final class ChainCardContent implements Function3 {
    public final List labels;
    public final ProfileChain chain;
    public final boolean isConnected;
    public final Function0 onConfigure;
    public final Function0 onDelete;

    public ChainCardContent(List labels, ProfileChain chain, boolean isConnected, boolean isSelected,
            Function0 onConfigure, Function0 onDelete) {
        this.labels = labels;
        this.chain = chain;
        this.isConnected = isConnected;
        this.onConfigure = onConfigure;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            UiParts.row(v.b_2.w(v.p1_2.a, 16, 12), composer);
            UiParts.column(new v.z0_2(1.0F, true), composer);
            UiParts.title(this.chain.getName(), composer);
            // Example: labels "A (X)" and "B (Y)" give "A (X) → B (Y)". Every element must be a
            // CharSequence for String.join, and an empty list shows "No profiles" instead.
            String route = this.labels.isEmpty() ? "No profiles" : String.join(" → ", (List<String>) this.labels);
            UiParts.caption(route, composer);
            if (this.isConnected) {
                // Each branch calls b0 with its own number, and the single p(false) after the if
                // follows either branch.
                composer.b0(-1203364402);
                UiParts.caption("Connected", composer);
            } else {
                composer.b0(-1203336871);
            }
            composer.p(false);
            // This end closes the inner column, so the icon buttons land beside it in the row; the
            // last end closes the row.
            UiParts.end(composer);
            // Both descriptions carry the chain name, e.g. "Configure Home" and "Delete Home", so
            // each card's buttons differ.
            UiParts.iconButton(p0.b_2.n(), "Configure " + this.chain.getName(), this.onConfigure, composer);
            UiParts.iconButton(p0.d_2.G(), "Delete " + this.chain.getName(), this.onDelete, composer);
            UiParts.end(composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
