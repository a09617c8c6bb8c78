/*
 * Renders one server profile row from the xa.m_2 item receiver, a boolean, the composer and flag
 * bits. When the flag check passes, it reads whether the profile is active and looks up its ping
 * result by id in the current MainUiState. It then builds seven click handlers and hands them,
 * with a modifier, to ServerProfileRow.render. The boolean sets both an elevation of 8 or 0 and a
 * value of 1.0f or 0.0f that is added to the modifier. Each handler is taken from P unless its own
 * checks report a change or P returns the t2 sentinel.
 */
package app.selririx.ui;

import actions.ServerProfileAction;

import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ServerProfile;

import components.ServerProfileRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import s0.h7_2;

import w0.s2_2;

public final class ServerProfileItem implements Function4 {
    public final ServerProfile profile;
    public final boolean isConnected;
    public final ExportViewModel viewModel;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    /**
     * Read twice per pass: once for pingResults and once for isPingRunning.
     */
    public final w0.v0_2 uiState;
    public final h7_2 onRename;
    public final w0.v0_2 onEdit;
    public final w0.v0_2 dialogState;
    public final w0.v0_2 menuState;
    public final w0.v0_2 nameState;
    public final w0.v0_2 editState;

    public ServerProfileItem(ServerProfile profile, boolean isConnected, ExportViewModel viewModel, Function1 onSelect, CoroutineScope scope, w0.v0_2 uiState, h7_2 onRename, w0.v0_2 onEdit, w0.v0_2 dialogState, w0.v0_2 menuState, w0.v0_2 nameState, w0.v0_2 editState) {
        this.profile = profile;
        this.isConnected = isConnected;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.scope = scope;
        this.uiState = uiState;
        this.onRename = onRename;
        this.onEdit = onEdit;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.nameState = nameState;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        xa.m_2 $this$ReorderableItem = (xa.m_2) p1;
        boolean shadowElevation = (Boolean) p2;
        w0.m_2 composerScope = (w0.m_2) p3;
        int intValue = ((Number) p4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$ReorderableItem, "$this$ReorderableItem");
        int i;
        if ((intValue & 6) == 0) {
            i = (((w0.q_2) composerScope).f($this$ReorderableItem) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Tests intValue rather than i; this gives the same answer because the step above only ORs
        // in 4 or 2. It fills in 32 when g reports true for the boolean, and 16 otherwise.
        if ((intValue & 0x30) == 0) {
            i |= ((w0.q_2) composerScope).g(shadowElevation) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7, and z is false only for the masked value 146. With flags
        // 0, f false and g false, i is 18 and z is true; with flags 128 and the same answers, i is
        // 146 and z is false.
        boolean z = (i & 147) != 146;
        int i2 = i & 1;
        w0.q_2 composer = (w0.q_2) composerScope;
        if (composer.S(i2, z)) {
            float v2 = shadowElevation ? 8 : 0;
            ServerProfile b = this.profile;
            boolean z2 = b.isActive();
            s2_2 i3 = this.uiState;
            MainUiState value = (MainUiState) i3.getValue();
            // Looks up the result by the profile's id in the state value read just above.
            PingResult result = (PingResult) value.pingResults.get(b.getId());
            ExportViewModel f = this.viewModel;
            // Bitwise | runs both h checks every time, so neither check is skipped.
            boolean changed5 = composer.h(f) | composer.h(b);
            Object P = composer.P();
            w0.e_2 t2 = w0.l_2.a;
            if (changed5 || P == t2) {
                // The third argument, 0, 1 or 2, tells the three ConnectProfileAction handlers
                // apart. All three are keyed on the view model and the profile.
                P = new ConnectProfileAction(f, b, 0);
                composer.l0(P);
            }
            Function0 a_ = (Function0) P;
            Function1 function1 = this.onSelect;
            boolean changed8 = composer.f(function1) | composer.h(b);
            Object P2 = composer.P();
            if (changed8 || P2 == t2) {
                P2 = new ServerProfileAction(3, function1, b);
                composer.l0(P2);
            }
            Function0 a_2 = (Function0) P2;
            // onRename and onEdit are passed in but not checked, so a change to them alone keeps
            // the earlier SelectProfileAction.
            boolean changed10 = composer.g(this.isConnected) | composer.h(this.scope) | composer.h(b);
            Object P3 = composer.P();
            if (changed10 || P3 == t2) {
                SelectProfileAction function2 = new SelectProfileAction(this.isConnected, this.scope, b, this.onRename, this.onEdit);
                composer.l0(function2);
                P3 = function2;
            }
            Function0 a_3 = (Function0) P3;
            boolean changed14 = composer.h(b);
            Object P4 = composer.P();
            // Both ExportQrAction handlers, told apart by the final 0 or 1, are checked only on
            // the profile. The four state holders they receive are not checked.
            if (changed14 || P4 == t2) {
                P4 = new ExportQrAction(b, this.dialogState, this.menuState, this.nameState, this.editState, 0);
                composer.l0(P4);
            }
            Function0 a_4 = (Function0) P4;
            boolean changed11 = composer.h(b);
            Object P5 = composer.P();
            if (changed11 || P5 == t2) {
                P5 = new ExportQrAction(b, this.dialogState, this.menuState, this.nameState, this.editState, 1);
                composer.l0(P5);
            }
            Function0 a_5 = (Function0) P5;
            boolean changed12 = composer.h(f) | composer.h(b);
            Object P6 = composer.P();
            if (changed12 || P6 == t2) {
                P6 = new ConnectProfileAction(f, b, 1);
                composer.l0(P6);
            }
            Function0 a_6 = (Function0) P6;
            boolean changed13 = composer.h(f) | composer.h(b);
            Object P7 = composer.P();
            if (changed13 || P7 == t2) {
                P7 = new ConnectProfileAction(f, b, 2);
                composer.l0(P7);
            }
            Function0 a_7 = (Function0) P7;
            boolean z3 = ((MainUiState) i3.getValue()).isPingRunning;
            k1.r_2 dragIcon = p0.c_2.C($this$ReorderableItem);
            k1.r_2 modifier3 = o1.g_2.i(dragIcon, v2, b0.e_2.a(12));
            // While the boolean is true the row gets elevation 8 and 1.0f; otherwise both are 0.
            float v4 = shadowElevation ? 1.0f : 0.0f;
            k1.r_2 modifier2 = modifier3.e(new k1.u_2(v4));
            ServerProfileRow.render(b, z2, this.isConnected, result, a_, a_2, a_3, a_4, a_5, a_6, a_7, z3, modifier2, composer, 0);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
