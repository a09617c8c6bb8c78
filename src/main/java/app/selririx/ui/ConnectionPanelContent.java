/*
 * Packages the status card's inputs so they can be drawn later through a two-argument function.
 * The constructor stores the connection state, profile and chain, the proxy-only flag, the byte
 * counts and speeds, two counts with a click handler, the detail text, the DNS pool scan state and
 * a modifier. invoke passes all of them unchanged to MainScreenKt.StatusCard, together with the
 * composer it receives.
 */
package app.selririx.ui;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.tunnel.DnsPoolScanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionPanelContent implements Function2 {
    public final ConnectionState connectionState;
    public final ServerProfile selectedProfile;
    public final ProfileChain activeChain;
    public final boolean proxyOnly;
    public final int activeCount;
    public final long uploadBytes;
    public final long downloadBytes;
    public final long uploadSpeed;
    public final long downloadSpeed;
    public final int infoCount;
    public final Function0 onCountClick;
    public final String detailText;
    public final DnsPoolScanState dnsPoolScanState;
    public final k1.r_2 modifier;

    public ConnectionPanelContent(ConnectionState connectionState, ServerProfile selectedProfile, ProfileChain activeChain, boolean proxyOnly, int activeCount, long uploadBytes, long downloadBytes, long uploadSpeed, long downloadSpeed, int infoCount, Function0 onCountClick, String detailText, DnsPoolScanState dnsPoolScanState, k1.r_2 modifier, int changedFlags) {
        this.connectionState = connectionState;
        this.selectedProfile = selectedProfile;
        this.activeChain = activeChain;
        this.proxyOnly = proxyOnly;
        this.activeCount = activeCount;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
        this.infoCount = infoCount;
        this.onCountClick = onCountClick;
        this.detailText = detailText;
        this.dnsPoolScanState = dnsPoolScanState;
        this.modifier = modifier;
    }

    /**
     * invoke requires the first argument to be a w0.m_2 and the second to be a non-null Integer;
     * the casts and the getClass call throw on anything else.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.m_2 composer = (w0.m_2) obj;
        ((Integer) obj2).getClass();
        // The flags handed to StatusCard are always the result of w0.r_2.H(1), whatever the
        // Integer argument held.
        int changed = w0.r_2.H(1);
        MainScreenKt.StatusCard(connectionState, selectedProfile, activeChain, proxyOnly, activeCount, this.uploadBytes, downloadBytes, uploadSpeed, downloadSpeed, infoCount, onCountClick, detailText, dnsPoolScanState, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
