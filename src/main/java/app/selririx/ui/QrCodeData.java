/*
 * Immutable pair of a profile name and a config URI, both required to be non-null, with equality
 * and hashing over both fields.
 */
package app.selririx.ui;

import kotlin.jvm.internal.Intrinsics;

import strings.HashCodeUtils;

public final class QrCodeData {
    public final String configUri;
    public final String profileName;

    public QrCodeData(String profileName, String configUri) {
        // A null for either argument throws NullPointerException here, so neither field is ever
        // null afterwards.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        Intrinsics.checkNotNullParameter(configUri, "configUri");
        this.profileName = profileName;
        this.configUri = configUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeData)) {
            return false;
        }
        QrCodeData qrCodeData = (QrCodeData) obj;
        return Intrinsics.areEqual(this.profileName, qrCodeData.profileName) && Intrinsics.areEqual(this.configUri, qrCodeData.configUri);
    }

    public final int hashCode() {
        // The hash is profileName's hash times 31 plus configUri's hash: hashes 1 and 2 give 33.
        // Swapping the two strings gives 2*31+1=63, a different value.
        return this.configUri.hashCode() + (this.profileName.hashCode() * 31);
    }

    public final String toString() {
        return HashCodeUtils.concat("QrCodeData(profileName=", this.profileName, ", configUri=", this.configUri, ")");
    }
}
