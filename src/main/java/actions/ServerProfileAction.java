package actions;

import app.selririx.domain.model.ServerProfile;

/** A profile row's edit action: hands the profile's id to the host's edit screen. */
public final class ServerProfileAction implements w6.a_2 {
    public final w6.c_2 onAction;
    public final ServerProfile profile;

    public ServerProfileAction(int variant, w6.c_2 onAction, ServerProfile profile) {
        this.onAction = onAction;
        this.profile = profile;
    }

    @Override
    public final Object a() {
        this.onAction.invoke(this.profile.getId());
        return i6.o_2.a;
    }
}
