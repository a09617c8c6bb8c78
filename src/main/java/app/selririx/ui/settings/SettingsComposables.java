/*
 * Exposes ComposableSingletons.lambda1 as a settings constant for the dialogs' confirm buttons; no
 * instance can be made.
 */
package app.selririx.ui.settings;

/** The settings screen's fixed contents: the "Save" label of its dialogs' confirm button. */
public final class SettingsComposables {
    public static final composelambda.ComposableLambda textButtonContent = app.selririx.ui.ComposableSingletons.lambda1;

    private SettingsComposables() {
    }
}
