package update;

import java.util.Objects;

/** The update that MainUiState carries; e6.UpdateInfo and app.selririx.update.UpdateInfo are its other names. */
public final class UpdateInfo extends app.selririx.update.UpdateInfo {
    public UpdateInfo(String latestVersion, String downloadUrl) {
        super(latestVersion, downloadUrl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateInfo && Objects.equals(latestVersion, ((UpdateInfo) other).latestVersion)
                && Objects.equals(downloadUrl, ((UpdateInfo) other).downloadUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latestVersion, downloadUrl);
    }

    @Override
    public String toString() {
        return "UpdateInfo(latestVersion=" + latestVersion + ", downloadUrl=" + downloadUrl + ")";
    }
}
