package app.selririx.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The add-profile sheet. Variant 5: the protocol tiles (a tap closes the
 * sheet and hands the type to the host's add screen), then "Import" (opens the import dialog) and
 * "Manage profiles" (the host's profiles screen). Variants 0 and 1 are those two clicks.
 */
public final class AddProfileSheet implements Function3, Function0 {
    public final Function0 onManageProfiles;
    public final Function1 onAddProfile;
    public final w0.v0_2 sheetState;
    public final w0.v0_2 importState;
    public final int variant;

    public AddProfileSheet(Function0 onManageProfiles, Function1 onAddProfile, w0.v0_2 sheetState, w0.v0_2 importState, int variant) {
        this.onManageProfiles = onManageProfiles;
        this.onAddProfile = onAddProfile;
        this.sheetState = sheetState;
        this.importState = importState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            components.UiParts.column(v.b_2.w(v.p1_2.a, 16, 8), composer);
            components.UiParts.title("Add profile", composer);
            components.UiParts.row(v.p1_2.a, composer);
            new ProtocolMenuContent(0, this.sheetState, this.onAddProfile).invoke(v.Scopes.INSTANCE, composer, 0);
            components.UiParts.end(composer);
            components.UiParts.textButton("Import", new AddProfileSheet(null, null, this.sheetState, this.importState, 0), composer);
            components.UiParts.textButton("Manage profiles", new AddProfileSheet(this.onManageProfiles, null, this.sheetState, null, 1),
                    composer);
            components.UiParts.end(composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }

    @Override
    public final Object invoke() {
        this.sheetState.setValue(Boolean.FALSE);
        if (this.variant == 0) {
            this.importState.setValue(Boolean.TRUE);
        } else {
            this.onManageProfiles.invoke();
        }
        return i6.o_2.a;
    }
}
