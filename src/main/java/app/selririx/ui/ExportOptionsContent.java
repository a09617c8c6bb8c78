/*
 * Renders a top app bar when invoked with a composer and an int of change flags. The title block
 * reads the captured UI state through UiStateBody. The second block, built by TopBarContent,
 * receives the export callback, the view model and the other eight captured states. Every captured
 * value is fixed at construction and is only passed along here.
 */
package app.selririx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.UiStateBody;

import material.TopBarDefaults;

public final class ExportOptionsContent implements Function2 {
    public final MutableState $uiState;
    public final Function0 $exportAction;
    public final MutableState $profileList;
    public final MutableState $passwordState;
    public final MutableState $expiryState;
    public final MutableState $compressState;
    public final ExportViewModel $exportViewModel;
    public final MutableState $deviceIdState;
    public final MutableState $exportingState;
    public final MutableState $errorState;
    public final MutableState $result;

    public ExportOptionsContent(MutableState uiState, Function0 exportAction, MutableState profileList, MutableState passwordState, MutableState expiryState, MutableState compressState, ExportViewModel exportViewModel, MutableState deviceIdState, MutableState exportingState, MutableState errorState, MutableState result) {
        this.$uiState = uiState;
        this.$exportAction = exportAction;
        this.$profileList = profileList;
        this.$passwordState = passwordState;
        this.$expiryState = expiryState;
        this.$compressState = compressState;
        this.$exportViewModel = exportViewModel;
        this.$deviceIdState = deviceIdState;
        this.$exportingState = exportingState;
        this.$errorState = errorState;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips recomposition when the inputs are unchanged
        if (((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // rememberComposableLambda keeps each block in the composition under its fixed int
            // key. The same wrapper therefore survives recompositions while its captured values
            // are updated.
            composelambda.ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(-1517222087, new UiStateBody(this.$uiState, 23), composer);
            composelambda.ComposableLambda topBarContentLambda = ComposableLambdaKt.rememberComposableLambda(-981828572, new TopBarContent(this.$exportAction, this.$profileList, this.$passwordState, this.$expiryState, this.$compressState, this.$exportViewModel, this.$deviceIdState, this.$exportingState, this.$errorState, this.$result), composer);
            float expandedHeight = TopBarDefaults.expandedHeight;
            // The title block is the first argument and the TopBarContent block the fourth. The
            // colors come from TopBarDefaults using the theme's surface color.
            material.AppBars.topAppBar(titleLambda, null, null, topBarContentLambda, 0.0f, null, TopBarDefaults.colors(graphics.ThemeColors.surface, composer), composer, 3078, 182);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
