package app.selririx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.UiStateBody;

import material.TopBarDefaults;

/**
 * Builds the top app bar for the export screen. The title lambda reads only uiState. The second
 * content lambda receives every export state holder, so it can read and reset them.
 */
public final class ExportOptionsContent implements Function2 {
    public final runtime.MutableState $uiState;
    public final Function0 $exportAction;
    public final runtime.MutableState $profileList;
    public final runtime.MutableState $passwordState;
    public final runtime.MutableState $expiryState;
    public final runtime.MutableState $compressState;
    public final MainViewModel $exportViewModel;
    public final runtime.MutableState $deviceIdState;
    public final runtime.MutableState $exportingState;
    public final runtime.MutableState $errorState;
    public final runtime.MutableState $result;

    public ExportOptionsContent(runtime.MutableState uiState, Function0 exportAction, runtime.MutableState profileList, runtime.MutableState passwordState, runtime.MutableState expiryState, runtime.MutableState compressState, MainViewModel exportViewModel, runtime.MutableState deviceIdState, runtime.MutableState exportingState, runtime.MutableState errorState, runtime.MutableState result) {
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
            // The fixed key ties the remembered lambda to this call site. A key that changed
            // between compositions would make a new lambda every time instead of reusing the
            // stored one.
            composelambda.ComposableLambda titleLambda = composelambda.ComposableLambdaKt.rememberComposableLambda(-1517222087, new UiStateBody(this.$uiState, 23), (ComposerImpl) composer);
            composelambda.ComposableLambda topBarContentLambda = composelambda.ComposableLambdaKt.rememberComposableLambda(-981828572, new TopBarContent(this.$exportAction, this.$profileList, this.$passwordState, this.$expiryState, this.$compressState, this.$exportViewModel, this.$deviceIdState, this.$exportingState, this.$errorState, this.$result), (ComposerImpl) composer);
            float expandedHeight = TopBarDefaults.expandedHeight;
            // The bar colors come from the theme surface color. Both trailing ints are passed
            // through unchanged.
            material.AppBars.topAppBar(titleLambda, null, null, topBarContentLambda, 0.0f, null, TopBarDefaults.colors(graphics.ThemeColors.surface, (ComposerImpl) composer), (ComposerImpl) composer, 3078, 182);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
