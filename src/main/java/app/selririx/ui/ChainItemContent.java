/*
 * Renders one row of a lazy list of profile chains from the item scope, item index, composer and
 * change flags that it receives. It looks up the chain at the index and builds a string key from
 * "chain_" and the chain's id. It then hands the item scope, modifier and key, together with a
 * ProfileReorderItem built from the captured fields, to p0.e_2.e.
 */
package app.selririx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.selririx.domain.model.ProfileChain;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import s0.h7_2;

public final class ChainItemContent implements Function4 {

    /**
     * Only chains and modifier are used directly here; viewModel, onAction, uiState, scope and
     * listState go unchanged into each ProfileReorderItem.
     */
    public final List chains;
    public final xa.a0_2 modifier;
    public final ExportViewModel viewModel;

    public final Function1 onAction;

    public final w0.v0_2 uiState;
    public final CoroutineScope scope;
    public final h7_2 listState;

    public ChainItemContent(List list, xa.a0_2 modifier, ExportViewModel exportViewModel, Function1 onAction, w0.v0_2 mainUiStateView, CoroutineScope coroutineScope, h7_2 listState) {
        this.chains = list;
        this.modifier = modifier;
        this.viewModel = exportViewModel;
        this.onAction = onAction;
        this.uiState = mainUiStateView;
        this.scope = coroutineScope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 itemScope = (x.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composerScope = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 and 48 hold the change state of the item scope and the index. When the caller
        // leaves them unset they are filled in here, with 4 or 32 meaning changed and 2 or 16
        // meaning unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((ComposerImpl) composerScope).f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composerScope).changed(intValue) ? 32 : 16;
        }
        // False only when the masked flags equal 146, that is, the low bit is clear and bits 2, 16
        // and 128 are set; composer.S receives both, and when it returns false the composer skips
        // to the group end.
        boolean shouldRun = (intValue2 & 147) != 146;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.S(intValue2 & 1, shouldRun)) {
            // The index must lie within chains, or get throws.
            ProfileChain profileChain = (ProfileChain) this.chains.get(intValue);
            composer.b0(-1504734338);
            String concatWithLong = TopBarHelpers.concatWithLong("chain_", profileChain.getId());
            CoroutineScope coroutineScope = this.scope;
            h7_2 listState = this.listState;
            e1.h_2 d = e1.n_2.d(-1895338217, new ProfileReorderItem(profileChain, this.viewModel, this.onAction, this.uiState, coroutineScope, listState), composer);
            // intValue2 & 14 forwards only the item scope's change bits, combined with the
            // constant 0x180000.
            p0.e_2.e(itemScope, this.modifier, concatWithLong, null, false, null, d, composer, intValue2 & 14 | 0x180000);
            composer.p(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
