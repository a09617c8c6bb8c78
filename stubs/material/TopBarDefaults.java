// Stands in for androidx.compose.material3.TopAppBarDefaults: plain values.
package material;

public final class TopBarDefaults {
    /** TopAppBarExpandedHeight (dp). */
    public static final float expandedHeight = 64f;

    private TopBarDefaults() {
    }

    /** topAppBarColors(containerColor): the colour, boxed. */
    public static Object colors(long containerColor, Object composer) {
        // Only the container colour; Compose's TopAppBarColors also holds content colours.
        return new r1.r_2(containerColor);
    }
}
