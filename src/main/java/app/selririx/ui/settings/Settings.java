/*
 * Keeps AppSettings and a state holder of UiState in step. Each setter first writes AppSettings
 * and then replaces uiState with a fresh UiState read back from it. Observers therefore see what
 * AppSettings returns after the write, not the value that was passed in.
 */
package app.selririx.ui.settings;

import settings.AppSettings;

/** The settings screen's model: writes go to the app settings, and uiState follows them. */
public final class Settings {
    public final AppSettings appSettings;
    public final w0.v0_2 uiState;

    public Settings(AppSettings appSettings) {
        this.appSettings = appSettings;
        this.uiState = w0.r_2.y(new UiState(appSettings));
    }

    /** Writes one switch: 18 disable QUIC, 19 append the HTTP proxy, 4 domain routing. */
    public void setSwitch(int which, boolean on) {
        if (which == 18) {
            this.appSettings.setDisableQuic(on);
        } else if (which == 19) {
            this.appSettings.setHttpProxyAppended(on);
        } else {
            // Every number other than 18 or 19 lands here, so an unknown switch number turns
            // domain routing on or off.
            this.appSettings.setDomainRoutingEnabled(on);
        }
        this.uiState.setValue(new UiState(this.appSettings));
    }

    public void setMtu(int mtu) {
        this.appSettings.setMtu(mtu);
        this.uiState.setValue(new UiState(this.appSettings));
    }
}
