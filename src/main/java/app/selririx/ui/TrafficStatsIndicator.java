/*
 * Draws traffic statistics inside an AnimatedVisibility block, as a column that holds a spacer of
 * size 8 followed by a row of text. The row shows the upload speed, then the download speed, then
 * a weighted spacer, and then the combined totals. The four byte counts are fixed at construction,
 * and each is turned into text by TrafficStats.Companion.formatBytes, with "/s" added to the two
 * speeds. invoke receives the visibility scope, the composer and an Integer of changed flags, in
 * that order.
 */
package app.selririx.ui;

import app.selririx.domain.model.TrafficStats;

import kotlin.jvm.functions.Function3;

import s0.f9_2;
import s0.g9;
import s0.p8_2;

import w0.t2_2;

public final class TrafficStatsIndicator implements Function3 {
    public final long downloadSpeed;
    public final long totalDownload;
    public final long totalUpload;
    public final long uploadSpeed;

    public TrafficStatsIndicator(long uploadSpeed, long downloadSpeed, long totalUpload, long totalDownload) {
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
        this.totalUpload = totalUpload;
        this.totalDownload = totalDownload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The casts throw ClassCastException on unexpected argument types; the Integer is only
        // cast, and its value is not used.
        m.z_2 animatedVisibilityScope = (m.z_2) scopeArg;
        ((Integer) changedArg).getClass();
        w0.m_2 composerScope = (w0.m_2) composerArg;
        // Throws if the visibility scope is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        TrafficStats.Companion companion = TrafficStats.Companion;
        // Column layout inputs are gathered first; the same sequence is repeated below for the
        // row, using the same nodeFactory.
        v.q_2 columnPolicy = v.p_2.a(v.h_2.c, k1.c_2.p, composerScope, 0);
        int columnKeyHash = Long.hashCode(((w0.q_2) composerScope).T);
        w0.j1_2 columnLocals = ((w0.q_2) composerScope).l();
        k1.r_2 columnModifier = k1.a_2.c(k1.o_2.a, composerScope);
        k2.e_2 nodeFactory = k2.f_2.b;
        ((w0.q_2) composerScope).e0();
        // Only this branch passes nodeFactory to the composer; otherwise o0 is called instead.
        if (((w0.q_2) composerScope).S) {
            ((w0.q_2) composerScope).k(nodeFactory);
        } else {
            ((w0.q_2) composerScope).o0();
        }
        w0.r_2.E(columnPolicy, composerScope, k2.f_2.f);
        w0.r_2.E(columnLocals, composerScope, k2.f_2.e);
        w0.r_2.w(composerScope, Integer.valueOf(columnKeyHash), k2.f_2.g);
        w0.r_2.A(composerScope, k2.f_2.h);
        w0.r_2.E(columnModifier, composerScope, k2.f_2.d);
        v.b_2.g(v.p1_2.e(k1.o_2.a, 8), composerScope);
        // Padding for the row, built with 22 as its first value and 14 as the mask argument.
        k1.r_2 rowPadding = v.b_2.z(v.p1_2.a, 22, 0.0f, 0.0f, 0.0f, 14);
        v.l1_2 rowPolicy = v.k1_2.a(v.h_2.a, k1.c_2.n, composerScope, 48);
        int rowKeyHash = Long.hashCode(((w0.q_2) composerScope).T);
        w0.j1_2 rowLocals = ((w0.q_2) composerScope).l();
        k1.r_2 rowModifier = k1.a_2.c(rowPadding, composerScope);
        ((w0.q_2) composerScope).e0();
        if (((w0.q_2) composerScope).S) {
            ((w0.q_2) composerScope).k(nodeFactory);
        } else {
            ((w0.q_2) composerScope).o0();
        }
        w0.r_2.E(rowPolicy, composerScope, k2.f_2.f);
        w0.r_2.E(rowLocals, composerScope, k2.f_2.e);
        w0.r_2.w(composerScope, rowKeyHash, k2.f_2.g);
        w0.r_2.A(composerScope, k2.f_2.h);
        w0.r_2.E(rowModifier, composerScope, k2.f_2.d);
        // Upload and download speeds use the same typography field n and the same colour field s
        // of the colour scheme.
        String str = "↑ " + companion.formatBytes(this.uploadSpeed) + "/s";
        w0.q_2 composer = (w0.q_2) composerScope;
        t2_2 typographyLocal = g9.a;
        v2.m0_2 speedStyle = ((f9_2) composer.j(typographyLocal)).n;
        t2_2 colorSchemeLocal = s0.w0_2.a;
        p8_2.b(str, null, ((s0.v0_2) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, speedStyle, composerScope, 0, 0, 131066);
        v.b_2.g(v.p1_2.n(k1.o_2.a, 16), composerScope);
        String str2 = "↓ " + companion.formatBytes(this.downloadSpeed) + "/s";
        v2.m0_2 speedStyle2 = ((f9_2) composer.j(typographyLocal)).n;
        p8_2.b(str2, null, ((s0.v0_2) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, speedStyle2, composerScope, 0, 0, 131066);
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        // A weight of 1.0 with true as its second argument takes the row's leftover width, so the
        // totals text is placed after it.
        v.b_2.g(new v.z0_2(1.0F, true), composerScope);
        // Both totals share one string, upload first, with two spaces before the download arrow.
        String str3 = "↑ " + companion.formatBytes(this.totalUpload) + "  ↓ " + companion.formatBytes(this.totalDownload);
        v2.m0_2 totalStyle = ((f9_2) composer.j(typographyLocal)).o;
        // The totals use the speed text colour at alpha 0.6 and typography field o instead of n.
        p8_2.b(str3, null, r1.r_2.b(0.6f, ((s0.v0_2) composer.j(colorSchemeLocal)).s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composerScope, 0, 0, 131066);
        ((w0.q_2) composerScope).p(true);
        ((w0.q_2) composerScope).p(true);
        return i6.o_2.a;
    }
}
