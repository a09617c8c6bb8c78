/*
 * A value type for one release record, filled by Gson in UpdateCheck.read. equals and hashCode
 * cover both fields and count two nulls as equal, and toString shows both.
 */
package app.selririx.update;

import java.util.Objects;

/** A newer release that is available: the version the update notice names and the address its download comes from. */
public final class UpdateInfo {
    /**
     * Null when the JSON record lacks the field; UpdateCheck tests it for null before comparing.
     */
    public final String latestVersion;
    public final String downloadUrl;

    public UpdateInfo(String latestVersion, String downloadUrl) {
        this.latestVersion = latestVersion;
        this.downloadUrl = downloadUrl;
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
