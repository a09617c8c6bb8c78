/*
 * Builds an export string for the profile held in exportProfile and stores it in the view model's
 * uiState. With protectEnabled set, it works out an expiry time and calls
 * ProfileCodec.encodeProtected with the password, lock flag, bound device id and secrets flag.
 * Without it, a locked profile gets only an error text, and any other profile goes through
 * ProfileCodec.encode. The format state decides where the result goes: "qr" wraps it in QrCodeData
 * with the profile name, and any other value stores the plain string. Afterwards includeSecrets is
 * reset to false and exportProfile to null.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import codec.ProfileCodec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import w0.s2_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExportProfileAction implements Function0 {
    public final ExportViewModel viewModel;
    public final w0.v0_2 exportProfile;
    public final w0.v0_2 protectEnabled;
    public final w0.v0_2 expiryEnabled;
    public final w0.v0_2 expiryDays;
    public final w0.v0_2 exportFormat;
    public final w0.v0_2 password;
    public final w0.v0_2 lockExport;
    public final w0.v0_2 boundDeviceId;
    public final w0.v0_2 includeSecrets;

    public ExportProfileAction(ExportViewModel viewModel, w0.v0_2 exportProfile, w0.v0_2 protectEnabled, w0.v0_2 expiryEnabled, w0.v0_2 expiryDays, w0.v0_2 exportFormat, w0.v0_2 password, w0.v0_2 lockExport, w0.v0_2 boundDeviceId, w0.v0_2 includeSecrets) {
        this.viewModel = viewModel;
        this.exportProfile = exportProfile;
        this.protectEnabled = protectEnabled;
        this.expiryEnabled = expiryEnabled;
        this.expiryDays = expiryDays;
        this.exportFormat = exportFormat;
        this.password = password;
        this.lockExport = lockExport;
        this.boundDeviceId = boundDeviceId;
        this.includeSecrets = includeSecrets;
    }

    @Override
    public final Object invoke() {
        ExportViewModel viewModel = this.viewModel;
        MutableStateFlow uiState = viewModel.uiState;
        ProfileCodec profileCodec = viewModel.profileCodec;
        w0.v0_2 exportProfile = this.exportProfile;
        ServerProfile serverProfile = (ServerProfile) exportProfile.getValue();
        // A null exportProfile makes the whole call do nothing, leaving uiState and every other
        // state as it was.
        if (serverProfile != null) {
            boolean protectedExport = (Boolean) protectEnabled.getValue();
            s2_2 formatState = this.exportFormat;
            w0.v0_2 includeSecretsState = this.includeSecrets;
            if (protectedExport) {
                long expiresAt;
                if ((Boolean) expiryEnabled.getValue()) {
                    Long parsedDays = kotlin.text.StringsKt.toLongOrNull((String) expiryDays.getValue());
                    // A missing or unparseable day count falls back to 30: toLongOrNull returns
                    // null for text such as "7d" or "abc", so those inputs give 30 days.
                    long days = parsedDays != null ? parsedDays.longValue() : 30L;
                    long currentTimeMillis = System.currentTimeMillis();
                    long sixty = 60;
                    // The days are turned into milliseconds and added to the current time. For
                    // example, 30 days is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms past
                    // System.currentTimeMillis(). With expiry switched off, expiresAt stays 0.
                    expiresAt = days * 24 * sixty * sixty * 1000L + currentTimeMillis;
                } else {
                    expiresAt = 0L;
                }
                // Intrinsics.areEqual is an exact, case-sensitive match that is false for null, so
                // only the string "qr" selects the QR path; "QR" or null takes the text path.
                boolean isQr = Intrinsics.areEqual((String) formatState.getValue(), "qr");
                s2_2 passwordState = this.password;
                s2_2 lockExportState = this.lockExport;
                s2_2 boundDeviceIdState = this.boundDeviceId;
                if (isQr) {
                    String str = (String) passwordState.getValue();
                    boolean lock = (Boolean) lockExportState.getValue();
                    String str2 = (String) boundDeviceIdState.getValue();
                    boolean secrets = (Boolean) includeSecretsState.getValue();
                    // Both protected branches throw here if the password or bound device id state
                    // holds null, before anything is encoded or written to uiState.
                    Intrinsics.checkNotNullParameter(str, "password");
                    Intrinsics.checkNotNullParameter(str2, "boundDeviceId");
                    profileCodec.getClass();
                    String encoded = ProfileCodec.encodeProtected(serverProfile, str, expiresAt, lock, str2, secrets);
                    // The QrCodeData carries the profile name and the encoded string; the text
                    // branches put the string in a different argument of copy$default instead.
                    uiState.setValue(ExportUiState.copy$default((ExportUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, new QrCodeData(serverProfile.getName(), encoded), false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536838143));
                } else {
                    String str3 = (String) passwordState.getValue();
                    boolean lock = (Boolean) lockExportState.getValue();
                    String str4 = (String) boundDeviceIdState.getValue();
                    boolean secrets = (Boolean) includeSecretsState.getValue();
                    Intrinsics.checkNotNullParameter(str3, "password");
                    Intrinsics.checkNotNullParameter(str4, "boundDeviceId");
                    profileCodec.getClass();
                    String encoded = ProfileCodec.encodeProtected(serverProfile, str3, expiresAt, lock, str4, secrets);
                    uiState.setValue(ExportUiState.copy$default((ExportUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, encoded, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536866815));
                }
            } else if (Intrinsics.areEqual((String) formatState.getValue(), "qr")) {
                boolean secrets = (Boolean) includeSecretsState.getValue();
                if (serverProfile.isLocked()) {
                    // A locked profile is never encoded without protection. The state gets the
                    // text "Cannot export a locked profile" instead, and the export and secrets
                    // states are still reset afterwards.
                    uiState.setValue(ExportUiState.copy$default((ExportUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, "Cannot export a locked profile", null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
                } else {
                    profileCodec.getClass();
                    if (serverProfile.isLocked()) {
                        throw new IllegalStateException("Cannot export a locked profile");
                    }
                    String encoded = ProfileCodec.encode(serverProfile, secrets);
                    uiState.setValue(ExportUiState.copy$default((ExportUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, new QrCodeData(serverProfile.getName(), encoded), false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536838143));
                }
            } else {
                boolean secrets = (Boolean) includeSecretsState.getValue();
                if (serverProfile.isLocked()) {
                    uiState.setValue(ExportUiState.copy$default((ExportUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, "Cannot export a locked profile", null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
                } else {
                    profileCodec.getClass();
                    if (serverProfile.isLocked()) {
                        throw new IllegalStateException("Cannot export a locked profile");
                    }
                    String encoded = ProfileCodec.encode(serverProfile, secrets);
                    uiState.setValue(ExportUiState.copy$default((ExportUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, encoded, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536866815));
                }
            }
            // These resets run after every branch, including the locked-profile error. An
            // exception from the encoder or from the null checks skips them, however, leaving the
            // selected profile and the secrets flag still set.
            includeSecretsState.setValue(Boolean.FALSE);
            exportProfile.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
