package app.selririx.domain.model;

/**
 * Whether a profile of this tunnel type can be started.
 */
public final class ServerProfileKt {
    public static final boolean isAvailable(final TunnelType tunnelType) {
        switch (tunnelType) {
            case SNOWFLAKE:
            case NAIVE:
            case NAIVE_SSH:
                return false;
            default:
                return true;
        }
    }
}
