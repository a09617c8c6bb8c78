package v;

import app.selririx.ui.ChainItemContent;
import app.selririx.ui.ExportViewModel;
import app.selririx.ui.MainUiState;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * App lambda R8 placed here: variant 1 is the chains page's LazyColumn content, one reorderable chain card
 * (ChainItemContent) per chain of the UI state, keyed by chain id.
 */
public final class m_2 implements Function1 {
    private final w0.v0_2 uiState;
    private final xa.a0_2 reorderState;
    private final ExportViewModel viewModel;
    private final Function1 onNavigateToChain;
    private final i7.a0_2 scope;
    private final s0.h7_2 snackbarHostState;

    public m_2(w0.v0_2 uiState, xa.a0_2 reorderState, ExportViewModel viewModel, Function1 onNavigateToChain,
            i7.a0_2 scope, s0.h7_2 snackbarHostState, int variant) {
        this.uiState = uiState;
        this.reorderState = reorderState;
        this.viewModel = viewModel;
        this.onNavigateToChain = onNavigateToChain;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public Object invoke(Object listScope) {
        List chains = ((MainUiState) uiState.getValue()).chains;
        ChainItemContent item = new ChainItemContent(chains, reorderState, viewModel, onNavigateToChain, uiState, scope,
                snackbarHostState);
        ((androidx.compose.foundation.lazy.LazyListScope) listScope).items(chains.size(),
                new lazylists.ItemsProvider(8, new components.KeyBlock(27), chains),
                new listitems.ContentTypeLambda(chains, 4),
                new composelambda.ComposableLambda(item, true, -1169581380));
        return kotlin.Unit.INSTANCE;
    }
}
