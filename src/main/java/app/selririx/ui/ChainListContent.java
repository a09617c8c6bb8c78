/*
 * Fills the chains page's lazy list from the current UI state. Each call reads the chain list once
 * and gives that same list instance to the item content, the key provider and the content-type
 * lambda, so index i means the same chain in all three. An empty list adds zero items.
 */
package app.selririx.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chains page's LazyColumn content (variant 1): one reorderable chain card
 * (ChainItemContent) per chain of the UI state, keyed by chain id.
 */
public final class ChainListContent implements Function1 {
    private final w0.v0_2 uiState;
    private final xa.a0_2 reorderState;
    private final ExportViewModel viewModel;
    private final Function1 onNavigateToChain;
    private final CoroutineScope scope;
    private final s0.h7_2 snackbarHostState;

    /**
     * The stored fields are forwarded to a new ChainItemContent on every call.
     */
    public ChainListContent(w0.v0_2 uiState, xa.a0_2 reorderState, ExportViewModel viewModel, Function1 onNavigateToChain,
            CoroutineScope scope, s0.h7_2 snackbarHostState, int variant) {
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
                new lazylists.ItemsProvider(8, new components.ItemKey(27), chains),
                new listitems.ContentTypeLambda(chains, 4),
                new composelambda.ComposableLambda(item, true, -1169581380));
        return kotlin.Unit.INSTANCE;
    }
}
