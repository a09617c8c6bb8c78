package w0;

import app.selririx.domain.model.CongestionControl;
import app.selririx.domain.model.ServerProfile;

import kotlin.jvm.functions.Function2;

/**
 * App lambda R8 placed here: a text content. 7: a congestion-control menu item's name. 3: the
 * import preview dialog's text, the profiles about to be imported.
 */
public final class r1_2 implements Function2 {
    public final Object value;
    public final int variant;

    public r1_2(Object value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String text;
            if (this.variant == 7) {
                text = ((CongestionControl) this.value).getDisplayName();
            } else {
                java.util.List profiles = ((app.selririx.ui.ImportPreview) this.value).profiles;
                StringBuilder sb = new StringBuilder(profiles.size() == 1 ? "1 profile will be imported:"
                        : profiles.size() + " profiles will be imported:");
                for (Object profile : profiles) {
                    sb.append("\n• ").append(((ServerProfile) profile).getName());
                }
                text = sb.toString();
            }
            components.UiParts.text(text, composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
