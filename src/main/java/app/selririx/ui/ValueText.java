/*
 * Draws a single text chosen by variant through components.UiParts.text when S on the composer
 * returns true, and calls V otherwise. Variant 7 reads a CongestionControl's display name; the
 * other branch treats value as an ImportPreview and builds a multi-line list.
 */
package app.selririx.ui;

import app.selririx.domain.model.CongestionControl;
import app.selririx.domain.model.ServerProfile;

import kotlin.jvm.functions.Function2;

/**
 * A text content. 7: a congestion-control menu item's name. 3: the
 * import preview dialog's text, the profiles about to be imported.
 */
public final class ValueText implements Function2 {
    public final Object value;
    public final int variant;

    public ValueText(Object value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String text;
            // Every variant other than 7, not only 3, takes the import-preview branch, so value
            // must then be an ImportPreview or the cast throws.
            if (this.variant == 7) {
                text = ((CongestionControl) this.value).getDisplayName();
            } else {
                java.util.List profiles = ((ImportPreview) this.value).profiles;
                // Example: profiles named A and B give "2 profiles will be imported:" followed by
                // a bullet line for A and one for B; an empty list gives "0 profiles will be
                // imported:" with no bullets.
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
