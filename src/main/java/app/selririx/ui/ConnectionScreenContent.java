/*
 * Draws the connection status section from values captured when the object is built. When invoke's
 * flag test passes, it opens an outer node padded by 16. Inside it sits a node built with
 * rowPolicy that holds a size-10 dot filled from statusColor, a 12 gap, and a weighted node with a
 * title and a subtitle. After that come five m.y_2.c blocks for traffic stats, detail text, a
 * countdown, the DNS pool scan line and a progress count. Every text, color and condition is
 * chosen from the stored final fields, and nothing is written back to them.
 */
package app.selririx.ui;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.tunnel.DnsPoolScanState;

import common.DnsPoolScanLine;

import components.ConnectProgressLine;
import components.CountdownLine;
import components.TextLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.f9_2;
import s0.g9;
import s0.p8_2;

import theme.AppColors;

import w0.s2_2;
import w0.t2_2;

public final class ConnectionScreenContent implements Function2 {
    public final boolean isConnected;
    public final String detailText;
    public final int activeCount;
    public final boolean showDnsPoolScan;
    public final boolean showInfoCount;
    /**
     * Read through getValue and cast to r1.r_2. Its field a fills the status dot, and it also
     * colors the title while the panel is connected or connecting.
     */
    public final s2_2 statusColor;
    public final boolean isProxyOnly;
    public final ConnectionState connectionState;
    public final boolean hasError;
    public final boolean isConnecting;
    public final ProfileChain activeChain;
    public final ServerProfile selectedProfile;
    public final long uploadBytes;
    public final long downloadBytes;
    public final long uploadSpeed;
    public final long downloadSpeed;
    public final Function0 onCountClick;
    public final DnsPoolScanState dnsPoolScanState;
    public final int infoCount;

