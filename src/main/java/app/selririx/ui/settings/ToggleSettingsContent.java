/*
 * Draws one of three settings panels through a two-argument callback, and the variant fixed at
 * construction picks which panel invoke renders. Each variant treats the first argument as a
 * composer and the second as an Integer of change bits. It either draws its rows or, when S
 * returns false, calls V and draws nothing. All variants share the same settings object and three
 * state holders. Row callbacks are built only when P returns the empty marker, or, for those
 * capturing settings, when h reports settings as changed; each new one is then handed to l0.
 */
package app.selririx.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m.HashCodeUtils;

import s0.b5_2;
import s0.f9_2;
import s0.g9;
import s0.p8_2;

import w0.s2_2;

/**
 * Three setting panels, chosen by variant. The constructor stores its state arguments as
 * quicState, mtuState, bandwidthState, in that order. What each one holds depends on the variant:
 * quicState is a Boolean in variant 0 and a UiState in the others.
 */
public final class ToggleSettingsContent implements Function2 {
    /**
     * Chooses the panel drawn by invoke. 0 gives the single button and 1 gives the QUIC, MTU,
     * bandwidth and HTTP proxy panel. Any other value, negative ones included, falls to the domain
     * routing panel.
     */
    public final int variant;
    /**
     * Used only as a constructor argument for callbacks: SaveMtuCallback in variant 0, the
     * bandwidth click in variant 1 and the manage domains click in the default variant.
     */
    public final w0.v0_2 bandwidthState;
    /**
     * Captured by SaveMtuCallback and every SettingSwitchCallback. Each variant passes it to h to
     * decide whether those callbacks are rebuilt.
     */
    public final Settings settings;
    /**
     * Passed to SaveMtuCallback in variant 0, to the MTU click in variant 1 and to the routing
     * mode click in the default variant.
     */
    public final w0.v0_2 mtuState;
    /**
     * Only read in this class, never set. Each panel decides what to show from its current value.
     */
    public final w0.v0_2 quicState;

