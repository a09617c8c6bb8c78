/*
 * Exports the current profiles when invoked, using options read from the captured UI states at
 * that moment. It computes an optional expiry time and keeps only unlocked profiles. It then hands
 * those profiles and the options to the view model's exporter and writes the result, or an error
 * message, into the view model's state flow. Finally it sets the captured exporting flag back to
 * false.
 */
package app.selririx.ui;

import androidx.compose.runtime.MutableState;

import app.selririx.domain.model.ServerProfile;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExportProfilesAction implements Function0 {
    public final ExportViewModel $viewModel;
    public final MutableState $expiryEnabledState;
    public final MutableState $expiryDaysState;
    public final MutableState $bundlePasswordState;
    public final MutableState $profilePasswordState;
    public final MutableState $compressState;
    public final MutableState $boundDeviceIdState;
    public final MutableState $includeLockedState;
    public final MutableState $exportingState;

    public ExportProfilesAction(ExportViewModel viewModel, MutableState expiryEnabledState, MutableState expiryDaysState, MutableState bundlePasswordState, MutableState profilePasswordState, MutableState compressState, MutableState boundDeviceIdState, MutableState includeLockedState, MutableState exportingState) {
        this.$viewModel = viewModel;
        this.$expiryEnabledState = expiryEnabledState;
        this.$expiryDaysState = expiryDaysState;
        this.$bundlePasswordState = bundlePasswordState;
        this.$profilePasswordState = profilePasswordState;
        this.$compressState = compressState;
        this.$boundDeviceIdState = boundDeviceIdState;
        this.$includeLockedState = includeLockedState;
        this.$exportingState = exportingState;
    }

    @Override
    public final Object invoke() {
        boolean expiryEnabled = (Boolean) this.$expiryEnabledState.getValue();
        // Expiry time in epoch milliseconds, 0 when the bundle does not expire
        long expiresAt = 0;
        if (expiryEnabled) {
            Long parsedDays = kotlin.text.StringsKt.toLongOrNull((String) this.$expiryDaysState.getValue());
            // The days text falls back to 30 when it is not a whole number, for example when it is
            // empty or "7.5", while "7" gives 7 days.
            long days = parsedDays != null ? parsedDays.longValue() : 30L;
            long now = System.currentTimeMillis();
            long sixty = 60;
            // For 7 days, 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms is added to the current time,
            // and the 30-day default adds 2,592,000,000 ms. Day counts beyond about 106 billion
            // make the long product wrap.
            expiresAt = days * 24 * sixty * sixty * 1000L + now;
        }
        String bundlePassword = (String) this.$bundlePasswordState.getValue();
        String profilePassword = (String) this.$profilePasswordState.getValue();
        boolean compress = (Boolean) this.$compressState.getValue();
        String boundDeviceId = (String) this.$boundDeviceIdState.getValue();
        boolean includeLocked = (Boolean) this.$includeLockedState.getValue();
        ExportViewModel viewModel = this.$viewModel;
        MutableStateFlow mutableStateFlow = viewModel.stateFlow;
        // The profiles come from the view model's state as read at this moment.
        Iterable profiles = ((MainUiState) mutableStateFlow.getValue()).profiles;
        ArrayList exportable = new ArrayList();
        // This filter depends only on isLocked(), and includeLocked is handed to the exporter as
        // read.
        for (Object obj : profiles) {
            if (!((ServerProfile) obj).isLocked()) {
                exportable.add(obj);
            }
        }
        // With no unlocked profiles the exporter is never called. The message goes in as the
        // twelfth copy argument, the same slot the failure branch uses.
        if (exportable.isEmpty()) {
            mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, "No exportable profiles", null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
        } else {
            try {
                // Any Exception thrown by the exporter lands in the catch below. The exported
                // string goes in as the thirteenth copy argument.
                String exported = viewModel.exporter.export(exportable, bundlePassword, profilePassword, expiresAt, compress, boundDeviceId, includeLocked);
                MainUiState exportedState = MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, exported, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536866815);
                mutableStateFlow.setValue(exportedState);
            } catch (Exception e) {
                // The message is built by misc.HashCodeUtils.concat from the fixed prefix and the
                // exception's message.
                mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, misc.HashCodeUtils.concat("Failed to encrypt: ", e.getMessage()), null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
            }
        }
        // This runs after all three outcomes, so the exporting flag is cleared even when nothing
        // was exported or the export failed.
        this.$exportingState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
