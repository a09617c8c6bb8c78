/*
 * Adapts a stored profile and a one-argument callback into a no-argument function, so a row can
 * fire its edit action without passing anything.
 */
package actions;

import app.selririx.domain.model.ServerProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A profile row's edit action: hands the profile's id to the host's edit screen. */
public final class ServerProfileAction implements Function0 {
    public final Function1 onAction;
    public final ServerProfile profile;

    public ServerProfileAction(int variant, Function1 onAction, ServerProfile profile) {
        this.onAction = onAction;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        // Only the profile's id goes to the callback, never the profile itself.
        this.onAction.invoke(this.profile.getId());
        return i6.o_2.a;
    }
}
