/*
 * Renders the home screen body inside the given padding, taking padding, composer and change flags
 * as its three arguments. A box fills the padded area and holds a column. The column shows an
 * optional tab banner, then one of four bodies: the chain list when the pager is on page 1 and the
 * banner is on, a spinner while loading, the profile list, or an empty-state message. Over that
 * column the box places a status card at its bottom centre, fed from the current MainUiState.
 * While showDialog holds true, the box also shows a sheet built from the dialog callbacks. Each
 * lambda handed to child content is cached in the composer and rebuilt only when the inputs it
 * compares report a change.
 */
package app.selririx.ui;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.tunnel.DnsPoolScanState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import s0.e6_2;
import s0.f9_2;
import s0.g9;
import s0.h7_2;
import s0.p8_2;
import s0.s5_2;
import s0.u2_2;
import s0.x4_2;
import s0.z3;

import w0.t2_2;

/**
 * Holds every input captured when the screen was built; all fields are final, so new callbacks or
 * states need a new instance.
 */
public final class HomeScreenContent implements Function3 {
    /**
     * Its value is read as MainUiState; every branch rereads getValue() rather than keeping one
     * copy, so each read sees the state current at that point.
     */
    public final w0.v0_2 uiState;
    public final boolean showBanner;
    public final w0.b1_2 pagerState;
    public final ExportViewModel viewModel;
    public final v.r0_2 configuration;
    public final Function1 onProfileClick;
    public final CoroutineScope coroutineScope;
    public final h7_2 snackbarHostState;
    public final Function1 onSettingsClick;
    /**
     * These five state holders are only forwarded to ProfileListContent; they are not among the
     * inputs compared before that lambda is rebuilt, so a change to them alone keeps the cached
     * list content.
     */
    public final w0.v0_2 onAddProfile;
    public final w0.v0_2 onSelectProfile;
    public final w0.v0_2 onScan;
    public final w0.v0_2 onOpenLog;
    public final w0.v0_2 onStatus;
    /**
     * Read as a Boolean near the end of invoke to decide whether the sheet is shown; the sheet's
     * dismiss action and content also capture it.
     */
    public final w0.v0_2 showDialog;
    public final Function0 onDismissDialog;
    public final Function1 onConfirmDialog;
    public final w0.v0_2 dialogMessage;

