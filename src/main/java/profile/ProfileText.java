/*
 * Draws the delete dialog's message for one profile, with the profile's name placed between quotes
 * as it stands. When composer.S returns false, composer.V runs and no text is drawn.
 */
package profile;

import app.selririx.domain.model.ServerProfile;

import kotlin.jvm.functions.Function2;

/** Text of the delete dialog: which profile goes. */
public final class ProfileText implements Function2 {
    public final ServerProfile profile;

    public ProfileText(ServerProfile profile, int variant) {
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            components.UiParts.text("Delete \"" + this.profile.getName() + "\"? This cannot be undone.", composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
