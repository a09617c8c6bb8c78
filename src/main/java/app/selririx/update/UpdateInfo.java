package app.selririx.update;

/** A newer release with the address its download comes from. */
public class UpdateInfo extends e6.UpdateInfo {
    public final String downloadUrl;

    public UpdateInfo(String latestVersion, String downloadUrl) {
        super(latestVersion);
        this.downloadUrl = downloadUrl;
    }
}
