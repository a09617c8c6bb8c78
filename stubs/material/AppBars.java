// Stands in for androidx.compose.material3.AppBarKt's TopAppBar: the bar with its title and actions slots.
package material;

public final class AppBars {
    private AppBars() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions: RowScope, expandedHeight, windowInsets, colors, ...) */
    public static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions,
            float expandedHeight, Object windowInsets, Object colors, Object composer, int changed, int defaults) {
        // Height, insets and colours are ignored; only the slots and modifier are recorded.
        M3.open(composer, "TopAppBar", modifier);
        M3.slot(composer, navigationIcon, null);
        M3.slotNode(composer, "Title", title, null);
        M3.slotNode(composer, "Actions", actions, v.Scopes.INSTANCE);
        M3.close(composer);
    }
}
