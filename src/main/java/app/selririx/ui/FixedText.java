/*
 * Maps a numeric variant to one fixed English string and draws it as a composable lambda taking a
 * composer and a changed-flags int. invoke passes its variant to the static text lookup and hands
 * any string it gets to UiParts.text. The switch is the one place where variant numbers are tied
 * to strings, so the named singletons that create these instances must use the same numbers as
 * this table.
 */
package app.selririx.ui;

import kotlin.jvm.functions.Function2;

/**
 * Fixed texts of the main screen: dialog titles and texts (0-18) and overflow-menu items (19-25),
 * reached through the named ComposableSingletons fields. Variant 4 is the guide dialog's empty
 * confirm slot (its buttons sit in the guide text); variants 26-29 belong to screens outside this
 * code and show nothing.
 */
public final class FixedText implements Function2 {
    /**
     * Fixed for each instance; any number without a case below, negatives included, makes text
     * return null.
     */
    public final int variant;

    public FixedText(int variant) {
        this.variant = variant;
    }

    /**
     * Two-part texts are joined inside the literal with a plain space, so each reads as one
     * paragraph.
     */
    static String text(int variant) {
        switch (variant) {
            case 0: return "Exported profiles";
            case 1: return "Help";
            case 2: return "Tap a profile to select it and the connect button to start the VPN. The menu pings, sorts,"
                    + " exports and imports profiles; each row can be edited, pinned, pinged, exported or deleted.";
            case 3: return "Getting started";
            case 5: return "Delete profile";
            case 6: return "Delete all profiles";
            case 7: return "Every profile will be deleted. This cannot be undone.";
            case 8: return "Reset order";
            case 9: return "The custom order is dropped and profiles are sorted by name.";
            case 10: return "Battery optimization";
            case 11: return "Android may stop the VPN in the background. Allow the app to ignore battery optimization"
                    + " to keep it running.";
            case 12: return "Import preview";
            case 13: return "Export all profiles";
            case 14: return "Protected import";
            case 15: return "Import profiles";
            case 16: return "Welcome";
            case 17: return "Profiles carry the servers the VPN tunnels through. Add or import one to get started.";
            case 18: return "Update available";
            case 19: return "Clear ping results";
            case 20: return "Sort by ping";
            case 21: return "All profiles as text";
            case 22: return "Export all";
            case 23: return "Import";
            case 24: return "Reset order";
            case 25: return "Delete all profiles";
            default: return null;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // The text is looked up and drawn only when S returns true; otherwise V is called and no
        // lookup happens.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String text = text(this.variant);
            // A null from text, as for variant 27, skips the draw call, and invoke still returns
            // normally.
            if (text != null) {
                components.UiParts.text(text, composer);
            }
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
