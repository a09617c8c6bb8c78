/*
 * Click handler driven by the save flag fixed at construction. It either launches snackbar task
 * variant 2 in the given coroutine scope or makes the captured profile the selected one in a
 * MutableState. It returns Unit in both cases.
 */
package app.selririx.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.selririx.domain.model.ServerProfile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class SelectProfileAction implements Function0 {
    public final SnackbarHostState $hostState;
    public final ServerProfile $profile;
    public final boolean $save;
    public final CoroutineScope $scope;
    public final MutableState $selectedProfile;

    public SelectProfileAction(boolean save, CoroutineScope scope, ServerProfile serverProfile, SnackbarHostState hostState, MutableState selectedProfile) {
        this.$save = save;
        this.$scope = scope;
        this.$profile = serverProfile;
        this.$hostState = hostState;
        this.$selectedProfile = selectedProfile;
    }

    @Override
    public final Object invoke() {
        // With save set, this only launches SnackbarMessageTask variant 2 on the host state and
        // leaves the selection untouched.
        if (this.$save) {
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessageTask(this.$hostState, null, 2));
        } else {
            // Without save, no snackbar is shown, and the captured profile replaces whatever was
            // selected before.
            this.$selectedProfile.setValue(this.$profile);
        }
        return Unit.INSTANCE;
    }
}
