/*
 * Draws the content of a connect button in Jetpack Compose: a single connect icon labelled
 * "Disconnect" or "Connect", tinted according to the connected, enabled and compact flags captured
 * when the lambda is built. Compose calls invoke with the current Composer and an int change mask.
 * When the composer reports that the group need not be redrawn, the group is skipped and the
 * earlier output stays.
 */
package app.selririx.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import icons.IconSet;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConnectButtonContent implements Function2 {
    public final boolean $connected;
    public final boolean $enabled;
    public final boolean $compact;

    public ConnectButtonContent(boolean connected, boolean enabled, boolean compact) {
        this.$connected = connected;
        this.$enabled = enabled;
        this.$compact = compact;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer change mask, or the
     * casts throw.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Skip rendering when the composer reports no relevant changes
        boolean mustRender = (changed & 3) != 2;
        // Only the low two bits are read. For changed 6 (binary 110) the low bits are 2, so
        // mustRender is false; changed 7 gives 3, so mustRender is true. Bit 0 is passed on as the
        // force flag.
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRender(forced, mustRender)) {
            ImageVector icon = IconSet.getConnectIcon();
            boolean connected = this.$connected;
            // The label is passed to Icon as its content description.
            String label = connected ? "Disconnect" : "Connect";
            long tint;
            // Only a disconnected, disabled button gets an explicit tint: plain onPrimary when
            // compact, onPrimary at 0.5 alpha otherwise. Every other case uses Unspecified.
            if (!connected && !this.$enabled) {
                if (this.$compact) {
                    // Each branch opens and closes its own group, even the branch that reads
                    // nothing, so the composer sees a distinct group for each branch when the
                    // flags change between compositions.
                    composerImpl.startGroup(-807880377);
                    tint = ((ColorScheme) composerImpl.readLocal(ColorSchemeKt.getLocalColorScheme())).onPrimary;
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(-807878000);
                    tint = Color.copy(((ColorScheme) composerImpl.readLocal(ColorSchemeKt.getLocalColorScheme())).onPrimary, 0.5F);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startGroup(-807882493);
                composerImpl.endGroup(false);
                // With Color.Unspecified, the Material3 Icon applies no tint and draws the vector
                // in its own colours.
                tint = Color.Unspecified;
            }
            IconKt.Icon(icon, label, null, tint, composerImpl, 0, 4);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
