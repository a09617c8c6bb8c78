/*
 * Holds every argument of one ChainCard call and replays it when invoked with a composer. The card
 * can then be drawn again with the same chain, items, flags, callbacks and r_2 value.
 */
package app.selririx.ui;

import androidx.compose.runtime.Composer;
import app.selririx.domain.model.ProfileChain;
import k1.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Adapts MainScreenKt.ProfileChainSummary to a two-argument composable lambda. The final
 * constructor int is not stored.
 */
public final class ProfileChainSummaryRestart implements Function2 {
    public final ProfileChain chain;
    /**
     * A raw List passed to ChainCard unchanged; its element type is not checked here.
     */
    public final List items;
    public final boolean flag1;
    public final boolean flag2;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Function0 onRetry;
    public final r_2 scrollState;

    public ProfileChainSummaryRestart(ProfileChain profileChain, List list, boolean z9, boolean z10, Function0 function0, Function0 function02, Function0 function03, r_2 modifier, int i) {
        this.chain = profileChain;
        this.items = list;
        this.flag1 = z9;
        this.flag2 = z10;
        this.onConnect = function0;
        this.onDisconnect = function02;
        this.onRetry = function03;
        this.scrollState = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is cast here; the caller's changed value on the next line is read and
        // discarded and never reaches ChainCard.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // H(1) is passed on every call, whatever flags the caller supplied.
        int changedFlags = w0.r_2.H(1);
        // The fields go to ChainCard in constructor order, with the composer cast to w0.m_2.
        MainScreenKt.ChainCard(this.chain, this.items, this.flag1, this.flag2, this.onConnect, this.onDisconnect, this.onRetry, this.scrollState, (w0.m_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