    /**
     * Arguments arrive as settings, then the three holders, then variant last. The second and
     * third holders become mtuState and bandwidthState.
     */
    public ToggleSettingsContent(Settings settings, w0.v0_2 mainUiStateView, w0.v0_2 mainUiStateView2, w0.v0_2 mainUiStateView3, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.quicState = mainUiStateView;
        this.mtuState = mainUiStateView2;
        this.bandwidthState = mainUiStateView3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int variant = this.variant;
        // Compared by identity with each result of P. A match means nothing is stored yet, so a
        // callback must be built.
        w0.e_2 empty = w0.l_2.a;
        Settings settings = this.settings;
        // Every branch returns this same value, so callers get no meaningful result from invoke.
        i6.o_2 unit = i6.o_2.a;
        w0.v0_2 mainUiStateView = this.bandwidthState;
        w0.v0_2 mainUiStateView2 = this.mtuState;
        s2_2 mainUiStateView3 = this.quicState;
        switch (variant) {
            case 0:
                {
                    w0.m_2 composerScope = (w0.m_2) obj;
                    // The second argument is unboxed from Integer, so a null there throws
                    // NullPointerException before anything is drawn.
                    int changed = (Integer) obj2;
                    // needsCompose is false only when the low two bits of changed are exactly 2.
                    // For example, changed 3 gives true with forced 1.
                    boolean needsCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    w0.q_2 composer = (w0.q_2) composerScope;
                    // When S returns false, the else branch calls V, and this call draws nothing
                    // and builds no callbacks. The same shape repeats in the other two variants.
                    if (composer.S(forced, needsCompose)) {
                        // In this variant the value is cast to Boolean, so a holder carrying a
                        // UiState here throws ClassCastException.
                        if ((Boolean) mainUiStateView3.getValue()) {
                            // The key differs per branch. Both branches call b0, so the single
                            // p(false) after the if/else always pairs with exactly one of them.
                            composer.b0(-802310100);
                            boolean settingsChanged = composer.h(settings);
                            Object onClick = composer.P();
                            // The callback captures settings, so it is rebuilt when h reports
                            // settings as changed or when P returns the empty marker. Otherwise
                            // the stored instance is reused.
                            if (settingsChanged || onClick == empty) {
                                // SaveMtuCallback receives settings, mtuState and bandwidthState
                                // plus the number 5, so all three fields reach it.
                                onClick = new SaveMtuCallback((Object) settings, (Object) mainUiStateView2, (Object) mainUiStateView, 5);
                                composer.l0(onClick);
                            }
                            // The button content comes from SettingsComposables.textButtonContent.
                            // The callback is the only argument here that can differ between
                            // calls.
                            b5_2.n((Function0) onClick, null, false, null, null, null, SettingsComposables.textButtonContent, composer, 805306368, 510);
                        } else {
                            composer.b0(-846031477);
                        }
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    w0.m_2 composerScope2 = (w0.m_2) obj;
                    int changed = (Integer) obj2;
                    boolean needsCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    w0.q_2 composer2 = (w0.q_2) composerScope2;
                    if (composer2.S(forced, needsCompose)) {
                        // The icon is built once and then cached
                        x1.e_2 imageVector = c8.g_2.b;
                        if (imageVector == null) {
                            // Size and viewport are both 24 by 24, and every path coordinate below
                            // is in that space.
                            x1.d_2 builder = new x1.d_2("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = x1.f0_2.a;
                            // The fill color comes from r1.r_2.b and is used for the whole path.
                            r1.m0_2 fill = new r1.m0_2(r1.r_2.b);
                            r7.m_2 pathBuilderStartPath = HashCodeUtils.startPath(12.0F, 2.0F);
                            pathBuilderStartPath.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilderStartPath.l(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilderStartPath.l(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilderStartPath.k(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilderStartPath.c();
                            pathBuilderStartPath.j(4.0F, 12.0F);
                            pathBuilderStartPath.e(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                            pathBuilderStartPath.e(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                            pathBuilderStartPath.h(5.69F, 16.9F);
                            pathBuilderStartPath.d(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                            pathBuilderStartPath.c();
                            pathBuilderStartPath.j(12.0F, 20.0F);
                            pathBuilderStartPath.e(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                            pathBuilderStartPath.h(18.31F, 7.1F);
                            pathBuilderStartPath.d(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                            pathBuilderStartPath.e(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                            pathBuilderStartPath.c();
                            // The finished path is added with the fill from above. Then b produces
                            // the vector, which the static field below keeps for later calls.
                            x1.d_2.a(builder, pathBuilderStartPath.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                            imageVector = builder.b();
                            c8.g_2.b = imageVector;
                        }
                        // Every read casts the value of quicState to UiState. In this variant it
                        // must hold a UiState, or the cast fails.
                        boolean quicDisabled = ((UiState) mainUiStateView3.getValue()).disableQuic;
                        boolean settingsChanged2 = composer2.h(settings);
                        Object onDisableQuicChange = composer2.P();
                        // Like the callback in variant 0, this switch callback captures settings
                        // and is rebuilt whenever h reports settings as changed.
                        if (settingsChanged2 || onDisableQuicChange == empty) {
                            // SettingSwitchCallback gets settings and a number that differs per
                            // switch: 18 here, 19 for the HTTP proxy switch and 4 for domain
                            // routing.
                            onDisableQuicChange = new SettingSwitchCallback(settings, 18);
                            composer2.l0(onDisableQuicChange);
                        }
                        // The switch shows disableQuic as read above. Toggling goes to the
                        // callback, and this code itself never writes the state.
                        SettingsComponents.settingSwitch(imageVector, "Disable QUIC", "Block QUIC protocol to force TCP (faster page loads over tunnels)", quicDisabled, (Function1) onDisableQuicChange, false, composer2, 432, 32);
                        SettingsComponents.settingsDivider(0, composer2);
                        x1.e_2 imageVectorMtu = p0.b_2.t();
                        // surround places the mtu field of UiState between the two fixed phrases,
                        // so the subtitle changes whenever mtu changes.
                        String mtu = HashCodeUtils.surround("VPN packet size: ", ((UiState) mainUiStateView3.getValue()).mtu, ". Lower values improve compatibility on mobile networks.");
                        Object onMtuClick = composer2.P();
                        // This callback captures only the mtuState holder and not settings. It is
                        // built only when nothing is stored yet, then reused.
                        if (onMtuClick == empty) {
                            // The number 12 goes with mtuState here, while the bandwidth row below
                            // uses 14 with bandwidthState.
                            onMtuClick = new OpenDialogCallback(mainUiStateView2, 12);
                            composer2.l0(onMtuClick);
                        }
                        SettingsComponents.settingRow(imageVectorMtu, "VPN MTU", mtu, (Function0) onMtuClick, composer2, 3120);
                        SettingsComponents.settingsDivider(0, composer2);
                        x1.e_2 imageVectorBandwidth = p0.d_2.H();
                        String uploadText;
                        // A limit of zero or below shows "Unlimited". With both limits at 0, the
                        // row reads "Upload: Unlimited / Download: Unlimited".
                        if (((UiState) mainUiStateView3.getValue()).uploadKbps > 0) {
                            // Each getValue call rereads the holder, so the check and this
                            // formatting read the value separately. With uploadKbps 512 this part
                            // is withUnit(512, " KB/s").
                            uploadText = HashCodeUtils.withUnit(((UiState) mainUiStateView3.getValue()).uploadKbps, " KB/s");
                        } else {
                            uploadText = "Unlimited";
                        }
                        String downloadText;
                        if (((UiState) mainUiStateView3.getValue()).downloadKbps > 0) {
                            downloadText = HashCodeUtils.withUnit(((UiState) mainUiStateView3.getValue()).downloadKbps, " KB/s");
                        } else {
                            downloadText = "Unlimited";
                        }
                        // The two parts are joined after their labels with " / ", giving one
                        // subtitle line. For example, downloadKbps 0 ends the line with "Download:
                        // Unlimited".
                        String bandwidth = "Upload: " + uploadText + " / Download: " + downloadText;
                        Object onBandwidthClick = composer2.P();
                        // Like the MTU click, this one is built once with no h check, so a changed
                        // settings object does not rebuild it.
                        if (onBandwidthClick == empty) {
                            onBandwidthClick = new OpenDialogCallback(mainUiStateView, 14);
                            composer2.l0(onBandwidthClick);
                        }
                        SettingsComponents.settingRow(imageVectorBandwidth, "Bandwidth Limit", bandwidth, (Function0) onBandwidthClick, composer2, 3120);
                        SettingsComponents.settingsDivider(0, composer2);
                        x1.e_2 imageVectorHttpProxy = p0.a_2.o();
                        // Read once for the switch state. The hint check below reads the holder
                        // again.
                        boolean httpProxyAppended = ((UiState) mainUiStateView3.getValue()).httpProxyAppended;
                        boolean settingsChanged3 = composer2.h(settings);
                        Object onHttpProxyChange = composer2.P();
                        if (settingsChanged3 || onHttpProxyChange == empty) {
                            onHttpProxyChange = new SettingSwitchCallback(settings, 19);
                            composer2.l0(onHttpProxyChange);
                        }
                        SettingsComponents.settingSwitch(imageVectorHttpProxy, "Append HTTP Proxy to VPN", "Route app traffic through HTTP proxy directly, bypassing TUN for better speeds (Android 10+)", httpProxyAppended, (Function1) onHttpProxyChange, false, composer2, 432, 32);
                        // The hint appears only when the proxy is appended to the VPN while
                        // httpProxyEnabled is off. Each branch uses its own b0 key and shares the
                        // p(false) that follows.
                        if (((UiState) mainUiStateView3.getValue()).httpProxyAppended && !((UiState) mainUiStateView3.getValue()).httpProxyEnabled) {
                            composer2.b0(1352650423);
                            // The text style and color are looked up through j from g9.a and
                            // s0.w0_2.a, only on the path that draws the hint.
                            v2.m0_2 textStyle = ((f9_2) composer2.j(g9.a)).l;
                            long color = ((s0.v0_2) composer2.j(s0.w0_2.a)).s;
                            // The hint is drawn only in this branch, directly after the HTTP proxy
                            // switch, with the style and color read just above.
                            p8_2.b("To also share the HTTP proxy with other devices, enable \"HTTP proxy\" in Proxy Settings above.", v.b_2.z(k1.o_2.a, 56, 0.0F, 16, 8, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 54, 0, 131064);
                        } else {
                            // This second key keeps a b0 call on both paths before the shared
                            // p(false).
                            composer2.b0(1324791715);
                        }
                        composer2.p(false);
                    } else {
                        composer2.V();
                    }
                    return unit;
                }
            default:
                {
                    w0.m_2 composerScope3 = (w0.m_2) obj;
                    int changed = (Integer) obj2;
                    boolean needsCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    w0.q_2 composer3 = (w0.q_2) composerScope3;
                    if (composer3.S(forced, needsCompose)) {
                        x1.e_2 imageVectorDomainRouting = p0.b_2.p();
                        // The switch shows domainRoutingEnabled. The same flag is read again below
                        // to decide whether the extra rows appear.
                        boolean domainRoutingEnabled = ((UiState) mainUiStateView3.getValue()).domainRoutingEnabled;
                        boolean settingsChanged4 = composer3.h(settings);
                        Object onDomainRoutingChange = composer3.P();
                        if (settingsChanged4 || onDomainRoutingChange == empty) {
                            // The number 4 marks the domain routing switch. As in variant 1, it is
                            // rebuilt when h reports settings as changed.
                            onDomainRoutingChange = new SettingSwitchCallback(settings, 4);
                            composer3.l0(onDomainRoutingChange);
                        }
                        SettingsComponents.settingSwitch(imageVectorDomainRouting, "Enable domain routing", "Route specific domains through or around the VPN", domainRoutingEnabled, (Function1) onDomainRoutingChange, false, composer3, 432, 32);
                        // The routing mode and domain rows, with their dividers, appear only while
                        // domain routing is on.
                        if (((UiState) mainUiStateView3.getValue()).domainRoutingEnabled) {
                            composer3.b0(1009520678);
                            SettingsComponents.settingsDivider(0, composer3);
                            x1.e_2 imageVectorRoutingMode = p0.b_2.n();
                            // Ordinal 0 selects "Listed domains bypass VPN" and ordinal 1 selects
                            // "Only listed domains use VPN". str is assigned only on this path,
                            // which is why it is declared before the switch.
                            int iOrdinal = ((UiState) mainUiStateView3.getValue()).domainRoutingMode.ordinal();
                            // Only ordinals 0 and 1 are handled, and any other ordinal throws
                            // NoWhenBranchMatchedException. A new routing mode therefore needs its own text here.
                            if (iOrdinal != 0) {
                                if (iOrdinal != 1) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                str = "Only listed domains use VPN";
                            } else {
                                str = "Listed domains bypass VPN";
                            }
                            Object onRoutingModeClick = composer3.P();
                            if (onRoutingModeClick == empty) {
                                // In this variant, mtuState feeds the routing mode click and
                                // bandwidthState feeds the manage domains click.
                                onRoutingModeClick = new OpenDialogCallback(mainUiStateView2, 27);
                                composer3.l0(onRoutingModeClick);
                            }
                            // The routing mode subtitle is the str chosen above, so it follows the
                            // current domainRoutingMode on every call.
                            SettingsComponents.settingRow(imageVectorRoutingMode, "Routing mode", str, (Function0) onRoutingModeClick, composer3, 3120);
                            SettingsComponents.settingsDivider(0, composer3);
                            // The icon is built once and then cached
                            x1.e_2 imageVectorTravelExplore = p0.d_2.k;
                            // Built on first use like the Block icon, with the same 24 by 24
                            // space, and cached in p0.d_2.k.
                            if (imageVectorTravelExplore == null) {
                                x1.d_2 builder2 = new x1.d_2("Filled.TravelExplore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType2 = x1.f0_2.a;
                                r1.m0_2 fill2 = new r1.m0_2(r1.r_2.b);
                                r7.m_2 pathBuilderStartPath2 = HashCodeUtils.startPath(19.3F, 16.9F);
                                pathBuilderStartPath2.e(0.4F, -0.7F, 0.7F, -1.5F, 0.7F, -2.4F);
                                pathBuilderStartPath2.e(0.0F, -2.5F, -2.0F, -4.5F, -4.5F, -4.5F);
                                pathBuilderStartPath2.k(11.0F, 12.0F, 11.0F, 14.5F);
                                pathBuilderStartPath2.l(2.0F, 4.5F, 4.5F, 4.5F);
                                pathBuilderStartPath2.e(0.9F, 0.0F, 1.7F, -0.3F, 2.4F, -0.7F);
                                pathBuilderStartPath2.i(3.2F, 3.2F);
                                pathBuilderStartPath2.i(1.4F, -1.4F);
                                pathBuilderStartPath2.h(19.3F, 16.9F);
                                pathBuilderStartPath2.c();
                                pathBuilderStartPath2.j(15.5F, 17.0F);
                                pathBuilderStartPath2.e(-1.4F, 0.0F, -2.5F, -1.1F, -2.5F, -2.5F);
                                pathBuilderStartPath2.l(1.1F, -2.5F, 2.5F, -2.5F);
                                pathBuilderStartPath2.l(2.5F, 1.1F, 2.5F, 2.5F);
                                pathBuilderStartPath2.k(16.9F, 17.0F, 15.5F, 17.0F);
                                pathBuilderStartPath2.c();
                                pathBuilderStartPath2.j(12.0F, 20.0F);
                                pathBuilderStartPath2.o(2.0F);
                                pathBuilderStartPath2.d(6.48F, 22.0F, 2.0F, 17.52F, 2.0F, 12.0F);
                                pathBuilderStartPath2.d(2.0F, 6.48F, 6.48F, 2.0F, 12.0F, 2.0F);
                                pathBuilderStartPath2.e(4.84F, 0.0F, 8.87F, 3.44F, 9.8F, 8.0F);
                                pathBuilderStartPath2.g(-2.07F);
                                pathBuilderStartPath2.e(-0.64F, -2.46F, -2.4F, -4.47F, -4.73F, -5.41F);
                                pathBuilderStartPath2.n(5.0F);
                                pathBuilderStartPath2.e(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                                pathBuilderStartPath2.g(-2.0F);
                                pathBuilderStartPath2.o(2.0F);
                                pathBuilderStartPath2.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                pathBuilderStartPath2.f(8.0F);
                                pathBuilderStartPath2.o(2.0F);
                                pathBuilderStartPath2.g(2.0F);
                                pathBuilderStartPath2.o(3.0F);
                                pathBuilderStartPath2.f(9.0F);
                                pathBuilderStartPath2.i(-4.79F, -4.79F);
                                pathBuilderStartPath2.d(4.08F, 10.79F, 4.0F, 11.38F, 4.0F, 12.0F);
                                pathBuilderStartPath2.d(4.0F, 16.41F, 7.59F, 20.0F, 12.0F, 20.0F);
                                pathBuilderStartPath2.c();
                                x1.d_2.a(builder2, pathBuilderStartPath2.a, 0, fill2, null, 1.0F, 0, 2, 1.0F);
                                imageVectorTravelExplore = builder2.b();
                                p0.d_2.k = imageVectorTravelExplore;
                            }
                            // The count is the size of the domains list, so an empty list still
                            // shows this row with a count of 0.
                            String domains = HashCodeUtils.withUnit(((UiState) mainUiStateView3.getValue()).domains.size(), " domains configured");
                            Object onManageDomainsClick = composer3.P();
                            if (onManageDomainsClick == empty) {
                                // The number 28 goes with bandwidthState here. Like the other
                                // dialog clicks, it is built once and not tied to settings.
                                onManageDomainsClick = new OpenDialogCallback(mainUiStateView, 28);
                                composer3.l0(onManageDomainsClick);
                            }
                            SettingsComponents.settingRow(imageVectorTravelExplore, "Manage domains", domains, (Function0) onManageDomainsClick, composer3, 3120);
                        } else {
                            // When routing is off, only this b0 runs before the shared p(false),
                            // so the switch is the only row drawn.
                            composer3.b0(979081313);
                        }
                        composer3.p(false);
                    } else {
                        // When S returns false, V runs and no rows are drawn, as in the other
                        // variants.
                        composer3.V();
                    }
                    return unit;
                }
        }
    }
}
