/*
 * An immutable snapshot of AppSettings, taken field by field in the constructor. Settings builds a
 * new one after every write and places it in its uiState holder, so a UiState never changes once
 * it is made.
 */
package app.selririx.ui.settings;

import java.util.List;

import settings.AppSettings;

/** What the settings screen shows: one reading of the app settings. */
public final class UiState {
    public final boolean disableQuic;
    public final int mtu;
    public final int uploadKbps;
    public final int downloadKbps;
    public final boolean httpProxyAppended;
    public final boolean httpProxyEnabled;
    public final boolean domainRoutingEnabled;
    public final AppSettings.DomainRoutingMode domainRoutingMode;
    public final List<String> domains;

    public UiState(AppSettings settings) {
        // Each getter is read once, here; a later change to AppSettings reaches the screen only
        // through a new UiState.
        this.disableQuic = settings.getDisableQuic();
        this.mtu = settings.getMtu();
        this.uploadKbps = settings.getUploadKbps();
        this.downloadKbps = settings.getDownloadKbps();
        this.httpProxyAppended = settings.getHttpProxyAppended();
        this.httpProxyEnabled = settings.getHttpProxyEnabled();
        this.domainRoutingEnabled = settings.getDomainRoutingEnabled();
        this.domainRoutingMode = settings.getDomainRoutingMode();
        this.domains = settings.getDomains();
    }
}
