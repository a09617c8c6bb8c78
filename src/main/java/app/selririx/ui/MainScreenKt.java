/*
 * Builds the main screen of a VPN-style client from state held in ExportViewModel. MainScreen gets
 * the view model, reads its uiState into screenState and takes every visibility and color decision
 * from that MainUiState. It creates many screen-level holders, such as dialog flags, pending
 * connect targets, export form fields and the selected tab. The same holder objects go to the
 * content lambdas and dialogs, so they all read and write shared values. Smaller drawing functions
 * get their data and callbacks as parameters and derive colors and visibility from
 * ConnectionState. The two connect helpers at the end form the connect path: proxy-only mode
 * connects directly, and otherwise the pending target is recorded before Android's VPN permission
 * request is launched.
 */
package app.selririx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.VpnService;

import androidx.compose.runtime.MutableState;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.presentation.MainActivity;
import app.selririx.tunnel.DnsPoolScanState;
import app.selririx.update.UpdateInfo;

import com.journeyapps.barcodescanner.ScanContract;

import components.ChainCardContent;
import components.ClipboardContent;
import components.ContextContent;
import components.IconRowRestart;
import components.LockedProfileExportEffect;
import components.ResultCallback;
import components.SnackbarSlot;
import components.StateButton;
import components.StatePairAction;
import components.TextContent;

import dialogs.DialogButtons;
import dialogs.MainScreenRestart;
import dialogs.OptionRowRestart;
import dialogs.StateDismiss;
import dialogs.TextFieldContent;

import info.InfoSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import profile.ProfileText;

import qrcode.QrCodeDialogKt;

import theme.StatusColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import n.x1_2;

import s0.b5_2;
import s0.f9_2;
import s0.g9;
import s0.h7_2;
import s0.i5_2;
import s0.p8_2;
import s0.r2_2;
import s0.t7_2;
import s0.u2_2;

import w0.s2_2;
import w0.t2_2;

/**
 * Holds only static functions; as an abstract class with no instances, its members are called
 * directly on the class.
 */
