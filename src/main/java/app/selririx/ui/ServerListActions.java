/*
 * Runs one of several server-list actions on an ExportViewModel each time invoke is called, chosen
 * by the kind fixed at construction. Every branch that changes the screen reads the current
 * MainUiState from the view model's uiState and writes back a copy$default copy, so fields not
 * passed keep their current values. The ping, sort, profile and reset branches hand longer work to
 * coroutines launched in the view model's scope, while the export branch builds its text
 * synchronously. Every branch returns the same i6.o_2.a value.
 */
package app.selririx.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import sorting.ProfileComparator;

import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ServerProfile;

import export.ProfileExporter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import transform.ExportLineTransform;

public final class ServerListActions implements Function0 {
    public final ExportViewModel viewModel;
    /**
     * Every branch ends with this state set to false, either through MainScreenKt.setDialogVisible
     * in kinds 0 to 4 or through setValue in the last two branches.
     */
    public final w0.v0_2 busyState;
    /**
     * Selects the branch in invoke: 0 and 1 start or stop a run over the profiles, 2 clears the
     * results, 3 sorts by results, 4 builds export text, 5 launches ProfileCoroutine, and any
     * other value launches ResetCoroutine.
     */
    public final int kind;

    public ServerListActions(ExportViewModel viewModel, w0.v0_2 busyState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainScreenKt.setDialogVisible(this.busyState, false);
                ExportViewModel viewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                // Acts as a toggle, so a second invoke while a run is marked active goes to
                // stopPing instead of starting another run.
                if (((MainUiState) mutableStateFlow.getValue()).isPingRunning) {
                    viewModel.stopPing();
                } else {
                    List profiles = ((MainUiState) mutableStateFlow.getValue()).profiles;
                    // With no profiles, nothing is written or launched, and only the dialog is
                    // hidden.
                    if (!profiles.isEmpty()) {
                        Set skippedTypes = ExportViewModel.skippedTunnelTypes;
                        // The map is sized from the profile count, with a floor of 16; for
                        // example, 3 profiles give mapCapacity 5, which is raised to 16.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        // LinkedHashMap keeps the entries in profile order; profiles that share an
                        // id leave one entry holding the later profile's value.
                        LinkedHashMap pingResults = new LinkedHashMap(capacity);
                        for (ServerProfile profile : (List<ServerProfile>) profiles) {
                            // Each profile gets a starting entry before any result arrives:
                            // Skipped if its tunnel type is in the shared skipped set, otherwise
                            // Pending.
                            pingResults.put(profile.getId(), skippedTypes.contains(profile.getTunnelType())
                                    ? PingResult.Skipped.INSTANCE : PingResult.Pending.INSTANCE);
                        }
                        // The fresh map and the true flag are published before the launch, so the
                        // state already shows the run before the coroutine starts.
                        mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, pingResults, true, null, 0, null, null, null, 524287999));
                        // The job is kept in pingJob, and the coroutine receives the same list and
                        // skipped set that were used to build the starting map.
                        viewModel.pingJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingProfilesCoroutine(viewModel, profiles, skippedTypes, null));
                    }
                }
                return i6.o_2.a;
            }
            // Same as case 0, except that the job runs ConnectAllCoroutine, which pings the DNS-tunnel
            // profiles at the Global DNS, instead of PingProfilesCoroutine.
            case 1: {
                MainScreenKt.setDialogVisible(this.busyState, false);
                ExportViewModel viewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                if (((MainUiState) mutableStateFlow.getValue()).isPingRunning) {
                    viewModel.stopPing();
                } else {
                    List profiles = ((MainUiState) mutableStateFlow.getValue()).profiles;
                    if (!profiles.isEmpty()) {
                        Set skippedTypes = ExportViewModel.skippedTunnelTypes;
                        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap pingResults = new LinkedHashMap(capacity);
                        for (ServerProfile profile : (List<ServerProfile>) profiles) {
                            pingResults.put(profile.getId(), skippedTypes.contains(profile.getTunnelType())
                                    ? PingResult.Skipped.INSTANCE : PingResult.Pending.INSTANCE);
                        }
                        mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, pingResults, true, null, 0, null, null, null, 524287999));
                        viewModel.pingJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ConnectAllCoroutineKt.ConnectAllCoroutine((kotlinx.coroutines.CoroutineScope) s, viewModel, profiles, skippedTypes, (kotlin.coroutines.Continuation) c));
                    }
                }
                return i6.o_2.a;
            }
            case 2: {
                MainScreenKt.setDialogVisible(this.busyState, false);
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                // Replaces the result map and the list with empty ones and sets the flag to false;
                // pingJob is neither read nor cancelled here.
                mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, kotlin.collections.MapsKt.emptyMap(), false, kotlin.collections.CollectionsKt.emptyList(), 0, null, null, null, 515899391));
                return i6.o_2.a;
            }
            case 3: {
                MainScreenKt.setDialogVisible(this.busyState, false);
                ExportViewModel viewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                List profiles = ((MainUiState) mutableStateFlow.getValue()).profiles;
                Map pingResults = ((MainUiState) mutableStateFlow.getValue()).pingResults;
                // sortedWith returns a new list and is stable, so profiles that the comparator
                // ranks equal keep their current relative order.
                List sorted = kotlin.collections.CollectionsKt.sortedWith(profiles, new ProfileComparator(pingResults, 4));
                // If the list is element-wise equal to the current one, no state is written and no
                // coroutine is launched.
                if (!sorted.equals(profiles)) {
                    mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, sorted, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870847));
                    // Unlike the ping branches, the returned job is not stored.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ProfileIdsCoroutineKt.ProfileIdsCoroutine(2, viewModel, sorted, (kotlin.coroutines.Continuation) c));
                }
                return i6.o_2.a;
            }
            case 4: {
                MainScreenKt.setDialogVisible(this.busyState, false);
                ExportViewModel viewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                Iterable profiles = ((MainUiState) mutableStateFlow.getValue()).profiles;
                ArrayList exportable = new ArrayList();
                for (Object profile : profiles) {
                    // Only profiles whose isLocked is false can be exported.
                    if (!((ServerProfile) profile).isLocked()) {
                        exportable.add(profile);
                    }
                }
                if (exportable.isEmpty()) {
                    // With nothing exportable, this message is placed in the state instead of
                    // export text.
                    mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, "No exportable profiles", null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868863));
                } else {
                    ProfileExporter exporter = viewModel.exporter;
                    // Throws NullPointerException here if the exporter is null, before any text is
                    // built.
                    exporter.getClass();
                    ArrayList unlocked = new ArrayList();
                    int size = exportable.size();
                    for (int i = 0; i < size; i++) {
                        Object profile = exportable.get(i);
                        if (!((ServerProfile) profile).isLocked()) {
                            unlocked.add(profile);
                        }
                    }
                    // Lines come from ExportLineTransform and are joined by newlines with no
                    // prefix or suffix; the limit of -1 means no limit, so "..." is never
                    // appended. For example, two unlocked profiles give "first line\nsecond line".
                    String exportText = kotlin.collections.CollectionsKt.joinToString(unlocked, "\n", "", "", -1, "...", new ExportLineTransform(exporter, 20));
                    mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, exportText, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536866815));
                }
                return i6.o_2.a;
            }
            case 5: {
                ExportViewModel viewModel = this.viewModel;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileCoroutine(viewModel, null));
                // launch returns without waiting for ProfileCoroutine, so the state is cleared
                // while that work may still be running.
                this.busyState.setValue(false);
                return i6.o_2.a;
            }
            // Catches every kind other than 0 to 5, including negative values.
            default: {
                ExportViewModel viewModel = this.viewModel;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetCoroutine(viewModel, null));
                this.busyState.setValue(false);
                return i6.o_2.a;
            }
        }
    }
}