    /**
     * Only stores the arguments, with no checks, so any null is kept until invoke uses it.
     */
    public HomeScreenContent(w0.v0_2 uiState, boolean showBanner, w0.b1_2 pagerState, ExportViewModel viewModel, v.r0_2 configuration, Function1 onProfileClick, CoroutineScope coroutineScope, h7_2 snackbarHostState, Function1 onSettingsClick, w0.v0_2 onAddProfile, w0.v0_2 onSelectProfile, w0.v0_2 onScan, w0.v0_2 onOpenLog, w0.v0_2 onStatus, w0.v0_2 showDialog, Function0 onDismissDialog, Function1 onConfirmDialog, w0.v0_2 dialogMessage) {
        this.uiState = uiState;
        this.showBanner = showBanner;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.configuration = configuration;
        this.onProfileClick = onProfileClick;
        this.coroutineScope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.onSettingsClick = onSettingsClick;
        this.onAddProfile = onAddProfile;
        this.onSelectProfile = onSelectProfile;
        this.onScan = onScan;
        this.onOpenLog = onOpenLog;
        this.onStatus = onStatus;
        this.showDialog = showDialog;
        this.onDismissDialog = onDismissDialog;
        this.onConfirmDialog = onConfirmDialog;
        this.dialogMessage = dialogMessage;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        v.e1_2 paddingValues = (v.e1_2) paddingArg;
        w0.m_2 composerParam = (w0.m_2) composerArg;
        int changed = (Integer) changedArg;
        k1.j_2 centerAlignment = k1.c_2.h;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits masked by 6 carry the padding's change state from the caller; when they are zero
        // the composer is asked, giving 4 if f reports a change and 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((w0.q_2) composerParam).f(paddingValues) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits equal 18: bit 16 set, padding marked
        // unchanged (2) and bit 1 clear. Example: changed 16 with unchanged padding becomes 18,
        // and 18 & 19 = 18, so shouldCompose is false; changed 0 becomes 2, which is not 18, so
        // the tree is emitted.
        boolean shouldCompose = (changed & 19) != 18;
        int forceFlag = changed & 1;
        w0.q_2 composer = (w0.q_2) composerParam;
        if (composer.S(forceFlag, shouldCompose)) {
            w0.v0_2 uiState = this.uiState;
            Long pageRequest = ((MainUiState) uiState.getValue()).connectedChainId;
            boolean showBanner = this.showBanner;
            // Using | instead of || makes both comparison calls run on every pass, so the composer
            // sees the same calls in the same order whatever the first result is.
            boolean effectChanged = composer.f(uiState) | composer.g(showBanner);
            Object effect = composer.P();
            w0.b1_2 pagerState = this.pagerState;
            w0.e_2 emptySlot = w0.l_2.a;
            // The cached slot value is reused unless an input changed or nothing was stored yet
            // (emptySlot); the same test guards every cached lambda below.
            if (effectChanged || effect == emptySlot) {
                effect = new ToggleSuspendLambda(0, uiState, pagerState, null, showBanner);
                composer.l0(effect);
            }
            // The effect is keyed on connectedChainId, read once above; the lambda passed with it
            // captures uiState, pagerState and showBanner.
            w0.r_2.g(pageRequest, composer, (Function2) effect);
            v.y_2 fillMaxSize = v.p1_2.c;
            k1.r_2 paddedModifier = v.b_2.u(fillMaxSize, paddingValues);
            i2.q0 boxPolicy = v.l_2.d(k1.c_2.b, false);
            // Each node here follows one order: take the position hash and locals, start the node,
            // create it when composer.S is true or reuse the existing one otherwise, then set
            // measure policy, locals, hash and modifier.
            int boxHash = Long.hashCode(composer.T);
            w0.j1_2 boxLocals = composer.l();
            k1.r_2 boxModifier = k1.a_2.c(paddedModifier, composer);
            k2.g_2.a.getClass();
            k2.e_2 nodeConstructor = k2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            w0.r_2.E(boxPolicy, composer, setMeasurePolicy);
            k2.d_2 setLocals = k2.f_2.e;
            w0.r_2.E(boxLocals, composer, setLocals);
            Integer boxHashKey = boxHash;
            k2.d_2 setHash = k2.f_2.g;
            w0.r_2.w(composer, boxHashKey, setHash);
            k2.c_2 applyHash = k2.f_2.h;
            w0.r_2.A(composer, applyHash);
            k2.d_2 setModifier = k2.f_2.d;
            w0.r_2.E(boxModifier, composer, setModifier);
            v.c_2 topArrangement = v.h_2.c;
            k1.h_2 startAlignment = k1.c_2.p;
            // This column fills the box and stays open until after the four-way branch, so the
            // content of every branch lands inside it.
            v.q_2 columnPolicy = v.p_2.a(topArrangement, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w0.j1_2 columnLocals = composer.l();
            k1.r_2 columnModifier = k1.a_2.c(fillMaxSize, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            w0.r_2.E(columnPolicy, composer, setMeasurePolicy);
            w0.r_2.E(columnLocals, composer, setLocals);
            m.t0_2.x(columnHash, composer, setHash, composer, applyHash);
            w0.r_2.E(columnModifier, composer, setModifier);
            // Both branches open a group with its own key, so the p(false) after them always has
            // exactly one group to close; the banner wraps HomeTabs on pagerState, padded 16 and
            // 8.
            if (showBanner) {
                composer.b0(410262455);
                s5_2.c(v.b_2.w(v.p1_2.a, 16, 8), 0.0F, e1.n_2.d(1301097014, new HomeTabs(pagerState, 12), composer), composer, 390);
            } else {
                composer.b0(382155964);
            }
            composer.p(false);
            int currentPage = pagerState.g();
            ExportViewModel viewModel = this.viewModel;
            v.r0_2 configuration = this.configuration;
            CoroutineScope coroutineScope = this.coroutineScope;
            h7_2 snackbarHostState = this.snackbarHostState;
            k1.o_2 baseModifier = k1.o_2.a;
            // Page 1 shows the chain list only while the banner is on; with the banner off, page 1
            // falls through to the loading, profile or empty bodies.
            if (currentPage == 1 && showBanner) {
                // Second pager page: reorderable profile list
                composer.b0(411314595);
                x.r_2 listState = x.t_2.a(composer);
                boolean viewModelChanged = composer.h(viewModel);
                Object reorderCallback = composer.P();
                if (viewModelChanged || reorderCallback == emptySlot) {
                    // The last constructor argument differs between the two list branches (0 here,
                    // 1 in the profile branch); the callback is rebuilt only when the viewModel
                    // instance changes.
                    reorderCallback = new ReorderSuspendLambda(viewModel, null, 0);
                    composer.l0(reorderCallback);
                }
                xa.a0_2 reorderState = p0.e_2.G(listState, (Function4) reorderCallback, composer);
                float horizontalPadding = 16;
                // Bottom padding adds 200 to configuration.a(), the same value used as the status
                // card's bottom padding; for example, an a() of 24 gives 224.
                float bottomPadding = configuration.a() + 200;
                v.g1_2 contentPadding = new v.g1_2(horizontalPadding, 8, horizontalPadding, bottomPadding);
                v.f_2 itemSpacing = v.h_2.h(12);
                // The content lambda captures six values, but only uiState, reorderState,
                // viewModel, onProfileClick and coroutineScope are compared, so a different
                // snackbarHostState alone keeps the old lambda.
                boolean inputsChanged = composer.f(uiState) | composer.f(reorderState) | composer.h(viewModel);
                Function1 onProfileClick = this.onProfileClick;
                boolean contentChanged = inputsChanged | composer.f(onProfileClick) | composer.h(coroutineScope);
                Object listContent = composer.P();
                if (contentChanged || listContent == emptySlot) {
                    listContent = new ChainListContent(uiState, reorderState, viewModel, onProfileClick, coroutineScope, snackbarHostState, 1);
                    composer.l0(listContent);
                }
                // listState is the same object given to p0.e_2.G above, so the list and its
                // reorder state share it.
                p0.b_2.a(24582, 488, null, fillMaxSize, null, null, itemSpacing, contentPadding, composer, (Function1) listContent, listState, false);
                composer.p(false);
            } else if (((MainUiState) uiState.getValue()).isLoading) {
                // Loading: centered progress indicator
                composer.b0(414311520);
                // Centres the spinner in a box filling the column; p(true) then closes that box
                // and p(false) closes the branch group.
                i2.q0 loadingPolicy = v.l_2.d(centerAlignment, false);
                int loadingHash = Long.hashCode(composer.T);
                w0.j1_2 loadingLocals = composer.l();
                k1.r_2 loadingModifier = k1.a_2.c(fillMaxSize, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                w0.r_2.E(loadingPolicy, composer, setMeasurePolicy);
                w0.r_2.E(loadingLocals, composer, setLocals);
                m.t0_2.x(loadingHash, composer, setHash, composer, applyHash);
                w0.r_2.E(loadingModifier, composer, setModifier);
                x4_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.p(true);
                composer.p(false);
            } else if (!((MainUiState) uiState.getValue()).profiles.isEmpty()) {
                composer.b0(415957589);
                x.r_2 listState = x.t_2.a(composer);
                boolean viewModelChanged = composer.h(viewModel);
                Object reorderCallback = composer.P();
                if (viewModelChanged || reorderCallback == emptySlot) {
                    reorderCallback = new ReorderSuspendLambda(viewModel, null, 1);
                    composer.l0(reorderCallback);
                }
                xa.a0_2 reorderState = p0.e_2.G(listState, (Function4) reorderCallback, composer);
                v.q_2 listColumnPolicy = v.p_2.a(topArrangement, startAlignment, composer, 0);
                int listColumnHash = Long.hashCode(composer.T);
                w0.j1_2 listColumnLocals = composer.l();
                k1.r_2 listColumnModifier = k1.a_2.c(fillMaxSize, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                w0.r_2.E(listColumnPolicy, composer, setMeasurePolicy);
                w0.r_2.E(listColumnLocals, composer, setLocals);
                m.t0_2.x(listColumnHash, composer, setHash, composer, applyHash);
                w0.r_2.E(listColumnModifier, composer, setModifier);
                if (!((MainUiState) uiState.getValue()).pingingViaGlobalDns.isEmpty()) {
                    // Banner listing the targets currently pinged through global DNS
                    composer.b0(1278337905);
                    k1.i_2 centerVertically = k1.c_2.n;
                    v.y_2 fillMaxWidth = v.p1_2.a;
                    float horizontalPadding = 16;
                    k1.r_2 rowOuterModifier = v.b_2.w(fillMaxWidth, horizontalPadding, 4);
                    t2_2 colorSchemeLocal = s0.w0_2.a;
                    // The row background comes from colour scheme field c with 0.35 as the first
                    // argument of r1.r_2.b. cornerRadius 8 serves both as the rounded shape's
                    // radius and as the second inner padding, with 12 as the first.
                    long rowBackground = r1.r_2.b(0.35F, ((s0.v0_2) composer.j(colorSchemeLocal)).c);
                    float cornerRadius = 8;
                    k1.r_2 rowModifier = v.b_2.w(p.o_2.f(rowOuterModifier, rowBackground, b0.e_2.a(cornerRadius)), 12, cornerRadius);
                    v.l1_2 rowPolicy = v.k1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    w0.j1_2 rowLocals = composer.l();
                    k1.r_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    w0.r_2.E(rowPolicy, composer, setMeasurePolicy);
                    w0.r_2.E(rowLocals, composer, setLocals);
                    m.t0_2.x(rowHash, composer, setHash, composer, applyHash);
                    w0.r_2.E(rowMaterialized, composer, setModifier);
                    x1.e_2 icon = r8.b_2.J();
                    long iconTint = ((s0.v0_2) composer.j(colorSchemeLocal)).a;
                    u2_2.b(icon, null, v.p1_2.j(baseModifier, horizontalPadding), iconTint, composer, 432, 0);
                    v.b_2.g(v.p1_2.n(baseModifier, cornerRadius), composer);
                    List pingTargets = ((MainUiState) uiState.getValue()).pingingViaGlobalDns;
                    Object targetFormatter = composer.P();
                    // The formatter has no keys, so it is created once and reused for as long as
                    // this slot exists.
                    if (targetFormatter == emptySlot) {
                        targetFormatter = new PingTargetFormatter(27);
                        composer.l0(targetFormatter);
                    }
                    // A limit of -1 means joinToString never truncates, so the "..." marker is
                    // never added. Each target passes through the formatter, and the results are
                    // joined with ", " after the fixed prefix; two targets give the prefix
                    // followed by both formatted targets separated by a comma and a space.
                    String pingText = m.t0_2.p("Pinging via Global DNS: ", kotlin.collections.CollectionsKt.joinToString(pingTargets, ", ", "", "", -1, "...", (Function1) targetFormatter));
                    v2.m0_2 bodyStyle = ((f9_2) composer.j(g9.a)).l;
                    p8_2.b(pingText, null, ((s0.v0_2) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, bodyStyle, composer, 0, 24576, 114682);
                    // Closes the row node; the group opened for this banner is closed after the
                    // if/else.
                    composer.p(true);
                } else {
                    // An empty group keeps the group count the same as in the banner branch.
                    composer.b0(1243956549);
                }
                composer.p(false);
                float horizontalPadding = 16;
                float bottomPadding = configuration.a() + 200;
                v.g1_2 contentPadding = new v.g1_2(horizontalPadding, 8, horizontalPadding, bottomPadding);
                v.f_2 itemSpacing = v.h_2.h(12);
                boolean inputsChanged = composer.f(uiState) | composer.f(reorderState) | composer.h(viewModel);
                Function1 onSettingsClick = this.onSettingsClick;
                // Same comparison as in the chain branch, with onSettingsClick in place of
                // onProfileClick; snackbarHostState and the five forwarded state holders are not
                // compared.
                boolean contentChanged = inputsChanged | composer.f(onSettingsClick) | composer.h(coroutineScope);
                Object listContent = composer.P();
                if (contentChanged || listContent == emptySlot) {
                    listContent = new ProfileListContent(uiState, reorderState, viewModel, onSettingsClick, coroutineScope, snackbarHostState, this.onAddProfile, this.onSelectProfile, this.onScan, this.onOpenLog, this.onStatus);
                    composer.l0(listContent);
                }
                p0.b_2.a(24582, 488, null, fillMaxSize, null, null, itemSpacing, contentPadding, composer, (Function1) listContent, listState, false);
                // p(true) closes this branch's column and p(false) closes the branch group.
                composer.p(true);
                composer.p(false);
            } else {
                // No profiles: centered placeholder texts
                composer.b0(414699268);
                i2.q0 emptyBoxPolicy = v.l_2.d(centerAlignment, false);
                int emptyBoxHash = Long.hashCode(composer.T);
                w0.j1_2 emptyBoxLocals = composer.l();
                k1.r_2 emptyBoxModifier = k1.a_2.c(fillMaxSize, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                w0.r_2.E(emptyBoxPolicy, composer, setMeasurePolicy);
                w0.r_2.E(emptyBoxLocals, composer, setLocals);
                m.t0_2.x(emptyBoxHash, composer, setHash, composer, applyHash);
                w0.r_2.E(emptyBoxModifier, composer, setModifier);
                k1.h_2 centerHorizontally = k1.c_2.q;
                // The empty-state column is padded 32 on every side and centres its texts
                // horizontally inside a box that is itself centred.
                k1.r_2 emptyPadding = v.b_2.v(baseModifier, 32);
                v.q_2 emptyColumnPolicy = v.p_2.a(topArrangement, centerHorizontally, composer, 48);
                int emptyColumnHash = Long.hashCode(composer.T);
                w0.j1_2 emptyColumnLocals = composer.l();
                k1.r_2 emptyColumnModifier = k1.a_2.c(emptyPadding, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                w0.r_2.E(emptyColumnPolicy, composer, setMeasurePolicy);
                w0.r_2.E(emptyColumnLocals, composer, setLocals);
                m.t0_2.x(emptyColumnHash, composer, setHash, composer, applyHash);
                w0.r_2.E(emptyColumnModifier, composer, setModifier);
                t2_2 typographyLocal = g9.a;
                v2.m0_2 titleStyle = ((f9_2) composer.j(typographyLocal)).j;
                p8_2.b("No profiles yet", null, 0L, 0L, z2.m_2.g, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                v2.m0_2 hintStyle = ((f9_2) composer.j(typographyLocal)).l;
                p8_2.b("Tap + to add your first profile", null, ((s0.v0_2) composer.j(s0.w0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                // Two p(true) calls close the column and then the box, and p(false) closes the
                // branch group.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            // Closes the outer column; the status card and the sheet below are placed directly in
            // the outer box, on top of that column.
            composer.p(true);
            // Each field is read from the current state and passed to StatusCard by position, so
            // the order of these values must match that function's parameter list.
            ConnectionState connectionState = ((MainUiState) uiState.getValue()).connectionState;
            ServerProfile connectedProfile = ((MainUiState) uiState.getValue()).activeProfile;
            ProfileChain connectedChain = ((MainUiState) uiState.getValue()).activeChain;
            boolean usesChain = ((MainUiState) uiState.getValue()).proxyOnlyMode;
            int chainLength = ((MainUiState) uiState.getValue()).snowflakeBootstrapProgress;
            long uploadSpeed = ((MainUiState) uiState.getValue()).uploadSpeed;
            long downloadSpeed = ((MainUiState) uiState.getValue()).downloadSpeed;
            long bytesSent = ((MainUiState) uiState.getValue()).trafficStats.getBytesSent();
            long bytesReceived = ((MainUiState) uiState.getValue()).trafficStats.getBytesReceived();
            int latencyMs = ((MainUiState) uiState.getValue()).sleepTimerRemainingSeconds;
            boolean viewModelChanged = composer.h(viewModel);
            Object cardAction = composer.P();
            if (viewModelChanged || cardAction == emptySlot) {
                // ActionDispatcher built with 10 becomes the card's click action, rebuilt only
                // when the viewModel instance changes.
                cardAction = new ActionDispatcher(viewModel, 10);
                composer.l0(cardAction);
            }
            Function0 onCardClick = (Function0) cardAction;
            String statusMessage = ((MainUiState) uiState.getValue()).dnsWarning;
            DnsPoolScanState dnsPoolScanState = ((MainUiState) uiState.getValue()).dnsPoolScan;
            k1.j_2 bottomCenter = k1.c_2.k;
            // The card is aligned to the outer box's bottom centre, with configuration.a() as its
            // bottom padding, so it overlays the bottom of the list column.
            MainScreenKt.StatusCard(connectionState, connectedProfile, connectedChain, usesChain, chainLength, uploadSpeed, downloadSpeed, bytesSent, bytesReceived, latencyMs, onCardClick, statusMessage, dnsPoolScanState,
                    v.b_2.z(v.o_2.b.e(baseModifier, bottomCenter), 0.0F, 0.0F, 0.0F, configuration.a(), 7), composer, 0);
            w0.v0_2 showDialog = this.showDialog;
            // showDialog must hold a non-null Boolean, because the value is unboxed here.
            if ((Boolean) showDialog.getValue()) {
                composer.b0(-1677582124);
                e6_2 sheetState = z3.f(6, 2, composer);
                Object dismissAction = composer.P();
                // The dismiss action has no keys, so it keeps the showDialog holder captured on
                // first creation.
                if (dismissAction == emptySlot) {
                    dismissAction = new ToggleStateAction(showDialog, 10);
                    composer.l0(dismissAction);
                }
                // A new AddProfileSheet is constructed on each pass through this branch and handed
                // to e1.n_2.d under a fixed key, together with both dialog callbacks, showDialog
                // and dialogMessage.
                z3.a((Function0) dismissAction, null, sheetState, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        e1.n_2.d(-1829606135, new AddProfileSheet(this.onDismissDialog, this.onConfirmDialog, showDialog, this.dialogMessage, 5), composer), composer, 6);
            } else {
                composer.b0(-1718713358);
            }
            composer.p(false);
            // Closes the outer box opened at the start of the emit path.
            composer.p(true);
        } else {
            // On the skip path only composer.V() is called; no field is read and no node is
            // emitted.
            composer.V();
        }
        return i6.o_2.a;
    }
}
