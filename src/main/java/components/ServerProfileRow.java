/*
 * render draws the card and builds a ServerProfileRow that holds all of its arguments. That object
 * is both the card's body (three-argument invoke) and the callback that runs render again
 * (two-argument invoke). The seven callbacks travel in one array in a fixed order: 0 click, 1
 * edit, 2 delete, 3 export, 4 QR, 5 pin, 6 ping. Both invoke methods depend on that order.
 */
package components;

import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ServerProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One profile in the main list: a card (tap selects or switches to it) with the name, the tunnel
 * type, the last ping and the row's actions: pin, ping, export, QR, edit and delete.
 */
public final class ServerProfileRow implements Function3, Function2 {
    final ServerProfile profile;
    final boolean isActive;
    final boolean isConnected;
    final PingResult ping;
    final Function0[] actions;
    final boolean isPingRunning;
    final k1.r_2 modifier;
    final int changed;

    private ServerProfileRow(ServerProfile profile, boolean isActive, boolean isConnected, PingResult ping,
            Function0[] actions, boolean isPingRunning, k1.r_2 modifier, int changed) {
        this.profile = profile;
        this.isActive = isActive;
        this.isConnected = isConnected;
        this.ping = ping;
        this.actions = actions;
        this.isPingRunning = isPingRunning;
        this.modifier = modifier;
        this.changed = changed;
    }

    public static void render(ServerProfile profile, boolean isActive, boolean isConnected, PingResult ping,
            Function0 onClick, Function0 onEdit, Function0 onDelete, Function0 onExport, Function0 onQr, Function0 onPin, Function0 onPing,
            boolean isPingRunning, k1.r_2 modifier, w0.q_2 composer, int changed) {
        composer.c0(-1961104315);
        ServerProfileRow row = new ServerProfileRow(profile, isActive, isConnected, ping,
                new Function0[] {onClick, onEdit, onDelete, onExport, onQr, onPin, onPing}, isPingRunning, modifier, changed);
        // Unlike the lambda classes, the second argument here is always true, so whether the card
        // is drawn depends on S and the low changed bit alone.
        if (composer.S(changed & 1, true)) {
            s0.v0_2 colors = (s0.v0_2) composer.j(s0.w0_2.a);
            // An active row's container colour comes from r1.r_2.b with 0.3F and the scheme's c
            // colour; an inactive row uses the scheme's p colour directly.
            long container = isActive ? r1.r_2.b(0.3F, colors.c) : colors.p;
            b0.d_2 shape = b0.e_2.a(12);
            // onClick is attached to the card's own modifier through p.o_2.k, and the row object
            // is passed to e1.n_2.d under a fixed number as the card's content.
            s0.b5_2.c(p.o_2.k(modifier.e(v.p1_2.a), false, null, onClick, 15), shape, s0.b5_2.o(container, composer, 0),
                    s0.b5_2.p(62, 0), e1.n_2.d(-1702566263, row, composer), composer, 196608, 16);
        } else {
            composer.V();
        }
        // This runs on both paths, drawn or not, so when t returns an object, its d field always
        // holds the row built from the latest render call.
        w0.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = row;
        }
    }

    /** Recomposes the row with the arguments of its last call. */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Function0[] a = this.actions;
        // The stored flags get their lowest bit set before w0.r_2.H; for example, 6 becomes 7.
        render(this.profile, this.isActive, this.isConnected, this.ping, a[0], a[1], a[2], a[3], a[4], a[5], a[6],
                this.isPingRunning, this.modifier, (w0.q_2) composer, w0.r_2.H(this.changed | 1));
        return i6.o_2.a;
    }

    /** The card's body. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        ServerProfile profile = this.profile;
        PingResult ping = this.ping;
        // Success shows e.g. "42 ms", Error shows its message, Pending shows "Pinging..." and
        // Skipped shows "Skipped"; a null ping or any other kind appends nothing.
        String pingText = ping instanceof PingResult.Success ? ((PingResult.Success) ping).getMs() + " ms"
                : ping instanceof PingResult.Error ? ((PingResult.Error) ping).getMessage()
                : ping == PingResult.Pending.INSTANCE ? "Pinging..." : ping == PingResult.Skipped.INSTANCE ? "Skipped" : null;
        StringBuilder detail = new StringBuilder(profile.getTunnelType().getDisplayName());
        if (pingText != null) {
            detail.append(" · ").append(pingText);
        }
        // Connected takes precedence over Selected, so a row that is both shows only " ·
        // Connected". Example: a connected, locked profile with a 42 ms ping reads "<type name> ·
        // 42 ms · Connected · Locked".
        if (this.isConnected) {
            detail.append(" · Connected");
        } else if (this.isActive) {
            detail.append(" · Selected");
        }
        if (profile.isLocked()) {
            detail.append(" · Locked");
        }
        UiParts.column(v.b_2.w(v.p1_2.a, 16, 8), composer);
        UiParts.title(profile.getName(), composer);
        UiParts.caption(detail.toString(), composer);
        UiParts.row(v.p1_2.a, composer);
        Function0[] a = this.actions;
        // Each icon description ends with the profile name, e.g. "Edit Home", so buttons in
        // different rows can be told apart.
        String name = " " + profile.getName();
        // The pin button keeps the same icon, and its description flips with the pinned flag: "Pin
        // Home" when unpinned, "Unpin Home" when pinned.
        UiParts.iconButton(p0.a_2.o(), (profile.isPinned() ? "Unpin" : "Pin") + name, a[5], composer);
        // The ping button is left out entirely, not disabled, while a ping runs, so it cannot be
        // pressed again until isPingRunning is false.
        if (!this.isPingRunning) {
            UiParts.iconButton(r8.b_2.J(), "Ping" + name, a[6], composer);
        }
        UiParts.iconButton(p0.d_2.y(), "Export" + name, a[3], composer);
        UiParts.iconButton(p0.b_2.p(), "QR code" + name, a[4], composer);
        UiParts.iconButton(p0.b_2.n(), "Edit" + name, a[1], composer);
        UiParts.iconButton(p0.d_2.G(), "Delete" + name, a[2], composer);
        // The first end closes the button row and the second closes the column opened above it.
        UiParts.end(composer);
        UiParts.end(composer);
        return i6.o_2.a;
    }
}
