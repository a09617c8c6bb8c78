/*
 * Holds the state colours as packed Compose colour longs, each built from an ARGB literal through
 * color.
 */
package theme;

/** The colours the connect button, status card and chain cards take for each connection state. */
public final class StatusColors {
    public static final long connectedColor = color(0xFF4CAF50L);
    public static final long connectingColor = color(0xFFFFA000L);
    public static final long errorColor = color(0xFFE53935L);

    private StatusColors() {
    }

    /** A packed Compose colour from its ARGB value. */
    static long color(long argb) {
        // Shifting the 32-bit ARGB into the high half leaves the low bits zero, which Compose
        // reads as the sRGB colour space; 0xFF4CAF50 becomes 0xFF4CAF5000000000.
        return argb << 32;
    }
}
