package e6;

/** A newer release that is available: the version the update notice names. */
public class UpdateInfo {
    public final String latestVersion;

    public UpdateInfo(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
