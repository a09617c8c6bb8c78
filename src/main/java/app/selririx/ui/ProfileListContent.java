/*
 * Fills a lazy list with one item per profile in the current UI state. When invoked with the list
 * scope it reads the profile list once. It then registers that many items with a key block, a
 * content-type block and an item block built from ProfileListItem, which receives the list and all
 * eleven captured values.
 */
package app.selririx.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileListContent implements Function1 {
    public final MutableState $uiState;
    public final xa.a0_2 $reorderState;
    public final ExportViewModel $viewModel;
    public final Function1 $itemContent;
    public final CoroutineScope $scope;
    public final SnackbarHostState $snackbarHostState;
    public final MutableState $passwordState;
    public final MutableState $expiryState;
    public final MutableState $compressState;
    public final MutableState $deviceIdState;
    public final MutableState $exportingState;

    public ProfileListContent(MutableState uiState, xa.a0_2 reorderState, ExportViewModel viewModel, Function1 itemContent, CoroutineScope scope, SnackbarHostState snackbarHostState, MutableState passwordState, MutableState expiryState, MutableState compressState, MutableState deviceIdState, MutableState exportingState) {
        this.$uiState = uiState;
        this.$reorderState = reorderState;
        this.$viewModel = viewModel;
        this.$itemContent = itemContent;
        this.$scope = scope;
        this.$snackbarHostState = snackbarHostState;
        this.$passwordState = passwordState;
        this.$expiryState = expiryState;
        this.$compressState = compressState;
        this.$deviceIdState = deviceIdState;
        this.$exportingState = exportingState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // The item count and all three blocks share this one list object, read when invoke runs.
        List profiles = ((MainUiState) this.$uiState.getValue()).profiles;
        components.ItemKey keyBlock = new components.ItemKey(26);
        int size = profiles.size();
        // items takes the count, then the key, content-type and item-content blocks in that order.
        // itemsProvider therefore supplies the keys and contentTypeLambda the content types.
        lazylists.ItemsProvider itemsProvider = new lazylists.ItemsProvider(8, keyBlock, profiles);
        listitems.ContentTypeLambda contentTypeLambda = new listitems.ContentTypeLambda(profiles, 4);
        // The states and the snackbar host are cast to w0.v0_2 and s0.h7_2, so an object of
        // another type fails here with ClassCastException.
        ProfileListItem profileListItem = new ProfileListItem(profiles, this.$reorderState, (w0.v0_2) this.$uiState, this.$viewModel, this.$itemContent, this.$scope, (s0.h7_2) this.$snackbarHostState, (w0.v0_2) this.$passwordState, (w0.v0_2) this.$expiryState, (w0.v0_2) this.$compressState, (w0.v0_2) this.$deviceIdState, (w0.v0_2) this.$exportingState);
        // The item block is wrapped with true as its second argument, whereas every
        // ComposableSingletons field passes false.
        LazyColumn.items(size, itemsProvider, contentTypeLambda, new composelambda.ComposableLambda(profileListItem, true, 802480018));
        return kotlin.Unit.INSTANCE;
    }
}