public abstract class MainScreenKt {
    /**
     * Draws an icon above a one-line label inside a clickable, padded area. text never enters
     * dirty, so the pass test below depends only on icon, onClick, modifier and whatever bits the
     * caller already set in changed.
     */
    public static final void IconTextAction(x1.e_2 icon, String text, Function0 onClick, k1.r_2 modifier,
            w0.m_2 composer, int changed) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        composerImpl.c0(-2055438817);
        // Each parameter writes one of two values into its own bit field: icon 4 or 2, onClick 256
        // or 128, modifier 2048 or 1024. The 16/32 field gets nothing here and keeps the caller's
        // bits.
        int dirty = changed | (composerImpl.f(icon) ? 4 : 2) | (composerImpl.h(onClick) ? 256 : 128)
                | (composerImpl.f(modifier) ? 2048 : 1024);
        // 0x493 masks bits 0, 1, 4, 7 and 10, and 1170 is 0x492, so the second argument is false
        // only when bit 0 is clear and every field holds its lower value. For example
        // 2|16|128|1024 = 1170 gives false, while icon's 4 gives 1172 & 0x493 = 1168, which is
        // true.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // This one value is used twice: for the rounded shape applied to modifier and as the
            // second spacing argument, with 4 as the first. Changing it therefore changes both the
            // corners and that spacing.
            float padding = 12;
            k1.r_2 layoutModifier = v.b_2.w(p.o_2.k(o1.g_2.b(modifier, b0.e_2.a(padding)), false, null, onClick, 15), 4,
                    padding);
            k1.h_2 centerHorizontally = k1.c_2.q;
            v.q_2 measurePolicy = v.p_2.a(v.h_2.h(6), centerHorizontally, composerImpl, 54);
            // Long.hashCode folds the 64-bit value into an int as (int)(T ^ (T >>> 32)), giving
            // the int form that is then passed with k2.f_2.g.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            w0.j1_2 localMap = composerImpl.l();
            k1.r_2 materializedModifier = k1.a_2.c(layoutModifier, composerImpl);
            k2.g_2.a.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w0.r_2.E(measurePolicy, composerImpl, k2.f_2.f);
            w0.r_2.E(localMap, composerImpl, k2.f_2.e);
            w0.r_2.w(composerImpl, compositeKeyHash, k2.f_2.g);
            w0.r_2.A(composerImpl, k2.f_2.h);
            w0.r_2.E(materializedModifier, composerImpl, k2.f_2.d);
            // The icon tint is field a of the color scheme read through s0.w0_2.a. ChainCard uses
            // the same field for a selected border, and ConnectButton uses it for the idle state.
            long primaryColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).a;
            // dirty & 0xe forwards only icon's field (bits 1 to 3) to the icon call. The icon is
            // drawn at size value 28, the same as in OptionRow.
            u2_2.b(icon, null, v.p1_2.j(k1.o_2.a, 28), primaryColor, composerImpl, dirty & 0xe | 0x1b0, 0);
            p8_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((f9_2) composerImpl.j(g9.a)).n,
                    composerImpl, 6, 24576, 114686);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        // The restart object gets the caller's original changed, not dirty, together with the same
        // four content arguments, whenever this value is non-null.
        w0.o1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new IconRowRestart(icon, text, onClick, modifier, changed, 7);
        }
    }

    /**
     * Draws a clickable row with an icon and a column holding labelKey and, if present,
     * labelValue. labelValue must not be null, because its length() is read unconditionally.
     */
    public static final void OptionRow(x1.e_2 icon, String labelKey, String labelValue, Function0 onClick,
            w0.m_2 composer, int changed) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        composerImpl.c0(1905497261);
        // Only icon and onClick contribute to dirty here. labelKey and labelValue never do, so
        // their fields come only from changed.
        int dirty = (composerImpl.f(icon) ? 4 : 2) | changed;
        // onClick's field is added only when the caller left both bits 10 and 11 (0xc00) clear in
        // changed. If either bit is already set, the caller's value stands and onClick is not
        // checked.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        // Same test as in IconTextAction: false only when dirty & 0x493 equals 0x492, meaning
        // every checked field took its lower value and bit 0 is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The clickable wraps v.p1_2.a, and the row's spacing is applied on top of it, so the
            // tap target includes the padding.
            k1.r_2 clickableModifier = p.o_2.k(v.p1_2.a, false, null, onClick, 15);
            // 16 serves as the row's first spacing value and, through v.p1_2.n below, as the gap
            // after the icon, so both move together; 12 is the row's second spacing value.
            float horizontalPadding = 16;
            k1.r_2 rowModifier = v.b_2.w(clickableModifier, horizontalPadding, 12);
            k1.i_2 centerVertically = k1.c_2.n;
            // The row centers its children vertically, so the 28-sized icon lines up with the
            // middle of a one- or two-line label column.
            v.l1_2 rowPolicy = v.k1_2.a(v.h_2.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            w0.j1_2 localMap = composerImpl.l();
            k1.r_2 materializedModifier = k1.a_2.c(rowModifier, composerImpl);
            k2.g_2.a.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            // The setters are stored in locals because the nested label column below reuses the
            // same five to set up its own node.
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            w0.r_2.E(rowPolicy, composerImpl, setMeasurePolicy);
            k2.d_2 setLocalMap = k2.f_2.e;
            w0.r_2.E(localMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            k2.d_2 setCompositeKeyHash = k2.f_2.g;
            w0.r_2.w(composerImpl, boxedKeyHash, setCompositeKeyHash);
            k2.c_2 applySlots = k2.f_2.h;
            w0.r_2.A(composerImpl, applySlots);
            k2.d_2 setModifier = k2.f_2.d;
            w0.r_2.E(materializedModifier, composerImpl, setModifier);
            t2_2 localColorScheme = s0.w0_2.a;
            long primaryColor = ((s0.v0_2) composerImpl.j(localColorScheme)).a;
            k1.o_2 emptyModifier = k1.o_2.a;
            u2_2.b(icon, null, v.p1_2.j(emptyModifier, 28), primaryColor, composerImpl, dirty & 0xe | 0x1b0, 0);
            v.b_2.g(v.p1_2.n(emptyModifier, horizontalPadding), composerImpl);
            // A nested column for the labels repeats the row's node setup with its own policy, key
            // hash, local map and modifier, all read afresh at this point.
            v.q_2 columnPolicy = v.p_2.a(v.h_2.c, k1.c_2.p, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            w0.j1_2 columnLocalMap = composerImpl.l();
            k1.r_2 columnModifier = k1.a_2.c(emptyModifier, composerImpl);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w0.r_2.E(columnPolicy, composerImpl, setMeasurePolicy);
            w0.r_2.E(columnLocalMap, composerImpl, setLocalMap);
            m.t0_2.x(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applySlots);
            w0.r_2.E(columnModifier, composerImpl, setModifier);
            t2_2 localTypography = g9.a;
            // labelKey always shows, using typography field i.
            p8_2.b(labelKey, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((f9_2) composerImpl.j(localTypography)).i, composerImpl, 6, 0, 131070);
            // Only a non-empty labelValue adds the second line, tinted with color-scheme field s
            // and styled with typography field l. An empty string leaves a single-line row.
            if (labelValue.length() > 0) {
                composerImpl.b0(-1741252843);
                v2.m0_2 valueStyle = ((f9_2) composerImpl.j(localTypography)).l;
                p8_2.b(labelValue, null, ((s0.v0_2) composerImpl.j(localColorScheme)).s, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, valueStyle, composerImpl, 6, 0, 131066);
            } else {
                composerImpl.b0(-1846986341);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        w0.o1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new OptionRowRestart(icon, labelKey, labelValue, onClick, changed, 1);
        }
    }

    /**
     * Renders one card for a ProfileChain. The chain's profile ids are resolved against
     * chainProfiles to build readable labels, and the outline and fill follow isConnected and
     * isSelected. Tapping the card calls onActivateChain, while onConfigureChain and onDeleteChain
     * are handed to ChainCardContent.
     */
    public static final void ChainCard(ProfileChain summaryProfileChain, List chainProfiles, boolean isSelected,
            boolean isConnected, Function0 onActivateChain, Function0 onConfigureChain, Function0 onDeleteChain,
            k1.r_2 modifier, w0.m_2 composer, int changed) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        composerImpl.c0(1051583101);
        // Eight parameters each write one of two values into their own 3-bit field, from
        // summaryProfileChain (4 or 2) up to modifier (8388608 or 4194304).
        int dirty = changed | (composerImpl.h(summaryProfileChain) ? 4 : 2) | (composerImpl.h(chainProfiles) ? 32 : 16)
                | (composerImpl.g(isSelected) ? 256 : 128) | (composerImpl.g(isConnected) ? 2048 : 1024)
                | (composerImpl.h(onActivateChain) ? 16384 : 8192) | (composerImpl.h(onConfigureChain) ? 131072 : 65536)
                | (composerImpl.h(onDeleteChain) ? 1048576 : 524288) | (composerImpl.f(modifier) ? 8388608 : 4194304);
        // 0x492493 masks bit 0 plus bits 1, 4, 7, ... 22, one per field. Compared with 0x492492
        // (4793490), it is false only when bit 0 is clear and every parameter took its lower
        // value.
        if (composerImpl.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Labels follow the chain's own id order. For each id, the first profile in
            // chainProfiles with that id is used, and ids with no match are dropped rather than
            // shown as blanks. For example, ids [3, 7] with only profile 3, named Home, whose
            // tunnel type displays as X, yields ["Home (X)"]. The search is linear, so the work is
            // ids times profiles, and a repeated id in the chain yields a repeated label.
            Iterable profileIds = summaryProfileChain.getProfileIds();
            ArrayList labels = new ArrayList<>();
            for (Number number : (Iterable<Number>) profileIds) {
                Object match = null;
                // Unboxing to a primitive long here makes the == comparison below compare values
                // even if getId() returns a boxed Long.
                long profileId = number.longValue();
                Iterator iterator = chainProfiles.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object candidate = iterator.next();
                    if (((ServerProfile) candidate).getId() == profileId) {
                        match = candidate;
                        break;
                    }
                }

                ServerProfile profile = (ServerProfile) match;
                // Each label has the form "name (tunnel display name)". A missing profile produces
                // null, and the check below filters it out.
                String label = profile != null ? profile.getName() + " (" + profile.getTunnelType().getDisplayName() + ")" : null;
                if (label != null) {
                    labels.add(label);
                }
            }

            // The outline gives connected precedence over selected, so a card that is both uses
            // StatusColors.connectedColor. A card that is neither keeps borderColor null and gets
            // no outline.
            r1.r_2 borderColor;
            if (isConnected) {
                composerImpl.b0(1254060747);
                composerImpl.p(false);
                long connectedColor = StatusColors.connectedColor;
                borderColor = new r1.r_2(connectedColor);
            } else if (isSelected) {
                composerImpl.b0(1254062756);
                long primaryColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).a;
                composerImpl.p(false);
                borderColor = new r1.r_2(primaryColor);
            } else {
                composerImpl.b0(221263488);
                composerImpl.p(false);
                borderColor = null;
            }

            // One shape object, built from 12, is passed both to the outline and to the card call,
            // so the border follows the card's corners.
            b0.d_2 shape = b0.e_2.a(12);
            // The fill uses the same precedence. Connected takes StatusColors.connectedColor with
            // 0.08, selected takes scheme field c with 0.3, and anything else takes scheme field p
            // as it is.
            long containerColor;
            if (isConnected) {
                composerImpl.b0(1254067632);
                composerImpl.p(false);
                containerColor = r1.r_2.b(0.08F, StatusColors.connectedColor);
            } else if (isSelected) {
                composerImpl.b0(1254070351);
                containerColor = r1.r_2.b(0.3F, ((s0.v0_2) composerImpl.j(s0.w0_2.a)).c);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1254072292);
                containerColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).p;
                composerImpl.p(false);
            }

            // modifier comes first in the chain, then v.p1_2.a, then the optional outline, and
            // last the click handler wrapping all of them.
            k1.r_2 sizedModifier = modifier.e(v.p1_2.a);
            k1.r_2 borderModifier = k1.o_2.a;
            // With no borderColor the plain k1.o_2.a is chained in place of the outline, so the
            // chain keeps the same shape in every case.
            if (borderColor != null) {
                borderModifier = p.o_2.g(borderModifier, 2, borderColor.a, shape);
            }
            // labels are recomputed on every pass that is not skipped and go to ChainCardContent
            // together with the chain, both flags and the configure and delete callbacks.
            b5_2.c(p.o_2.k(sizedModifier.e(borderModifier), false, null, onActivateChain, 15), shape,
                    b5_2.o(containerColor, composerImpl, 0), b5_2.p(62, 0),
                    e1.n_2.d(299515851, new ChainCardContent(labels, summaryProfileChain, isConnected, isSelected,
                    onConfigureChain, onDeleteChain), composerImpl), composerImpl, 196608, 16);
        } else {
            composerImpl.V();
        }
        w0.o1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            // The restart captures all eight content arguments and the caller's original changed.
            scopeUpdateScope.d = new ProfileChainSummaryRestart(summaryProfileChain, chainProfiles, isSelected, isConnected,
                    onActivateChain, onConfigureChain, onDeleteChain, modifier, changed);
        }
    }

    /**
     * Draws the round connect button. Its color follows connectionState, and ConnectButtonContent
     * chooses the content from isConnected, isBusy and extended.
     */
    public static final void ConnectButton(ConnectionState connectionState, boolean extended, int variant,
            Function0 onClick, k1.r_2 modifier, w0.m_2 composer, int changed) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        composerImpl.c0(-1226579450);
        // Fields: connectionState 4 or 2, extended 32 or 16, onClick 2048 or 1024, modifier 16384
        // or 8192. The 128/256 field gets nothing here.
        int dirty = changed | (composerImpl.f(connectionState) ? 4 : 2) | (composerImpl.g(extended) ? 32 : 16)
                | (composerImpl.h(onClick) ? 2048 : 1024) | (composerImpl.f(modifier) ? 16384 : 8192);
        // 0x2413 masks bits 0, 1, 4, 10 and 13 and skips the 128/256 field. Compared with 0x2412
        // (9234), it is false only when the four checked parameters took their lower values and
        // bit 0 is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x2413) != 9234)) {
            boolean isConnected = connectionState instanceof ConnectionState.Connected;
            // Connecting and Disconnecting both count as busy, so one flag drives both the busy
            // color and the pulse.
            boolean isBusy = (connectionState instanceof ConnectionState.Connecting) || (connectionState instanceof ConnectionState.Disconnecting);

            // Color precedence: connected, then busy, then Error, then scheme field a. A state
            // matching none of the three subtypes uses the theme color.
            long targetColor;
            if (isConnected) {
                composerImpl.b0(-1921796620);
                composerImpl.p(false);
                targetColor = StatusColors.connectedColor;
            } else if (isBusy) {
                composerImpl.b0(-1921795242);
                composerImpl.p(false);
                targetColor = StatusColors.connectingColor;
            } else if (connectionState instanceof ConnectionState.Error) {
                composerImpl.b0(-1921792907);
                composerImpl.p(false);
                targetColor = StatusColors.errorColor;
            } else {
                composerImpl.b0(-1921790931);
                targetColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).a;
                composerImpl.p(false);
            }
            // fabColor follows targetColor under the label connectFabColor. Its current value, not
            // targetColor itself, becomes containerColor below.
            s2_2 fabColor = m.z0_2.a(targetColor, n.d_2.s(300, 6, null), "connectFabColor", composerImpl, 432, 8);
            n.f0_2 pulseTransition = n.d_2.p(0, composerImpl);
            x1_2 pulseSpec = n.d_2.s(1000, 2, n.w_2.c);
            n.p0_2 repeatMode = n.p0_2.Restart;
            // pulseScale is set up on every pass with 1.0 and 1.08 as its bounds, but its value is
            // read only in the busy branch below.
            n.d0_2 pulseScale = n.d_2.g(pulseTransition, 1.0F, 1.08F, n.d_2.o(pulseSpec, 4), composerImpl, 29112, 0);
            k1.h_2 centerHorizontally = k1.c_2.q;
            v.q_2 columnPolicy = v.p_2.a(v.h_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            w0.j1_2 localMap = composerImpl.l();
            k1.r_2 materializedModifier = k1.a_2.c(modifier, composerImpl);
            k2.g_2.a.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w0.r_2.E(columnPolicy, composerImpl, k2.f_2.f);
            w0.r_2.E(localMap, composerImpl, k2.f_2.e);
            w0.r_2.w(composerImpl, compositeKeyHash, k2.f_2.g);
            w0.r_2.A(composerImpl, k2.f_2.h);
            w0.r_2.E(materializedModifier, composerImpl, k2.f_2.d);
            long containerColor = ((r1.r_2) fabColor.getValue()).a;
            k1.r_2 scaleModifier = k1.o_2.a;
            // The size value 56 comes first, and scaleModifier, k1.o_2.a unless the busy branch
            // replaces it, is appended after it.
            k1.r_2 sizeModifier = v.p1_2.j(scaleModifier, 56);
            // The button pulses while a connection is being set up or torn down
            if (isBusy) {
                // Outside the busy states this read never happens and scaleModifier stays
                // k1.o_2.a, so no scaling is applied.
                float scale = ((Number) pulseScale.f.getValue()).floatValue();
                if (scale != 1.0F || scale != 1.0F) {
                    scaleModifier = r1.y_2.q(scaleModifier, scale, scale, 0.0F, 0.0F, null, 524284);
                }
            }
            // dirty >> 9 & 0xe moves onClick's field (bits 10 and 11) down to bits 1 and 2 for the
            // button call.
            r2_2.a(onClick, sizeModifier.e(scaleModifier), null, containerColor, 0L, null,
                    e1.n_2.d(-282404610, new ConnectButtonContent(isConnected, isBusy, extended), composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0xc00000);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        w0.o1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            // The restart captures all six arguments with the caller's original changed, so the
            // 128/256 field travels only through changed.
            scopeUpdateScope.d = new ConnectButtonRestart(connectionState, extended, variant, onClick, modifier, changed);
        }
    }

    /**
     * Shows the status panel. connectionState picks the animated status color, and every figure,
     * including traffic totals, speeds, ping, connect progress and DNS scan state, passes
     * unchanged into ConnectionScreenContent with the flags derived here.
     */
    public static final void StatusCard(
            ConnectionState connectionState,
            ServerProfile serverProfile,
            ProfileChain summaryProfileChain,
            boolean proxyOnly,
            int connectProgress,
            long uploadBytes,
            long downloadBytes,
            long uploadSpeed,
            long downloadSpeed,
            int pingMs,
            Function0 onSpeedTestClick,
            String statusDetail,
            DnsPoolScanState dnsPoolScan,
            k1.r_2 modifier,
            w0.m_2 composer,
            int changed) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        composerImpl.c0(-2049916330);
        // dirty holds ten fields, from connectionState (4 or 2) through pingMs (536870912 or
        // 268435456), because one int has room for only ten 3-bit fields after bit 0. The last
        // four parameters therefore start a second word, dirtyTail, again at 4 or 2.
        int dirtyHead = changed | (composerImpl.f(connectionState) ? 4 : 2) | (composerImpl.h(serverProfile) ? 32 : 16);
        int dirtyWithChain = dirtyHead | (composerImpl.h(summaryProfileChain) ? 256 : 128);
        int dirty = dirtyWithChain | (composerImpl.g(proxyOnly) ? 2048 : 1024)
                | (composerImpl.d(connectProgress) ? 16384 : 8192) | (composerImpl.e(uploadBytes) ? 131072 : 65536)
                | (composerImpl.e(downloadBytes) ? 1048576 : 524288) | (composerImpl.e(uploadSpeed) ? 8388608 : 4194304)
                | (composerImpl.e(downloadSpeed) ? 67108864 : 33554432) | (composerImpl.d(pingMs) ? 536870912 : 268435456);
        // statusDetail and modifier use a negated test, which yields the same 16/32 and 1024/2048
        // results as the plain form used for the other parameters.
        int dirtyTail = (composerImpl.h(onSpeedTestClick) ? 4 : 2) | (!composerImpl.f(statusDetail) ? 16 : 32)
                | (composerImpl.f(dnsPoolScan) ? 256 : 128) | (!composerImpl.f(modifier) ? 1024 : 2048);
        boolean showScanProgress = true;
        // The second argument is true when either word differs from its lower-value pattern: dirty
        // masked by 0x12492493 against 0x12492492 (306783378), or dirtyTail masked by 0x493
        // against 0x492.
        if (composerImpl.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyTail & 0x493) != 1170)) {
            composerImpl.X();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
            }
            composerImpl.q();
            boolean isConnected = connectionState instanceof ConnectionState.Connected;
            boolean isConnecting = connectionState instanceof ConnectionState.Connecting;
            // Connecting and Disconnecting share the busy color. isConnecting alone also gates the
            // progress display.
            boolean isBusy = isConnecting || (connectionState instanceof ConnectionState.Disconnecting);
            boolean isError = connectionState instanceof ConnectionState.Error;
            // Progress shows only while connecting and only for values 0 to 99. For example 45
            // shows it, while 100 or -1 hide it.
            boolean showProgress = isConnecting && connectProgress >= 0 && connectProgress < 100;
            // The scan bar needs both a running scan and a positive total, so a running scan that
            // reports total 0 stays hidden. showScanProgress starts true, and only this test
            // clears it.
            if (!dnsPoolScan.isRunning() || dnsPoolScan.getTotal() <= 0) {
                showScanProgress = false;
            }
            // Same precedence as ConnectButton, except the fallback is scheme field A instead of
            // field a.
            long targetColor;
            if (isConnected) {
                composerImpl.b0(1420431588);
                composerImpl.p(false);
                targetColor = StatusColors.connectedColor;
            } else if (isBusy) {
                composerImpl.b0(1420432966);
                composerImpl.p(false);
                targetColor = StatusColors.connectingColor;
            } else if (isError) {
                composerImpl.b0(1420434245);
                composerImpl.p(false);
                targetColor = StatusColors.errorColor;
            } else {
                composerImpl.b0(1420436221);
                targetColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).A;
                composerImpl.p(false);
            }

            // statusColor is animated toward targetColor and goes into ConnectionScreenContent as
            // the animated holder, not a fixed color.
            s2_2 statusColor = m.z0_2.a(targetColor, n.d_2.s(300, 6, null), "statusColor", composerImpl, 432, 8);
            // The panel fills modifier.e(v.p1_2.a) with a 16 shape. Everything visible inside,
            // including the speed-test callback, is laid out by ConnectionScreenContent.
            t7_2.a(modifier.e(v.p1_2.a), b0.e_2.a(16), 0L, 0L, 2, 0.0F,
                    e1.n_2.d(1348234225,
                    new ConnectionScreenContent(isConnected, statusDetail, pingMs, showScanProgress, showProgress, statusColor,
                    proxyOnly, connectionState, isError, isBusy, summaryProfileChain, serverProfile, uploadBytes,
                    downloadBytes, uploadSpeed, downloadSpeed, onSpeedTestClick, dnsPoolScan, connectProgress),
                    composerImpl), composerImpl, 12607488, 108);
        } else {
            composerImpl.V();
        }
        w0.o1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            // The restart object is ConnectionPanelContent, built from all fourteen parameters and
            // the caller's original changed.
            scopeUpdateScope.d = new ConnectionPanelContent(connectionState, serverProfile, summaryProfileChain, proxyOnly,
                    connectProgress, uploadBytes, downloadBytes, uploadSpeed, downloadSpeed, pingMs, onSpeedTestClick,
                    statusDetail, dnsPoolScan, modifier, changed);
        }
    }

    /**
     * Root of the main screen. It resolves the view model, reads its uiState, creates the
     * screen-level holders, sets up three launchers and two effects, lays out the page with one
     * i5_2.a call and then draws, below the page, each dialog whose flag or value is set, in a
     * fixed order.
     */
    public static final void MainScreen(Function1 onNavigateToAddProfile, Function1 onNavigateToEditProfile,
            Function0 onNavigateToSettings, Function0 onNavigateToProfiles, Function1 onNavigateToChain,
            ExportViewModel viewModel, w0.m_2 composer, int changed) {
        // Only the first three callbacks are null-checked here. onNavigateToProfiles and
        // onNavigateToChain are passed on unchecked, into HomeScreenContent and the restart.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateToAddProfile, "onNavigateToAddProfile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateToEditProfile, "onNavigateToEditProfile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateToSettings, "onNavigateToSettings");
        w0.q_2 composerImpl = (w0.q_2) composer;
        composerImpl.c0(1104730553);
        // 0x10000 is always set, so the viewModel field (bit 16) always shows its lower value and
        // never by itself makes the pass test true.
        int dirty = changed | (composerImpl.h(onNavigateToAddProfile) ? 4 : 2)
                | (composerImpl.h(onNavigateToEditProfile) ? 32 : 16) | (composerImpl.h(onNavigateToSettings) ? 256 : 128)
                | (composerImpl.h(onNavigateToProfiles) ? 2048 : 1024) | (composerImpl.h(onNavigateToChain) ? 16384 : 8192)
                | 0x10000;
        ExportViewModel resolvedViewModel;
        // 0x12493 against 0x12492 (74898) checks bit 0 and one bit per field. With bit 16 forced
        // on, the result depends only on the five callbacks and bit 0.
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.X();
            ExportViewModel vm;
            // When bit 0 of changed is set and B() is false, the passed viewModel is kept as it
            // is. Otherwise one is obtained from the current ViewModelStoreOwner, which must exist
            // or an IllegalStateException with the message below is thrown.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                vm = viewModel;
            } else {
                androidx.lifecycle.u0_2 storeOwner = k4.a_2.a(composerImpl);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.q0 factory = androidx.room.p0_2.q(storeOwner, composerImpl);
                // An owner that is an androidx.lifecycle.j_2 supplies its default creation extras,
                // and any other owner gets j4.a_2.b.
                j4.c_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : j4.a_2.b;
                vm = (ExportViewModel) androidx.room.p0_2.f0(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExportViewModel.class), storeOwner, factory,
                        creationExtras, composerImpl);
            }
            composerImpl.q();
            // screenState is read through uiState(...) at each use below, so each check sees the
            // MainUiState current at that moment rather than one snapshot.
            w0.v0_2 screenState = w0.r_2.m(vm.uiState, composerImpl);
            // Every remembered object below uses the same pattern: when the slot compares equal to
            // emptySlot, a new object is built and stored with l0, and otherwise the stored object
            // is used as it is.
            Object snackbarSlot = composerImpl.P();
            w0.e_2 emptySlot = w0.l_2.a;
            if (snackbarSlot == emptySlot) {
                snackbarSlot = new h7_2();
                composerImpl.l0(snackbarSlot);
            }
            h7_2 snackbarHostState = (h7_2) snackbarSlot;
            Object scopeSlot = composerImpl.P();
            if (scopeSlot == emptySlot) {
                scopeSlot = w0.r_2.o(composerImpl);
                composerImpl.l0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // context and clipboardManager are looked up once here and shared by the launchers,
            // the export dialog, the guide text and the import dialog.
            Context context = (Context) composerImpl.j(l2.n0_2.c());
            l2.h1_2 clipboardManager = (l2.h1_2) composerImpl.j(l2.l1_2.c());
            // Unwrap context wrappers until the hosting activity is found
            Context currentContext = context;
            Activity activity;
            while (true) {
                // ContextWrapper is tested first, and any context that is not a wrapper ends the
                // search with null. Activity extends ContextWrapper, so the Activity test below is
                // still reached for it. An application context unwraps to a non-wrapper base and
                // yields null.
                if (!(currentContext instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                if (currentContext instanceof Activity) {
                    activity = (Activity) currentContext;
                    break;
                }
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentContext, "getBaseContext(...)");
            }
            // Deep links are followed only when the hosting activity is a MainActivity. Any other
            // host, or none, leaves deepLinkUri null.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            StateFlow deepLinkUri = mainActivity != null ? mainActivity.getDeepLinkUri() : null;

            s2_2 deepLinkState;
            if (deepLinkUri == null) {
                composerImpl.b0(-1305698664);
                composerImpl.s();
                deepLinkState = null;
            } else {
                composerImpl.b0(789164681);
                deepLinkState = w0.r_2.m(deepLinkUri, composerImpl);
                composerImpl.s();
            }

            // Without a flow, a remembered state holding null is used instead. deepLinkState is
            // therefore never null past this point, and deepLink simply reads as null.
            if (deepLinkState == null) {
                composerImpl.b0(-1305678296);
                Object fallbackSlot = composerImpl.P();
                if (fallbackSlot == emptySlot) {
                    fallbackSlot = w0.r_2.y(null);
                    composerImpl.l0(fallbackSlot);
                }
                deepLinkState = (w0.v0_2) fallbackSlot;
            } else {
                composerImpl.b0(789163881);
            }

            composerImpl.s();

            String deepLink = (String) deepLinkState.getValue();
            // Unlike ||, the | operator runs all three checks on every pass. DeepLinkEffect is
            // rebuilt when any of them reports true or the slot is still empty, and it is then
            // passed together with the current deepLink string.
            boolean deepLinkChanged = composerImpl.f(deepLinkState) | composerImpl.h(vm) | composerImpl.h(mainActivity);
            Object deepLinkEffect = composerImpl.P();
            if (deepLinkChanged || deepLinkEffect == emptySlot) {
                deepLinkEffect = new DeepLinkEffect(deepLinkState, vm, mainActivity, null, 2);
                composerImpl.l0(deepLinkEffect);
            }

            w0.r_2.g(deepLink, composerImpl, (Function2) deepLinkEffect);
            Object slot1 = composerImpl.P();
            if (slot1 == emptySlot) {
                slot1 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot1);
            }
            // The awaiting flag and the two pending targets are filled by the two connect helpers
            // at the end of this class before a permission request. They are handed to
            // ResultCallback, ConnectFabContent and the connect prompt.
            w0.v0_2 awaitingVpnPermissionState = (w0.v0_2) slot1;
            Object slot2 = composerImpl.P();
            if (slot2 == emptySlot) {
                slot2 = w0.r_2.y(null);
                composerImpl.l0(slot2);
            }
            // At most one pending target is set at a time: each helper writes its own target and
            // clears the other one.
            w0.v0_2 pendingConnectProfileChainState = (w0.v0_2) slot2;
            Object slot3 = composerImpl.P();
            if (slot3 == emptySlot) {
                slot3 = w0.r_2.y(null);
                composerImpl.l0(slot3);
            }
            w0.v0_2 pendingConnectProfileState = (w0.v0_2) slot3;
            Object slot4 = composerImpl.P();
            if (slot4 == emptySlot) {
                slot4 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot4);
            }
            // The connect prompt uses four holders: whether it shows, a boolean choice and a
            // nullable chain and profile. ConnectFabContent and the prompt's dismiss action and
            // buttons share them.
            w0.v0_2 showConnectPromptState = (w0.v0_2) slot4;
            Object slot5 = composerImpl.P();
            if (slot5 == emptySlot) {
                slot5 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot5);
            }
            w0.v0_2 connectPromptChoiceState = (w0.v0_2) slot5;
            Object slot6 = composerImpl.P();
            if (slot6 == emptySlot) {
                slot6 = w0.r_2.y(null);
                composerImpl.l0(slot6);
            }
            w0.v0_2 connectPromptChainState = (w0.v0_2) slot6;
            Object slot7 = composerImpl.P();
            if (slot7 == emptySlot) {
                slot7 = w0.r_2.y(null);
                composerImpl.l0(slot7);
            }
            w0.v0_2 connectPromptProfileState = (w0.v0_2) slot7;
            Object slot8 = composerImpl.P();
            if (slot8 == emptySlot) {
                slot8 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot8);
            }
            w0.v0_2 showGuideDialogState = (w0.v0_2) slot8;
            Object slot9 = composerImpl.P();
            if (slot9 == emptySlot) {
                slot9 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot9);
            }
            w0.v0_2 showInfoSheetState = (w0.v0_2) slot9;
            Object slot10 = composerImpl.P();
            if (slot10 == emptySlot) {
                slot10 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot10);
            }
            w0.v0_2 showMenuState = (w0.v0_2) slot10;
            Object slot11 = composerImpl.P();
            if (slot11 == emptySlot) {
                slot11 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot11);
            }
            w0.v0_2 showImportDialogState = (w0.v0_2) slot11;
            Object slot12 = composerImpl.P();
            if (slot12 == emptySlot) {
                slot12 = w0.r_2.y("");
                composerImpl.l0(slot12);
            }
            // The import field text starts empty. The import dialog's dismiss action captures both
            // this holder and its show flag.
            w0.v0_2 importTextState = (w0.v0_2) slot12;
            Object slot13 = composerImpl.P();
            if (slot13 == emptySlot) {
                slot13 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot13);
            }
            w0.v0_2 showExportAllState = (w0.v0_2) slot13;
            Object slot14 = composerImpl.P();
            if (slot14 == emptySlot) {
                slot14 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot14);
            }
            w0.v0_2 listExpandedState = (w0.v0_2) slot14;
            Object slot15 = composerImpl.P();
            if (slot15 == emptySlot) {
                slot15 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot15);
            }
            w0.v0_2 showDeleteAllDialogState = (w0.v0_2) slot15;
            Object slot16 = composerImpl.P();
            if (slot16 == emptySlot) {
                slot16 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot16);
            }
            w0.v0_2 showResetOrderDialogState = (w0.v0_2) slot16;
            Object slot17 = composerImpl.P();
            if (slot17 == emptySlot) {
                slot17 = w0.r_2.y(null);
                composerImpl.l0(slot17);
            }
            w0.v0_2 profileToDeleteState = (w0.v0_2) slot17;
            Object slot18 = composerImpl.P();
            if (slot18 == emptySlot) {
                slot18 = w0.r_2.y(null);
                composerImpl.l0(slot18);
            }
            w0.v0_2 profileToExportState = (w0.v0_2) slot18;
            Object slot19 = composerImpl.P();
            if (slot19 == emptySlot) {
                slot19 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot19);
            }
            // Defaults for the per-profile export form: lock off, empty password, mode "export",
            // expiry off with "30" days, restriction off with an empty value, password hidden and
            // sharing off. Lock, password and mode are also passed into HomeScreenContent.
            w0.v0_2 exportLockState = (w0.v0_2) slot19;
            Object slot20 = composerImpl.P();
            if (slot20 == emptySlot) {
                slot20 = w0.r_2.y("");
                composerImpl.l0(slot20);
            }
            w0.v0_2 exportPasswordState = (w0.v0_2) slot20;
            Object slot21 = composerImpl.P();
            if (slot21 == emptySlot) {
                slot21 = w0.r_2.y("export");
                composerImpl.l0(slot21);
            }
            w0.v0_2 exportModeState = (w0.v0_2) slot21;
            Object slot22 = composerImpl.P();
            if (slot22 == emptySlot) {
                slot22 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot22);
            }
            w0.v0_2 exportExpiryEnabledState = (w0.v0_2) slot22;
            Object slot23 = composerImpl.P();
            if (slot23 == emptySlot) {
                slot23 = w0.r_2.y("30");
                composerImpl.l0(slot23);
            }
            // Expiry days are stored as text, so this holder starts as the string "30", not a
            // number.
            w0.v0_2 exportExpiryDaysState = (w0.v0_2) slot23;
            Object slot24 = composerImpl.P();
            if (slot24 == emptySlot) {
                slot24 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot24);
            }
            w0.v0_2 exportRestrictState = (w0.v0_2) slot24;
            Object slot25 = composerImpl.P();
            if (slot25 == emptySlot) {
                slot25 = w0.r_2.y("");
                composerImpl.l0(slot25);
            }
            w0.v0_2 exportRestrictValueState = (w0.v0_2) slot25;
            Object slot26 = composerImpl.P();
            if (slot26 == emptySlot) {
                slot26 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot26);
            }
            w0.v0_2 exportPasswordVisibleState = (w0.v0_2) slot26;
            Object slot27 = composerImpl.P();
            if (slot27 == emptySlot) {
                slot27 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot27);
            }
            w0.v0_2 exportAllowSharingState = (w0.v0_2) slot27;
            // hasProfiles is computed once per pass and given to both ConnectFabContent and
            // HomeScreenContent, so both see the same answer.
            boolean noProfiles = uiState(screenState).profiles.isEmpty();
            boolean hasProfiles = !noProfiles;
            Object tabSlot = composerImpl.P();
            if (tabSlot == emptySlot) {
                // The tab index starts at 0 and is kept in a w0.b1_2, read with g() and written
                // with h().
                tabSlot = new w0.b1_2(0);
                composerImpl.l0(tabSlot);
            }
            w0.b1_2 selectedTabState = (w0.b1_2) tabSlot;
            // Fall back to the first tab once the profile list becomes empty
            if (noProfiles && selectedTabState.g() == 1) {
                selectedTabState.h(0);
            }
            Object slot28 = composerImpl.P();
            if (slot28 == emptySlot) {
                slot28 = w0.r_2.y(Boolean.FALSE);
                composerImpl.l0(slot28);
            }
            w0.v0_2 showHelpDialogState = (w0.v0_2) slot28;
            // The contract objects are created fresh on every pass, with selectors 3 and 1. Only
            // the callbacks are remembered and rebuilt on change.
            g.c_2 startForResult = new g.c_2(3);
            boolean permissionCallbackChanged = composerImpl.h(vm);
            Object permissionCallback = composerImpl.P();
            // The VPN result callback is rebuilt when vm changes. It captures the awaiting flag
            // and both pending targets, the same holders the connect helpers fill just before
            // launching.
            if (permissionCallbackChanged || permissionCallback == emptySlot) {
                permissionCallback = new ResultCallback(vm, awaitingVpnPermissionState, pendingConnectProfileState,
                        pendingConnectProfileChainState, 7);
                composerImpl.l0(permissionCallback);
            }

            c.m_2 vpnPermissionLauncher = a.a_2.O(startForResult, (Function1) permissionCallback, composerImpl);
            g.c_2 getContent = new g.c_2(1);
            // The gallery callback captures context and vm. The scan callback below instead
            // captures vm, the coroutine scope and snackbarHostState, so each one is rebuilt only
            // when its own captures change.
            boolean galleryCallbackChanged = composerImpl.h(context) | composerImpl.h(vm);
            Object galleryCallback = composerImpl.P();
            if (galleryCallbackChanged || galleryCallback == emptySlot) {
                galleryCallback = new GalleryQrCallback(16, context, vm);
                composerImpl.l0(galleryCallback);
            }
            c.m_2 galleryLauncher = a.a_2.O(getContent, (Function1) galleryCallback, composerImpl);
            // The QR scan uses the journeyapps ScanContract, and its launcher reaches the import
            // dialog's content together with the gallery launcher.
            ScanContract contract = new ScanContract();
            boolean scanCallbackChanged = composerImpl.h(vm) | composerImpl.h(coroutineScope);
            Object scanCallback = composerImpl.P();
            if (scanCallbackChanged || scanCallback == emptySlot) {
                scanCallback = new QrScanCallback(vm, coroutineScope, snackbarHostState, 26);
                composerImpl.l0(scanCallback);
            }
            c.m_2 qrScanLauncher = a.a_2.O(contract, (Function1) scanCallback, composerImpl);
            // The exported-text dialog appears whenever exportedJson is non-null. Its dismiss
            // action is ActionDispatcher(vm, 8), its confirm content is DialogButtons with the
            // text, context and vm, and its second button is ClipboardContent, which also gets the
            // scope and snackbarHostState.
            String exportText = uiState(screenState).exportedJson;
            if (exportText == null) {
                composerImpl.b0(-1301381139);
                composerImpl.s();
            } else {
                composerImpl.b0(-1301381138);
                boolean dismissChanged = composerImpl.h(vm);
                Object dismissSlot = composerImpl.P();
                if (dismissChanged || dismissSlot == emptySlot) {
                    dismissSlot = new ActionDispatcher(vm, 8);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(1871632175, new DialogButtons(exportText, context, vm, 21), composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(997966573,
                        new ClipboardContent(clipboardManager, exportText, vm, coroutineScope, snackbarHostState, 5),
                        composerImpl);
                e1.h_2 textContent = e1.n_2.d(1834951818, new TextContent(exportText, 9), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.exportTextTitle, textContent,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 16276);
                composerImpl.s();
            }

            // ErrorMessageEffect captures screenState, snackbarHostState and vm. It is rebuilt
            // when screenState or vm changes and is passed with the current error string.
            String snackbarMessage = uiState(screenState).error;
            boolean messageEffectChanged = composerImpl.f(screenState) | composerImpl.h(vm);
            Object messageEffect = composerImpl.P();
            if (messageEffectChanged || messageEffect == emptySlot) {
                messageEffect = new ErrorMessageEffect(screenState, snackbarHostState, vm, null, 14);
                composerImpl.l0(messageEffect);
            }
            w0.r_2.g(snackbarMessage, composerImpl, (Function2) messageEffect);
            WeakHashMap insetsCache = v.a2_2.w;
            // insetsPadding is computed once per pass and shared by ConnectFabContent and
            // HomeScreenContent.
            v.r0_2 insetsPadding = v.b_2.i(v.o_2.f(composerImpl).e, composerImpl);
            int progress;
            int connectingWithProgress;
            // The flag needs Connecting and a bootstrap progress from 0 to 99. For example 45
            // gives 1, while 100 or -1 give 0.
            if (uiState(screenState).getConnectionState() instanceof ConnectionState.Connecting
                    && (progress = uiState(screenState).snowflakeBootstrapProgress) >= 0 && progress < 100) {
                connectingWithProgress = 1;
            } else {
                connectingWithProgress = 0;
            }
            int hasTraffic;
            // Traffic counts only while connected and when bytesSent plus bytesReceived is above
            // zero. For example 0 + 0 gives 0, and 10 + 0 gives 1.
            if (uiState(screenState).getConnectionState() instanceof ConnectionState.Connected
                    && uiState(screenState).trafficStats.getBytesSent() + uiState(screenState).trafficStats.getBytesReceived() > 0) {
                hasTraffic = 1;
            } else {
                hasTraffic = 0;
            }
            int hasNetworkInfo;
            // Network info counts only while connected and when dnsWarning is non-null.
            if (uiState(screenState).getConnectionState() instanceof ConnectionState.Connected
                    && uiState(screenState).dnsWarning != null) {
                hasNetworkInfo = 1;
            } else {
                hasNetworkInfo = 0;
            }
            // Extra space reserved under the status card depends on what it has to show
            float targetHeight;
            // Worked cases for the reserved height. Connected with traffic and a warning gives 72.
            // Connected with traffic only gives 52. Connected with only a warning gives 48.
            // Connected with neither gives 28. Not connected gives 30 while connecting with
            // progress, and 0 otherwise.
            if (uiState(screenState).getConnectionState() instanceof ConnectionState.Connected && hasTraffic != 0
                    && hasNetworkInfo != 0) {
                targetHeight = 72;
            } else {
                int height;
                if (uiState(screenState).getConnectionState() instanceof ConnectionState.Connected && hasTraffic != 0) {
                    height = 52;
                    targetHeight = height;
                } else if (!(uiState(screenState).getConnectionState() instanceof ConnectionState.Connected)
                        || hasNetworkInfo == 0) {
                    targetHeight = uiState(screenState).getConnectionState() instanceof ConnectionState.Connected ? 28
                            : connectingWithProgress != 0 ? (float) 30 : 0;
                } else {
                    height = 48;
                    targetHeight = height;
                }
            }
            // statusHeight animates toward targetHeight and is handed to ConnectFabContent, so the
            // space under the status card changes smoothly as the state changes.
            s2_2 statusHeight = n.e_2.a(targetHeight, n.d_2.s(300, 6, null), composerImpl, 432, 8);
            long backgroundColor = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).n;
            v.a0_2 noInsets = new v.a0_2(0);
            // The page is built by one call with four content lambdas: ExportOptionsContent with
            // the header and menu flags, SnackbarSlot, ConnectFabContent with the connect-flow
            // holders, and HomeScreenContent with tabs, lists and the delete and export targets.
            // backgroundColor is scheme field n, and noInsets is a v.a0_2 built with 0.
            i5_2.a(null,
                    e1.n_2.d(713973877,
                    new ExportOptionsContent(showHelpDialogState, onNavigateToSettings, screenState, showInfoSheetState,
                    showGuideDialogState, showMenuState, vm, showExportAllState, showImportDialogState,
                    showResetOrderDialogState, showDeleteAllDialogState), composerImpl),
                    null, e1.n_2.d(-1686659533, new SnackbarSlot(snackbarHostState, 2), composerImpl),
                    e1.n_2.d(-739492590,
                    new ConnectFabContent(screenState, vm, activity, context, hasProfiles, vpnPermissionLauncher,
                    insetsPadding, listExpandedState, connectPromptChoiceState, connectPromptChainState,
                    selectedTabState, connectPromptProfileState, showConnectPromptState, awaitingVpnPermissionState,
                    pendingConnectProfileState, pendingConnectProfileChainState, statusHeight), composerImpl),
                    0, backgroundColor, 0L, noInsets,
                    e1.n_2.d(2067552074,
                    new HomeScreenContent(screenState, hasProfiles, selectedTabState, vm, insetsPadding, onNavigateToChain,
                    coroutineScope, snackbarHostState, onNavigateToEditProfile, profileToDeleteState,
                    profileToExportState, exportLockState, exportPasswordState, exportModeState, listExpandedState,
                    onNavigateToProfiles, onNavigateToAddProfile, showImportDialogState), composerImpl),
                    composerImpl, 805334064, 165);

            // Each dialog below is guarded by its own flag or nullable value. Several may be set
            // at once, and all of them are then drawn in this order.
            if ((Boolean) showInfoSheetState.getValue()) {
                composerImpl.b0(-1266657914);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    // The dismiss action captures only the flag it closes, so it is built only
                    // while the slot is empty and is not rebuilt later.
                    dismissSlot = new ToggleStateAction(showInfoSheetState, 11);
                    composerImpl.l0(dismissSlot);
                }
                InfoSheetKt.InfoSheet((Function0) dismissSlot, composerImpl, 6);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            if ((Boolean) showHelpDialogState.getValue()) {
                composerImpl.b0(-1266497675);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new ToggleStateAction(showHelpDialogState, 13);
                    composerImpl.l0(dismissSlot);
                }
                // The help dialog has only a confirm content, StateButtonContent on the same flag.
                // Its title and text are fixed ComposableSingletons entries.
                b5_2.a((Function0) dismissSlot,
                        e1.n_2.d(-898043890, new StateButtonContent(showHelpDialogState, 8), composerImpl), null, null,
                        ComposableSingletons.helpTitle, ComposableSingletons.helpText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composerImpl, 1769526, 16284);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            if ((Boolean) showGuideDialogState.getValue()) {
                composerImpl.b0(-1265346800);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new ToggleStateAction(showGuideDialogState, 17);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // The guide text captures context and its own flag, while the confirm button is a
                // fixed ComposableSingletons entry.
                e1.h_2 textContent = e1.n_2.d(957150578, new ContextContent(22, context, showGuideDialogState),
                        composerImpl);
                b5_2.a(onDismiss, ComposableSingletons.guideConfirmButton, null, null, ComposableSingletons.guideTitle,
                        textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1769526, 16284);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            // The delete dialog shows while a profile is pending deletion. The confirm content
            // gets vm, that profile and the holder, and the dismiss action and second button
            // capture only the holder.
            ServerProfile profileToDelete = (ServerProfile) profileToDeleteState.getValue();
            if (profileToDelete == null) {
                composerImpl.b0(-1264047033);
                composerImpl.s();
            } else {
                composerImpl.b0(-1264047032);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new StateDismiss(profileToDeleteState, 26);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(-1872689399,
                        new DialogButtons(vm, profileToDelete, profileToDeleteState, 17), composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(659452171, new StateButton(profileToDeleteState, 28), composerImpl);
                e1.h_2 textContent = e1.n_2.d(162697230, new ProfileText(profileToDelete, 3), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.deleteProfileTitle,
                        textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
                composerImpl.s();
            }

            if ((Boolean) showDeleteAllDialogState.getValue()) {
                composerImpl.b0(-1263341162);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new ToggleStateAction(showDeleteAllDialogState, 6);
                    composerImpl.l0(dismissSlot);
                }
                // Delete-all and reset-order share ListDialogConfirmButton with selectors 0 and 1,
                // each capturing vm and its own flag.
                b5_2.a((Function0) dismissSlot,
                        e1.n_2.d(1261040204, new ListDialogConfirmButton(vm, showDeleteAllDialogState, 0), composerImpl), null,
                        e1.n_2.d(-146685746, new StateButtonContent(showDeleteAllDialogState, 2), composerImpl),
                        ComposableSingletons.deleteAllTitle, ComposableSingletons.deleteAllText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 1772598, 16276);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            if ((Boolean) showResetOrderDialogState.getValue()) {
                composerImpl.b0(-1262563589);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new ToggleStateAction(showResetOrderDialogState, 7);
                    composerImpl.l0(dismissSlot);
                }
                b5_2.a((Function0) dismissSlot,
                        e1.n_2.d(-1954385045, new ListDialogConfirmButton(vm, showResetOrderDialogState, 1), composerImpl), null,
                        e1.n_2.d(932856301, new StateButtonContent(showResetOrderDialogState, 3), composerImpl),
                        ComposableSingletons.resetOrderTitle, ComposableSingletons.resetOrderText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 1772598, 16276);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            if ((Boolean) showConnectPromptState.getValue()) {
                composerImpl.b0(-1261620445);
                // The prompt's dismiss action (BatteryPromptAction, selector 2) and its two
                // buttons (BatteryPromptButton, selectors 0 and 1) capture the same twelve values.
                // Only the dismiss action is remembered, and it is rebuilt when context, activity,
                // screenState, vm or the permission launcher changes.
                boolean promptChanged = composerImpl.h(context) | composerImpl.h(activity) | composerImpl.f(screenState)
                        | composerImpl.h(vm) | composerImpl.h(vpnPermissionLauncher);
                Object dismissSlot = composerImpl.P();
                if (promptChanged || dismissSlot == emptySlot) {
                    BatteryPromptAction promptAction = new BatteryPromptAction(2, activity, context,
                            vpnPermissionLauncher, showConnectPromptState, connectPromptChoiceState,
                            connectPromptProfileState, screenState, awaitingVpnPermissionState,
                            pendingConnectProfileState, pendingConnectProfileChainState, connectPromptChainState, vm);
                    composerImpl.l0(promptAction);
                    dismissSlot = promptAction;
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(-874842998,
                        new BatteryPromptButton(0, activity, context, vpnPermissionLauncher, screenState,
                        showConnectPromptState, connectPromptChoiceState, connectPromptProfileState,
                        awaitingVpnPermissionState, pendingConnectProfileState, pendingConnectProfileChainState,
                        connectPromptChainState, vm), composerImpl);
                BatteryPromptButton secondButton = new BatteryPromptButton(1, activity, context, vpnPermissionLauncher,
                        screenState, showConnectPromptState, connectPromptChoiceState, connectPromptProfileState,
                        awaitingVpnPermissionState, pendingConnectProfileState, pendingConnectProfileChainState,
                        connectPromptChainState, vm);
                b5_2.a(onDismiss, confirmButton, null, e1.n_2.d(2012398348, secondButton, composerImpl),
                        ComposableSingletons.connectPromptTitle, ComposableSingletons.connectPromptText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composerImpl, 1772592, 16276);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            // The import preview dialog shows while importPreview is non-null. Its two buttons are
            // ViewModelButton with selectors 0 and 1, and its text is ValueText over the preview.
            ImportPreview pendingRequest = uiState(screenState).importPreview;
            if (pendingRequest == null) {
                composerImpl.b0(-1257589609);
                composerImpl.s();
            } else {
                composerImpl.b0(-1257589608);
                boolean dismissChanged = composerImpl.h(vm);
                Object dismissSlot = composerImpl.P();
                if (dismissChanged || dismissSlot == emptySlot) {
                    dismissSlot = new ActionDispatcher(vm, 3);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(-1095965365, new ViewModelButton(vm, 0), composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(1436176205, new ViewModelButton(vm, 1), composerImpl);
                e1.h_2 textContent = e1.n_2.d(939421264, new ValueText(pendingRequest, 3), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.pendingRequestTitle,
                        textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 16276);
                composerImpl.s();
            }

            // The QR dialog uses the profile name as its title and configUri as the encoded
            // content. Its dismiss action is ActionDispatcher(vm, 4).
            QrCodeData qrCodeData = uiState(screenState).qrCodeData;
            if (qrCodeData == null) {
                composerImpl.b0(-1255607097);
                composerImpl.s();
            } else {
                composerImpl.b0(-1255607096);
                String qrTitle = qrCodeData.profileName;
                String qrContent = qrCodeData.configUri;
                boolean dismissChanged = composerImpl.h(vm);
                Object dismissSlot = composerImpl.P();
                if (dismissChanged || dismissSlot == emptySlot) {
                    dismissSlot = new ActionDispatcher(vm, 4);
                    composerImpl.l0(dismissSlot);
                }
                QrCodeDialogKt.QrCodeDialog(qrTitle, qrContent, (Function0) dismissSlot, composerImpl, 0);
                composerImpl.s();
            }

            ServerProfile profileToExport = (ServerProfile) profileToExportState.getValue();
            if (profileToExport == null) {
                composerImpl.b0(-1255025010);
                composerImpl.s();
            } else {
                composerImpl.b0(-1255025009);
                // Three outcomes. A locked profile that allows sharing runs
                // LockedProfileExportEffect, with no dialog. An unlocked profile shows the export
                // options dialog. A locked profile without sharing draws nothing here, and
                // profileToExportState keeps its value.
                if (profileToExport.isLocked() && profileToExport.getAllowSharing()) {
                    composerImpl.b0(-405331290);
                    // The effect is rebuilt when vm or the profile changes. It captures the mode
                    // and the pending-export holder as well.
                    boolean effectChanged = composerImpl.h(vm) | composerImpl.h(profileToExport);
                    Object effectSlot = composerImpl.P();
                    if (effectChanged || effectSlot == emptySlot) {
                        LockedProfileExportEffect exportEffect = new LockedProfileExportEffect(vm, profileToExport,
                                exportModeState, profileToExportState, null);
                        composerImpl.l0(exportEffect);
                        effectSlot = exportEffect;
                    }
                    w0.r_2.g(profileToExport, composerImpl, (Function2) effectSlot);
                    composerImpl.s();
                } else {
                    if (!profileToExport.isLocked()) {
                        composerImpl.b0(-404666681);
                        Object dismissSlot = composerImpl.P();
                        if (dismissSlot == emptySlot) {
                            dismissSlot = new ToggleStateAction(profileToExportState, 8);
                            composerImpl.l0(dismissSlot);
                        }
                        // The confirm content gets vm and every export form holder. The title slot
                        // is StateButtonContent over exportModeState, and ExportOptions with
                        // selector 0 draws the form for this profile.
                        b5_2.a((Function0) dismissSlot,
                                e1.n_2.d(-1123336862,
                                new ExportConfirmButton(vm, profileToExportState, exportLockState,
                                exportExpiryEnabledState, exportExpiryDaysState, exportModeState, exportPasswordState,
                                exportRestrictState, exportRestrictValueState, exportAllowSharingState), composerImpl),
                                null, e1.n_2.d(1982837860, new StateButtonContent(profileToExportState, 4), composerImpl),
                                e1.n_2.d(794045286, new StateButtonContent(exportModeState, 5), composerImpl),
                                e1.n_2.d(-1947834649,
                                new ExportOptions(profileToExport, exportLockState, exportAllowSharingState,
                                exportPasswordState, exportPasswordVisibleState, exportExpiryEnabledState,
                                exportExpiryDaysState, exportRestrictState, exportRestrictValueState, 0), composerImpl),
                                null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
                    } else {
                        composerImpl.b0(-464510972);
                    }
                    composerImpl.s();
                }
                composerImpl.s();
            }

            if ((Boolean) showExportAllState.getValue()) {
                composerImpl.b0(-1243943532);
                // These nine holders are set up only inside this branch. Their defaults match the
                // single-profile form: empty passwords, hidden fields, lock, expiry and
                // restriction off, and "30" days.
                Object bulkSlot1 = composerImpl.P();
                if (bulkSlot1 == emptySlot) {
                    bulkSlot1 = w0.r_2.y("");
                    composerImpl.l0(bulkSlot1);
                }
                w0.v0_2 bulkPasswordState = (w0.v0_2) bulkSlot1;
                Object bulkSlot2 = composerImpl.P();
                if (bulkSlot2 == emptySlot) {
                    bulkSlot2 = w0.r_2.y(Boolean.FALSE);
                    composerImpl.l0(bulkSlot2);
                }
                w0.v0_2 bulkPasswordVisibleState = (w0.v0_2) bulkSlot2;
                Object bulkSlot3 = composerImpl.P();
                if (bulkSlot3 == emptySlot) {
                    bulkSlot3 = w0.r_2.y("");
                    composerImpl.l0(bulkSlot3);
                }
                w0.v0_2 bulkConfirmPasswordState = (w0.v0_2) bulkSlot3;
                Object bulkSlot4 = composerImpl.P();
                if (bulkSlot4 == emptySlot) {
                    bulkSlot4 = w0.r_2.y(Boolean.FALSE);
                    composerImpl.l0(bulkSlot4);
                }
                w0.v0_2 bulkConfirmVisibleState = (w0.v0_2) bulkSlot4;
                Object bulkSlot5 = composerImpl.P();
                if (bulkSlot5 == emptySlot) {
                    bulkSlot5 = w0.r_2.y(Boolean.FALSE);
                    composerImpl.l0(bulkSlot5);
                }
                w0.v0_2 bulkLockState = (w0.v0_2) bulkSlot5;
                Object bulkSlot6 = composerImpl.P();
                if (bulkSlot6 == emptySlot) {
                    bulkSlot6 = w0.r_2.y(Boolean.FALSE);
                    composerImpl.l0(bulkSlot6);
                }
                w0.v0_2 bulkExpiryEnabledState = (w0.v0_2) bulkSlot6;
                Object bulkSlot7 = composerImpl.P();
                if (bulkSlot7 == emptySlot) {
                    bulkSlot7 = w0.r_2.y("30");
                    composerImpl.l0(bulkSlot7);
                }
                w0.v0_2 bulkExpiryDaysState = (w0.v0_2) bulkSlot7;
                Object bulkSlot8 = composerImpl.P();
                if (bulkSlot8 == emptySlot) {
                    bulkSlot8 = w0.r_2.y(Boolean.FALSE);
                    composerImpl.l0(bulkSlot8);
                }
                w0.v0_2 bulkRestrictState = (w0.v0_2) bulkSlot8;
                Object bulkSlot9 = composerImpl.P();
                if (bulkSlot9 == emptySlot) {
                    bulkSlot9 = w0.r_2.y("");
                    composerImpl.l0(bulkSlot9);
                }
                w0.v0_2 bulkRestrictValueState = (w0.v0_2) bulkSlot9;
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new ToggleStateAction(showExportAllState, 9);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // Confirm is ExportOptions with vm, the bulk fields and the show flag (selector
                // 1). The text content is ExportOptions over the nine bulk holders, without a
                // selector.
                e1.h_2 confirmButton = e1.n_2.d(204699049,
                        new ExportOptions(vm, bulkExpiryEnabledState, bulkExpiryDaysState, bulkPasswordState,
                        bulkConfirmPasswordState, bulkRestrictState, bulkRestrictValueState, bulkLockState,
                        showExportAllState, 1), composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(-1203026901, new StateButtonContent(showExportAllState, 6),
                        composerImpl);
                e1.h_2 textContent = e1.n_2.d(980351470,
                        new ExportOptions(bulkPasswordState, bulkPasswordVisibleState, bulkConfirmPasswordState,
                        bulkConfirmVisibleState, bulkLockState, bulkExpiryEnabledState, bulkExpiryDaysState,
                        bulkRestrictState, bulkRestrictValueState), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.exportAllTitle, textContent,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            // The password dialog shows while an encrypted import is pending. Its field starts
            // empty and hidden, and confirm gets vm, the encrypted payload and the typed password.
            String pendingPasswordImport = uiState(screenState).pendingEncryptedImport;
            if (pendingPasswordImport == null) {
                composerImpl.b0(-1236628184);
                composerImpl.s();
            } else {
                composerImpl.b0(-1236628183);
                Object passwordSlot = composerImpl.P();
                if (passwordSlot == emptySlot) {
                    passwordSlot = w0.r_2.y("");
                    composerImpl.l0(passwordSlot);
                }
                w0.v0_2 importPasswordState = (w0.v0_2) passwordSlot;
                Object visibleSlot = composerImpl.P();
                if (visibleSlot == emptySlot) {
                    visibleSlot = w0.r_2.y(Boolean.FALSE);
                    composerImpl.l0(visibleSlot);
                }
                w0.v0_2 importPasswordVisibleState = (w0.v0_2) visibleSlot;
                boolean dismissChanged = composerImpl.h(vm);
                Object dismissSlot = composerImpl.P();
                if (dismissChanged || dismissSlot == emptySlot) {
                    dismissSlot = new ActionDispatcher(vm, 5);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(1137343636,
                        new DialogButtons(vm, pendingPasswordImport, importPasswordState, 18), composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(-936677166, new ViewModelButton(vm, 2), composerImpl);
                e1.h_2 textContent = e1.n_2.d(247258927,
                        new TextFieldContent(importPasswordState, importPasswordVisibleState, 2), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.passwordImportTitle,
                        textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 16276);
                composerImpl.s();
            }

            if ((Boolean) showImportDialogState.getValue()) {
                composerImpl.b0(-1234472505);
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == emptySlot) {
                    // Dismissing captures both the show flag and the typed text, so the pair can
                    // be handled together.
                    dismissSlot = new StatePairAction(showImportDialogState, importTextState, 7);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(1284241096,
                        new DialogButtons(vm, importTextState, showImportDialogState, 19), composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(-123484854,
                        new TextFieldContent(showImportDialogState, importTextState, 3), composerImpl);
                // The import body gets the text holder, clipboardManager, both the gallery and
                // scan launchers, and the show flag.
                e1.h_2 textContent = e1.n_2.d(2059893517,
                        new ClipboardContent(importTextState, clipboardManager, galleryLauncher, qrScanLauncher,
                        showImportDialogState, 4), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.importTitle, textContent,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
            } else {
                composerImpl.b0(-1314386103);
            }
            // The resolved view model is kept so the restart below passes this same instance back
            // in.
            resolvedViewModel = vm;
            composerImpl.s();

            // The first-launch notice has a confirm content only (ViewModelButton, selector 3).
            // Its dismiss action is ActionDispatcher(vm, 6).
            if (uiState(screenState).showFirstLaunchAbout) {
                composerImpl.b0(-1231218652);
                boolean dismissChanged = composerImpl.h(vm);
                Object dismissSlot = composerImpl.P();
                if (dismissChanged || dismissSlot == emptySlot) {
                    dismissSlot = new ActionDispatcher(vm, 6);
                    composerImpl.l0(dismissSlot);
                }
                b5_2.a((Function0) dismissSlot, e1.n_2.d(-1931184153, new ViewModelButton(vm, 3), composerImpl), null,
                        null, ComposableSingletons.alertTitle, ComposableSingletons.alertText, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composerImpl, 1769520, 16284);
            } else {
                composerImpl.b0(-1314386103);
            }
            composerImpl.s();

            UpdateInfo updateInfo = uiState(screenState).availableUpdate;
            if (updateInfo == null) {
                composerImpl.b0(-1230747360);
                composerImpl.s();
            } else {
                composerImpl.b0(-1230747359);
                // The context is read again through the same lookup used for context above and is
                // handed to DialogButtons with vm and the update info.
                Context dialogContext = (Context) composerImpl.j(l2.n0_2.c());
                boolean dismissChanged = composerImpl.h(vm);
                Object dismissSlot = composerImpl.P();
                if (dismissChanged || dismissSlot == emptySlot) {
                    dismissSlot = new ActionDispatcher(vm, 7);
                    composerImpl.l0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                e1.h_2 confirmButton = e1.n_2.d(688297280, new DialogButtons(vm, updateInfo, dialogContext, 20),
                        composerImpl);
                e1.h_2 dismissButton = e1.n_2.d(934105154, new ViewModelButton(vm, 4), composerImpl);
                e1.h_2 textContent = e1.n_2.d(1302816965, new UpdateNoticeText(updateInfo, 1), composerImpl);
                b5_2.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.updateTitle, textContent,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 16276);
                composerImpl.s();
            }
        } else {
            composerImpl.V();
            // When the pass test is false, the caller's viewModel is passed on unchanged.
            resolvedViewModel = viewModel;
        }

        w0.o1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            // The restart captures the five callbacks, the resolved view model and the caller's
            // original changed.
            scopeUpdateScope.d = new MainScreenRestart(onNavigateToAddProfile, onNavigateToEditProfile,
                    onNavigateToSettings, onNavigateToProfiles, onNavigateToChain, resolvedViewModel, changed, 3);
        }
    }

    /**
     * Casts the current value of state to MainUiState. Any other value type throws
     * ClassCastException.
     */
    public static final MainUiState uiState(s2_2 state) {
        return (MainUiState) state.getValue();
    }

    /**
     * Boxes value and stores it in state.
     */
    public static final void setBooleanState(w0.v0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Boxes value and stores it in state.
     */
    public static final void updateBooleanState(w0.v0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Stores Boolean.FALSE, regardless of the previous value.
     */
    public static final void resetBooleanState(w0.v0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    // The names many callers use for the functions above.
    public static final void setDialogVisible(w0.v0_2 state, boolean value) {
        // Delegates to setBooleanState with the same arguments.
        setBooleanState(state, value);
    }

    /**
     * Delegates to resetBooleanState, so the flag always ends up false.
     */
    public static final void dismissDialog(w0.v0_2 state) {
        resetBooleanState(state);
    }

    public static final void TitledHeader(x1.e_2 icon, String text, Function0 onClick, k1.r_2 modifier, w0.m_2 composer, int changed) {
        // Forwards every argument, including changed, so the result matches a direct
        // IconTextAction call.
        IconTextAction(icon, text, onClick, modifier, composer, changed);
    }

    /**
     * Connects to a chain, asking for VPN permission first if needed. awaitingPermissionState,
     * pendingTargetState and otherPendingState are written only when a permission request is
     * launched.
     */
    public static final void connectChainWithPermission(Activity activity, ExportViewModel viewModel,
            c.m_2 permissionLauncher, s2_2 uiStateHolder, MutableState awaitingPermissionState, MutableState pendingTargetState,
            MutableState otherPendingState, ProfileChain profileChain) {
        // With a null activity nothing happens at all: no connect and no state change.
        if (activity != null) {
            // Proxy-only mode connects at once without asking for VPN permission or touching the
            // pending holders.
            if (uiState(uiStateHolder).proxyOnlyMode) {
                viewModel.connectChain(profileChain);
                return;
            }
            // A non-null intent means the user still has to grant VPN permission
            Intent prepareIntent = VpnService.prepare(activity);
            // The three holders are written before the launch: the awaiting flag, this chain as
            // the target, and the other pending target cleared. For example, an earlier pending
            // profile is dropped when a chain is requested.
            if (prepareIntent != null) {
                awaitingPermissionState.setValue(Boolean.TRUE);
                pendingTargetState.setValue(profileChain);
                otherPendingState.setValue(null);
                permissionLauncher.a(prepareIntent);
                return;
            }
            // VpnService.prepare returns null once permission has already been given, so the chain
            // connects immediately.
            viewModel.connectChain(profileChain);
        }
    }

    /**
     * Same flow as the chain helper, but for a single profile, which may be null. A null profile
     * is passed to connectProfile as null on both the direct and the permitted path.
     */
    public static final void connectProfileWithPermission(Activity activity, ExportViewModel viewModel,
            c.m_2 permissionLauncher, s2_2 uiStateHolder, MutableState awaitingPermissionState, MutableState pendingTargetState,
            MutableState otherPendingState, ServerProfile serverProfile) {
        if (activity != null) {
            // Proxy-only mode skips the permission check and connects at once, with or without a
            // profile.
            if (uiState(uiStateHolder).proxyOnlyMode) {
                if (serverProfile != null) {
                    viewModel.connectProfile(serverProfile);
                    return;
                }
                Set keys = ExportViewModel.defaultKeys;
                viewModel.connectProfile(null);
                return;
            }
            // A non-null intent means the user still has to grant VPN permission
            Intent prepareIntent = VpnService.prepare(activity);
            // Before the launch the awaiting flag is set, this profile becomes the target even if
            // it is null, and the other pending target is cleared.
            if (prepareIntent != null) {
                awaitingPermissionState.setValue(Boolean.TRUE);
                pendingTargetState.setValue(serverProfile);
                otherPendingState.setValue(null);
                permissionLauncher.a(prepareIntent);
                return;
            }
            // Permission already held: connect now, with the given profile or with null.
            if (serverProfile != null) {
                viewModel.connectProfile(serverProfile);
                return;
            }
            Set keys = ExportViewModel.defaultKeys;
            viewModel.connectProfile(null);
        }
    }
}