    public ConnectionScreenContent(boolean isConnected, String detailText, int activeCount, boolean showDnsPoolScan, boolean showInfoCount, s2_2 statusColor, boolean isProxyOnly, ConnectionState connectionState, boolean hasError, boolean isConnecting, ProfileChain activeChain, ServerProfile selectedProfile, long uploadBytes, long downloadBytes, long uploadSpeed, long downloadSpeed, Function0 onCountClick, DnsPoolScanState dnsPoolScanState, int infoCount) {
        this.isConnected = isConnected;
        this.detailText = detailText;
        this.activeCount = activeCount;
        this.showDnsPoolScan = showDnsPoolScan;
        this.showInfoCount = showInfoCount;
        this.statusColor = statusColor;
        this.isProxyOnly = isProxyOnly;
        this.connectionState = connectionState;
        this.hasError = hasError;
        this.isConnecting = isConnecting;
        this.activeChain = activeChain;
        this.selectedProfile = selectedProfile;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
        this.onCountClick = onCountClick;
        this.dnsPoolScanState = dnsPoolScanState;
        this.infoCount = infoCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.m_2 composer = (w0.m_2) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when the low two bits of changed are exactly 2 (bit 1 set, bit
        // 0 clear). For example, changed 2 goes to V(), while 0, 1 and 3 pass shouldRender as
        // true, and the body then runs only if composerImpl.S returns true.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        w0.q_2 composerImpl = (w0.q_2) composer;
        if (composerImpl.S(forceFlag, shouldRender)) {
            // fillWidth is both the base of the padded outer modifier and, later, the modifier of
            // the node built with rowPolicy.
            v.y_2 fillWidth = v.p1_2.a;
            float padding = 16;
            k1.r_2 paddedModifier = v.b_2.w(fillWidth, padding, padding);
            v.c_2 verticalArrangement = v.h_2.c;
            k1.h_2 startAlignment = k1.c_2.p;
            v.q_2 columnPolicy = v.p_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            w0.j1_2 columnLocals = composerImpl.l();
            k1.r_2 columnModifier = k1.a_2.c(paddedModifier, composerImpl);
            k2.g_2.a.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            // Each of the three nested nodes is opened with the same steps. First e0(); then
            // k(nodeFactory) when composerImpl.S is true, or o0() otherwise; then the measure
            // policy, the locals, the hash key taken from composerImpl.T, the apply key and the
            // modifier setters. Keep this sequence whole and in order when adding or moving a
            // node.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            w0.r_2.E(columnPolicy, composerImpl, setMeasurePolicy);
            k2.d_2 setLocals = k2.f_2.e;
            w0.r_2.E(columnLocals, composerImpl, setLocals);
            Integer boxedHashCode = hashCode;
            k2.d_2 setCompositeKey = k2.f_2.g;
            w0.r_2.w(composerImpl, boxedHashCode, setCompositeKey);
            k2.c_2 applyKey = k2.f_2.h;
            w0.r_2.A(composerImpl, applyKey);
            k2.d_2 setModifier = k2.f_2.d;
            w0.r_2.E(columnModifier, composerImpl, setModifier);
            k1.i_2 centerVertically = k1.c_2.n;
            v.l1_2 rowPolicy = v.k1_2.a(v.h_2.a, centerVertically, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.T);
            w0.j1_2 rowLocals = composerImpl.l();
            k1.r_2 rowModifier = k1.a_2.c(fillWidth, composerImpl);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w0.r_2.E(rowPolicy, composerImpl, setMeasurePolicy);
            w0.r_2.E(rowLocals, composerImpl, setLocals);
            // m.t0_2.x covers the hash key and apply key steps that the outer node performs with
            // separate w0.r_2.w and w0.r_2.A calls.
            m.t0_2.x(hashCode1, composerImpl, setCompositeKey, composerImpl, applyKey);
            w0.r_2.E(rowModifier, composerImpl, setModifier);
            k1.o_2 baseModifier = k1.o_2.a;
            // The dot's color comes from statusColor, not from the connected flags, so the dot
            // follows that state even when the title falls back to the theme color.
            k1.r_2 dotModifier = o1.g_2.b(v.p1_2.j(baseModifier, 10), b0.e_2.a);
            s2_2 colorState = statusColor;
            v.l_2.a(p.o_2.f(dotModifier, ((r1.r_2) colorState.getValue()).a, r1.y_2.b), composerImpl, 0);
            v.b_2.g(v.p1_2.n(baseModifier, 12), composerImpl);
            // The weight must stay above zero because of the check here. The same 1.0F literal is
            // passed to the v.z0_2 constructor, so change both together.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.z0_2 weightModifier = new v.z0_2(1.0F, true);
            v.q_2 textColumnPolicy = v.p_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            w0.j1_2 textColumnLocals = composerImpl.l();
            k1.r_2 textColumnModifier = k1.a_2.c(weightModifier, composerImpl);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w0.r_2.E(textColumnPolicy, composerImpl, setMeasurePolicy);
            w0.r_2.E(textColumnLocals, composerImpl, setLocals);
            m.t0_2.x(hashCode2, composerImpl, setCompositeKey, composerImpl, applyKey);
            w0.r_2.E(textColumnModifier, composerImpl, setModifier);
            boolean connected = this.isConnected;
            ConnectionState state = this.connectionState;
            boolean failed = hasError;
            // Order decides the title. The connected flags win over the state type, and the
            // Connecting and Disconnecting states win over hasError. For example, isConnected
            // false with a Disconnecting state and hasError true gives "Disconnecting..." rather
            // than "Connection Failed".
            String str = connected && isProxyOnly ? "Proxy Active"
                    : connected ? "Connected"
                    : state instanceof ConnectionState.Connecting ? "Connecting..."
                    : state instanceof ConnectionState.Disconnecting ? "Disconnecting..."
                    : failed ? "Connection Failed" : "Not Connected";
            t2_2 typography = g9.a;
            v2.m0_2 titleStyle = ((f9_2) composerImpl.j(typography)).h;
            z2.m_2 fontWeight = z2.m_2.h;
            long titleColor;
            // The title takes the theme field o only when neither isConnected nor isConnecting is
            // set. In every other case it uses the statusColor value, so it matches the dot.
            if (!connected && !isConnecting) {
                composerImpl.b0(-868468755);
                titleColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).o;
                composerImpl.p(false);
            } else {
                composerImpl.b0(-868470900);
                composerImpl.p(false);
                titleColor = ((r1.r_2) colorState.getValue()).a;
            }
            p8_2.b(str, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            String chainName;
            // The subtitle has three sources, tried in order. A connected flag with a Connected
            // state shows the chain name, or the profile name when the chain name is null. A
            // failure with an Error state shows its message. Anything else falls back to
            // activeChain's name, then selectedProfile's name, then "No profile selected", so
            // isConnected true with a state that is not Connected reaches this fallback.
            if (connected && state instanceof ConnectionState.Connected) {
                ConnectionState.Connected connectedState = (ConnectionState.Connected) state;
                chainName = connectedState.getChainName();
                if (chainName == null) {
                    chainName = connectedState.getProfile().getName();
                }
            } else if (failed && state instanceof ConnectionState.Error) {
                chainName = ((ConnectionState.Error) state).getMessage();
            } else {
                ProfileChain chain = this.activeChain;
                if (chain != null) {
                    chainName = chain.getName();
                } else {
                    ServerProfile profile = selectedProfile;
                    if (profile != null) {
                        chainName = profile.getName();
                    } else {
                        chainName = "No profile selected";
                    }
                }
            }
            v2.m0_2 subtitleStyle = ((f9_2) composerImpl.j(typography)).l;
            long subtitleColor;
            // hasError alone decides the subtitle color: AppColors.Error when it is set, otherwise
            // the theme field s, even when the text came from the fallback names.
            if (failed) {
                composerImpl.b0(-868444528);
                composerImpl.p(false);
                subtitleColor = AppColors.Error;
            } else {
                composerImpl.b0(-868442255);
                subtitleColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).s;
                composerImpl.p(false);
            }
            p8_2.b(chainName, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 0, 24960, 110586);
            composerImpl.p(true);
            composerImpl.p(true);
            // Each of the five blocks passes a condition, the same enter and exit chains built
            // from 300 and 200, and a content object made by e1.n_2.d. Here the condition is
            // isConnected alone, and the content is a TrafficStatsIndicator over the byte counts
            // and speeds.
            m.y_2.c(connected, null, m.l0_2.c(n.d_2.s(300, 6, null), 14).a(m.l0_2.d(n.d_2.s(300, 6, null), 2)),
                    m.l0_2.h(n.d_2.s(200, 6, null), 14).a(m.l0_2.e(n.d_2.s(200, 6, null), 2)), null,
                    e1.n_2.d(1711647843, new TrafficStatsIndicator(uploadBytes, this.downloadBytes, uploadSpeed, this.downloadSpeed), composerImpl), composerImpl, 1600518, 18);
            String detail = detailText;
            // The condition needs both isConnected and a non-null detailText. TextLine is
            // constructed on every call, even when detail is null; only the condition guards it.
            m.y_2.c(connected && detail != null, null, m.l0_2.c(n.d_2.s(300, 6, null), 14).a(m.l0_2.d(n.d_2.s(300, 6, null), 2)),
                    m.l0_2.h(n.d_2.s(200, 6, null), 14).a(m.l0_2.e(n.d_2.s(200, 6, null), 2)), null,
                    e1.n_2.d(-752386420, new TextLine(detail, 2), composerImpl), composerImpl, 1600518, 18);
            int count = activeCount;
            // The condition needs isConnected and activeCount above zero, so a count of 0 or below
            // gives false. onCountClick travels inside CountdownLine together with the count.
            m.y_2.c(connected && count > 0, null, m.l0_2.c(n.d_2.s(300, 6, null), 14).a(m.l0_2.d(n.d_2.s(300, 6, null), 2)),
                    m.l0_2.h(n.d_2.s(200, 6, null), 14).a(m.l0_2.e(n.d_2.s(200, 6, null), 2)), null,
                    e1.n_2.d(-39188501, new CountdownLine(count, 1, onCountClick), composerImpl), composerImpl, 1600518, 18);
            m.q0 scanEnter = m.l0_2.c(n.d_2.s(300, 6, null), 14).a(m.l0_2.d(n.d_2.s(300, 6, null), 2));
            m.r0_2 scanExit = m.l0_2.h(n.d_2.s(200, 6, null), 14).a(m.l0_2.e(n.d_2.s(200, 6, null), 2));
            e1.h_2 scanContent = e1.n_2.d(674009418, new DnsPoolScanLine(dnsPoolScanState, 11), composerImpl);
            // Unlike the three blocks above, the scan and info conditions come straight from
            // showDnsPoolScan and showInfoCount and do not require isConnected.
            m.y_2.c(this.showDnsPoolScan, null, scanEnter, scanExit, null, scanContent, composerImpl, 1600518, 18);
            m.q0 infoEnter = m.l0_2.c(n.d_2.s(300, 6, null), 14).a(m.l0_2.d(n.d_2.s(300, 6, null), 2));
            m.r0_2 infoExit = m.l0_2.h(n.d_2.s(200, 6, null), 14).a(m.l0_2.e(n.d_2.s(200, 6, null), 2));
            e1.h_2 infoContent = e1.n_2.d(1387207337, new ConnectProgressLine(infoCount, 2), composerImpl);
            m.y_2.c(showInfoCount, null, infoEnter, infoExit, null, infoContent, composerImpl, 1600518, 18);
            composerImpl.p(true);
        } else {
            // When the flag test or S rejects the body, V() runs instead, and this call emits none
            // of the nodes or texts above.
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
