/*
 * Holds every argument of one MainScreenKt.MainScreen call, so invoking it calls MainScreen again
 * with the same navigation callbacks, view model and changed flags, on whatever composer it is
 * given. InfoSheetKt shows the same pattern: after drawing, it stores such an object in the d
 * field of what composer.t() returns.
 */
package dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes MainScreenKt.MainScreen with the arguments of its last call. */
public final class MainScreenRestart implements Function2 {
    public final Function1 onNavigateToAddProfile;
    public final Function1 onNavigateToEditProfile;
    public final Function0 onNavigateToSettings;
    public final Function0 onNavigateToProfiles;
    public final Function1 onNavigateToChain;
    public final app.selririx.ui.ExportViewModel viewModel;
    /**
     * These are the flags of the call being repeated; invoke ORs 1 into them before passing them
     * through w0.r_2.H.
     */
    public final int changed;

    public MainScreenRestart(Function1 onNavigateToAddProfile, Function1 onNavigateToEditProfile, Function0 onNavigateToSettings,
            Function0 onNavigateToProfiles, Function1 onNavigateToChain, app.selririx.ui.ExportViewModel viewModel, int changed,
            int variant) {
        this.onNavigateToAddProfile = onNavigateToAddProfile;
        this.onNavigateToEditProfile = onNavigateToEditProfile;
        this.onNavigateToSettings = onNavigateToSettings;
        this.onNavigateToProfiles = onNavigateToProfiles;
        this.onNavigateToChain = onNavigateToChain;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changedArg handed in is not read; the stored flags are used instead.
        app.selririx.ui.MainScreenKt.MainScreen(this.onNavigateToAddProfile, this.onNavigateToEditProfile,
                this.onNavigateToSettings, this.onNavigateToProfiles, this.onNavigateToChain, this.viewModel,
                (w0.m_2) composerArg, w0.r_2.H(this.changed | 1));
        return i6.o_2.a;
    }
}
