/*
 * Supplies the body of two menus through one three-argument function object whose branch is chosen
 * by kind. With kind 0 it lays out nine labeled headers, DNSTT through VLESS. Each header has an
 * icon and a click handler built as a TunnelTypeSelector with codes 2 through 10, and all of them
 * share the same state and onAction. With any other kind it walks every CongestionControl entry
 * and emits one item per entry, whose handler is a CongestionControlAction over onAction, that
 * entry and state. Four icons are assembled from path commands on first use and kept in static
 * fields. Handlers are taken from P and rebuilt only when their checks report a change or P
 * returns the t2 sentinel.
 */
package app.selririx.ui;

import app.selririx.domain.model.CongestionControl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import menus.CongestionControlAction;

/**
 * Holds three values fixed at construction. invoke reads them on every call and never writes them,
 * so one instance can be invoked repeatedly with the same kind, state and handler.
 */
public final class ProtocolMenuContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 builds the protocol headers, and any other value builds the
     * congestion control items. No range check is made.
     */
    public final int kind;
    /**
     * Passed unchanged into every TunnelTypeSelector and CongestionControlAction built here. It is
     * also checked with f, so a different onAction causes those handlers to be rebuilt.
     */
    public final Function1 onAction;
    /**
     * Captured by every handler built in either branch. It is not among the values checked before
     * reuse, so a handler already stored keeps the state object it was built with.
     */
    public final w0.v0_2 state;

    /**
     * The argument order differs from the field order: state comes second here but is declared
     * last.
     */
    public ProtocolMenuContent(int kind, w0.v0_2 state, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.state = state;
    }

    // kind 0 draws the protocol choices in a FlowRow; any other kind draws the congestion control menu items
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int n = this.kind;
        // Both branches return this same object, whether or not anything was emitted.
        i6.o_2 t = i6.o_2.a;
        // When P returns this sentinel, the handler is built even if the onAction check reports no
        // change.
        w0.e_2 t2 = w0.l_2.a;
        w0.v0_2 state = this.state;
        Function1 action = this.onAction;
        switch (n) {
            case 0: {
                v.j0_2 flowRowScope = (v.j0_2) p1;
                w0.m_2 composerScope = (w0.m_2) p2;
                int intValue = (Integer) p3;
                // Throws if the first argument is null, before any flag arithmetic runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When the caller left both bit 1 and bit 2 clear, one of them is filled in from
                // f(flowRowScope): 4 when f reports true, 2 otherwise. For example, flags 16 with
                // f false become 18.
                if ((intValue & 6) == 0) {
                    intValue |= ((w0.q_2) composerScope).f(flowRowScope) ? 4 : 2;
                }
                // z is false only when the masked value is 18, that is bit 0 clear with bits 1 and
                // 4 set. Traced: flags 18 give 18 & 19 = 18, so z is false; flags 19 give 19 and
                // flags 2 give 2, so z is true in both.
                boolean z = (intValue & 19) != 18;
                int i = intValue & 1;
                w0.q_2 composer = (w0.q_2) composerScope;
                // Everything below runs only when S(i, z) returns true. Otherwise the else branch
                // calls V, no header is laid out, and t is still returned.
                if (composer.S(i, z)) {
                    // Computed once from k1.o_2.a, 1.0f and true, and then handed to all nine
                    // headers, so every header gets the same modifier.
                    k1.r_2 modifier = flowRowScope.b(k1.o_2.a, 1.0f, true);
                    x1.e_2 j0 = r8.b_2.J();
                    // Every header's handler follows the same steps: ask f whether onAction
                    // changed, then read the stored value from P. Only when f says yes or the
                    // value is the t2 sentinel is a new TunnelTypeSelector built and passed to l0.
                    // The integer argument, 2 here, is the only thing that differs between the
                    // nine handlers.
                    boolean changed3 = composer.f(action);
                    Object P = composer.P();
                    if (changed3 || P == t2) {
                        P = new TunnelTypeSelector(2, state, action);
                        composer.l0(P);
                    }
                    // The cast to Function0 relies on P holding either the TunnelTypeSelector
                    // stored just above or one stored on an earlier call.
                    MainScreenKt.TitledHeader(j0, "DNSTT", (Function0) P, modifier, composer, 0x30);
                    // This icon, like the SSH, DOH and SOCKS5 icons, comes from a method call
                    // rather than from a field checked here.
                    x1.e_2 imageVector = p0.c_2.A();
                    boolean changed5 = composer.f(action);
                    Object P2 = composer.P();
                    if (changed5 || P2 == t2) {
                        P2 = new TunnelTypeSelector(3, state, action);
                        composer.l0(P2);
                    }
                    MainScreenKt.TitledHeader(imageVector, "NoizDNS", (Function0) P2, modifier, composer, 0x30);
                    // The icon vector is built on first use and cached
                    x1.e_2 vayDns = c8.g_2.a_3;
                    // A null field means this path has not been assembled yet. Once the field is
                    // set at the end of this block, every later call skips the whole construction.
                    if (vayDns == null) {
                        x1.d_2 builder3 = new x1.d_2("Filled.Air", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int n2 = x1.f0_2.a;
                        r1.m0_2 solid3 = new r1.m0_2(r1.r_2.b);
                        r7.m_2 builder4 = m.t0_2.v(14.5f, 17.0f);
                        builder4.e(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                        builder4.l(-3.0f, -1.35f, -3.0f, -3.0f);
                        builder4.g(2.0f);
                        builder4.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        builder4.l(1.0f, -0.45f, 1.0f, -1.0f);
                        builder4.l(-0.45f, -1.0f, -1.0f, -1.0f);
                        builder4.f(2.0f);
                        builder4.o(-2.0f);
                        builder4.g(9.5f);
                        builder4.d(13.15f, 14.0f, 14.5f, 15.35f, 14.5f, 17.0f);
                        builder4.c();
                        builder4.j(19.0f, 6.5f);
                        builder4.d(19.0f, 4.57f, 17.43f, 3.0f, 15.5f, 3.0f);
                        builder4.k(12.0f, 4.57f, 12.0f, 6.5f);
                        builder4.g(2.0f);
                        builder4.d(14.0f, 5.67f, 14.67f, 5.0f, 15.5f, 5.0f);
                        builder4.k(17.0f, 5.67f, 17.0f, 6.5f);
                        builder4.k(16.33f, 8.0f, 15.5f, 8.0f);
                        builder4.f(2.0f);
                        builder4.o(2.0f);
                        builder4.g(13.5f);
                        builder4.d(17.43f, 10.0f, 19.0f, 8.43f, 19.0f, 6.5f);
                        builder4.c();
                        builder4.j(18.5f, 11.0f);
                        builder4.f(2.0f);
                        builder4.o(2.0f);
                        builder4.g(16.5f);
                        builder4.e(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                        builder4.k(19.33f, 16.0f, 18.5f, 16.0f);
                        builder4.o(2.0f);
                        builder4.e(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                        builder4.k(20.43f, 11.0f, 18.5f, 11.0f);
                        builder4.c();
                        // Attaches the finished path to builder3, with solid3 as the fourth
                        // argument. b() then yields the vector that gets cached.
                        x1.d_2.a(builder3, builder4.a, 0, solid3, null, 1.0f, 0, 2, 1.0f);
                        vayDns = builder3.b();
                        // Writing the static field is what makes the null check above fail on
                        // later calls. Without this write the path would be rebuilt on every call.
                        c8.g_2.a_3 = vayDns;
                    }
                    boolean changed8 = composer.f(action);
                    Object P3 = composer.P();
                    if (changed8 || P3 == t2) {
                        P3 = new TunnelTypeSelector(4, state, action);
                        composer.l0(P3);
                    }
                    MainScreenKt.TitledHeader(vayDns, "VayDNS", (Function0) P3, modifier, composer, 0x30);
                    x1.e_2 soar = p0.c_2.b;
                    // Uses the same build-once check as the VayDNS icon, with the result cached in
                    // p0.c_2.b.
                    if (soar == null) {
                        x1.d_2 builder5 = new x1.d_2("Filled.FlightTakeoff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int n3 = x1.f0_2.a;
                        r1.m0_2 solid4 = new r1.m0_2(r1.r_2.b);
                        // Unlike the other path builders here, this one starts from new r7.m_2(1)
                        // and an explicit j(2.5f, 19.0f) rather than from m.t0_2.v.
                        r7.m_2 builder6 = new r7.m_2(1);
                        builder6.j(2.5f, 19.0f);
                        builder6.g(19.0f);
                        builder6.o(2.0f);
                        builder6.g(-19.0f);
                        builder6.n(19.0f);
                        builder6.c();
                        builder6.j(22.07f, 9.64f);
                        builder6.e(-0.21f, -0.8f, -1.04f, -1.28f, -1.84f, -1.06f);
                        builder6.h(14.92f, 10.0f);
                        builder6.i(-6.9f, -6.43f);
                        builder6.h(6.09f, 4.08f);
                        builder6.i(4.14f, 7.17f);
                        builder6.i(-4.97f, 1.33f);
                        builder6.i(-1.97f, -1.54f);
                        builder6.i(-1.45f, 0.39f);
                        builder6.i(2.59f, 4.49f);
                        builder6.e(0.0f, 0.0f, 7.12f, -1.9f, 16.57f, -4.43f);
                        builder6.d(21.81f, 11.26f, 22.28f, 10.44f, 22.07f, 9.64f);
                        builder6.c();
                        x1.d_2.a(builder5, builder6.a, 0, solid4, null, 1.0f, 0, 2, 1.0f);
                        soar = builder5.b();
                        p0.c_2.b = soar;
                    }
                    boolean changed11 = composer.f(action);
                    Object P4 = composer.P();
                    if (changed11 || P4 == t2) {
                        P4 = new TunnelTypeSelector(5, state, action);
                        composer.l0(P4);
                    }
                    MainScreenKt.TitledHeader(soar, "Soar", (Function0) P4, modifier, composer, 0x30);
                    x1.e_2 slipstream2 = p0.e_2.l;
                    // Uses the build-once check again, with the result cached in p0.e_2.l. The
                    // path below has four subpaths, each closed with c().
                    if (slipstream2 == null) {
                        x1.d_2 b2 = new x1.d_2("Filled.Waves", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int n4 = x1.f0_2.a;
                        r1.m0_2 solid5 = new r1.m0_2(r1.r_2.b);
                        r7.m_2 builder7 = m.t0_2.v(17.0f, 16.99f);
                        builder7.e(-1.35f, 0.0f, -2.2f, 0.42f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.33f, -1.18f, 0.6f, -2.05f, 0.6f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f);
                        builder7.l(-2.2f, 0.42f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.33f, -1.17f, 0.6f, -2.05f, 0.6f);
                        builder7.o(1.95f);
                        builder7.e(1.35f, 0.0f, 2.2f, -0.42f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.33f, 1.17f, -0.6f, 2.05f, -0.6f);
                        builder7.l(1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                        builder7.l(2.2f, -0.42f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.33f, 1.18f, -0.6f, 2.05f, -0.6f);
                        builder7.e(0.9f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                        builder7.o(-1.95f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f);
                        builder7.c();
                        builder7.j(17.0f, 12.54f);
                        builder7.e(-1.35f, 0.0f, -2.2f, 0.43f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.32f, -1.18f, 0.6f, -2.05f, 0.6f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f);
                        builder7.l(-2.2f, 0.43f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.32f, -1.17f, 0.6f, -2.05f, 0.6f);
                        builder7.o(1.95f);
                        builder7.e(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.35f, 1.15f, -0.6f, 2.05f, -0.6f);
                        builder7.l(1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                        builder7.l(2.2f, -0.43f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.35f, 1.15f, -0.6f, 2.05f, -0.6f);
                        builder7.l(1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                        builder7.o(-1.95f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f);
                        builder7.c();
                        builder7.j(19.95f, 4.46f);
                        builder7.e(-0.75f, -0.38f, -1.58f, -0.8f, -2.95f, -0.8f);
                        builder7.l(-2.2f, 0.42f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.32f, -1.18f, 0.6f, -2.05f, 0.6f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.37f, -1.57f, -0.8f, -2.95f, -0.8f);
                        builder7.l(-2.2f, 0.42f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.33f, -1.17f, 0.6f, -2.05f, 0.6f);
                        builder7.o(1.93f);
                        builder7.e(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.33f, 1.17f, -0.6f, 2.05f, -0.6f);
                        builder7.l(1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                        builder7.l(2.2f, -0.43f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f);
                        builder7.e(0.9f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                        builder7.h(22.0f, 5.04f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.58f);
                        builder7.c();
                        builder7.j(17.0f, 8.09f);
                        builder7.e(-1.35f, 0.0f, -2.2f, 0.43f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.35f, -1.15f, 0.6f, -2.05f, 0.6f);
                        builder7.l(-1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f);
                        builder7.l(-2.2f, 0.43f, -2.95f, 0.8f);
                        builder7.e(-0.65f, 0.35f, -1.15f, 0.6f, -2.05f, 0.6f);
                        builder7.o(1.95f);
                        builder7.e(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f);
                        builder7.l(1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                        builder7.l(2.2f, -0.43f, 2.95f, -0.8f);
                        builder7.e(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f);
                        builder7.e(0.9f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f);
                        builder7.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                        builder7.h(22.0f, 9.49f);
                        builder7.e(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                        builder7.e(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f);
                        builder7.c();
                        x1.d_2.a(b2, builder7.a, 0, solid5, null, 1.0f, 0, 2, 1.0f);
                        slipstream2 = b2.b();
                        p0.e_2.l = slipstream2;
                    }
                    boolean changed14 = composer.f(action);
                    Object P5 = composer.P();
                    if (changed14 || P5 == t2) {
                        P5 = new TunnelTypeSelector(6, state, action);
                        composer.l0(P5);
                    }
                    MainScreenKt.TitledHeader(slipstream2, "Slipstream", (Function0) P5, modifier, composer, 0x30);
                    // The SSH, DOH and SOCKS5 icons are fetched through these calls on every pass,
                    // with no null check made here.
                    x1.e_2 imageVector2 = p0.d_2.y();
                    boolean changed17 = composer.f(action);
                    Object P6 = composer.P();
                    if (changed17 || P6 == t2) {
                        P6 = new TunnelTypeSelector(7, state, action);
                        composer.l0(P6);
                    }
                    MainScreenKt.TitledHeader(imageVector2, "SSH", (Function0) P6, modifier, composer, 0x30);
                    x1.e_2 imageVector3 = p0.b_2.p();
                    boolean changed20 = composer.f(action);
                    Object P7 = composer.P();
                    if (changed20 || P7 == t2) {
                        P7 = new TunnelTypeSelector(8, state, action);
                        composer.l0(P7);
                    }
                    MainScreenKt.TitledHeader(imageVector3, "DOH", (Function0) P7, modifier, composer, 0x30);
                    x1.e_2 imageVector4 = p0.d_2.G();
                    boolean changed23 = composer.f(action);
                    Object P8 = composer.P();
                    if (changed23 || P8 == t2) {
                        P8 = new TunnelTypeSelector(9, state, action);
                        composer.l0(P8);
                    }
                    MainScreenKt.TitledHeader(imageVector4, "SOCKS5", (Function0) P8, modifier, composer, 0x30);
                    // The VLESS icon is cached in p0.d_2.n under the same null check as the other
                    // built icons.
                    x1.e_2 vless = p0.d_2.n;
                    if (vless == null) {
                        float f = 24;
                        float f2 = 192.0f;
                        // Unlike the other icons, the size arguments are 24, 24, 192 and 192
                        // rather than all 24, and the trailing flag is 0xE0 instead of 96. Its
                        // path accordingly uses coordinates up to 170.
                        x1.d_2 builder8 = new x1.d_2("Vless", f, f, f2, f2, 0L, 0, false, 0xE0);
                        r1.m0_2 solid6 = new r1.m0_2(r1.r_2.b);
                        int n5 = x1.f0_2.a;
                        // This path is four commands added directly to a list rather than built
                        // through an r7.m_2 builder.
                        ArrayList list = new ArrayList(32);
                        list.add(new x1.m_2(22.0f, 39.005f));
                        list.add(new x1.s_2(40.738f));
                        list.add(new x1.y_2(113.99f));
                        list.add(new x1.l_2(170.0f, 39.005f));
                        // Here the paint goes in the fifth argument with the fourth null, the
                        // reverse of the other icons. It is passed together with 12.0f, 1, 1 and
                        // 4.0f in place of 1.0f, 0, 2 and 1.0f.
                        x1.d_2.a(builder8, list, 0, null, solid6, 12.0f, 1, 1, 4.0f);
                        vless = builder8.b();
                        p0.d_2.n = vless;
                    }
                    boolean changed26 = composer.f(action);
                    Object P9 = composer.P();
                    if (changed26 || P9 == t2) {
                        P9 = new TunnelTypeSelector(10, state, action);
                        composer.l0(P9);
                    }
                    // 48 equals the 0x30 passed to the other eight headers.
                    MainScreenKt.TitledHeader(vless, "VLESS", (Function0) P9, modifier, composer, 48);
                    // b0 with key 466098334 followed by p(false) is issued twice in a row, with
                    // nothing emitted between the calls.
                    composer.b0(466098334);
                    composer.p(false);
                    composer.b0(466098334);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return t;
            }
            default: {
                // Non-zero kinds treat the first argument as a v.r_2 receiver. A caller passing
                // another type gets a ClassCastException here.
                v.r_2 exposedDropdownMenuBoxScope = (v.r_2) p1;
                w0.m_2 composerScope2 = (w0.m_2) p2;
                // n is reused: it held kind, which the switch has already consumed, and from here
                // on it holds the flag bits.
                n = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenu");
                // Masks bits 0 and 4 (0x11); z is false only when bit 4 is set and bit 0 is clear.
                // For flags 16, 16 & 17 = 16 gives false; for flags 17 or 0 it is true. Unlike the
                // first branch, no bits are filled in from f first.
                boolean z = (n & 0x11) != 16;
                int i = n & 1;
                if (((w0.q_2) composerScope2).S(i, z)) {
                    // Emits one item per CongestionControl entry, in getEntries order. With no
                    // entries nothing is emitted, but t is still returned.
                    for (CongestionControl control : CongestionControl.getEntries()) {
                        // Every item passes the same key, -279062529, along with a ValueText built
                        // from the entry and 7.
                        e1.h_2 composableLambdaImpl = e1.n_2.d(-279062529, new ValueText(control, 7), (w0.q_2) composerScope2);
                        w0.q_2 composer2 = (w0.q_2) composerScope2;
                        // Bitwise | makes both f and d run on every iteration, whereas || would
                        // skip d whenever f is true. The handler is rebuilt when either check
                        // reports true or when P returns t2.
                        boolean changed2 = composer2.f(action) | composer2.d(control.ordinal());
                        Object P10 = composer2.P();
                        if (changed2 || P10 == t2) {
                            // The trailing 24 is passed unchanged to CongestionControlAction.
                            // state is captured here but is not among the checks.
                            P10 = new CongestionControlAction(action, control, state, 24);
                            composer2.l0(P10);
                        }
                        // The cast to Function0 assumes the stored value is a
                        // CongestionControlAction made in this loop.
                        s0.m_2.b(composableLambdaImpl, (Function0) P10, null, null, false, null, null, (w0.q_2) composerScope2, 6, 0x1FC);
                    }
                } else {
                    ((w0.q_2) composerScope2).V();
                }
                return t;
            }
        }
    }
}
