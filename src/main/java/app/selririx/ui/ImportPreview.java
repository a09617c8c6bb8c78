/*
 * Holds the list of parsed profiles as it was passed in; the reference is stored, not copied.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import java.util.List;

/** Profiles read from shared text, shown for confirmation before they are saved. */
public final class ImportPreview {
    public final List<ServerProfile> profiles;

    public ImportPreview(List<ServerProfile> profiles) {
        this.profiles = profiles;
    }
}
