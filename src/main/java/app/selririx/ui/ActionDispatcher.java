/*
 * Maps a small integer id to one ExportViewModel action, so one Function0 class can serve many
 * click handlers. invoke reads the id chosen at construction and either calls a view-model method
 * directly or, for ids 0, 4 and 9, works on the shared uiState flow and may launch a coroutine in
 * the view model's scope. Several ids reach the same method, so renumbering must keep each
 * caller's id pointing at the intended action.
 */
package app.selririx.ui;

import androidx.lifecycle.ViewModelKt;
import app.selririx.tasks.ImportPreviewTask;
import app.selririx.update.UpdateInfo;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionDispatcher implements Function0 {
    /**
     * Fixed at construction; selects the branch in invoke, and any value outside 0 to 12 falls to
     * the default branch.
     */
    public final int classId;
    public final ExportViewModel viewModel;

    public ActionDispatcher(ExportViewModel exportViewModel, int i) {
        this.classId = i;
        this.viewModel = exportViewModel;
    }

    @Override
    public final Object invoke() {
        ExportViewModel exportViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                MutableStateFlow mutableStateFlow2 = exportViewModel.uiState;
                // With no available update, id 0 does nothing at all: no state change and no
                // download.
                UpdateInfo updateInfo = ((MainUiState) mutableStateFlow2.getValue()).availableUpdate;
                if (updateInfo != null) {
                    // The URL is taken from the snapshot that passed the null check, before
                    // uiState is replaced below.
                    String downloadUrl = updateInfo.downloadUrl;
                    mutableStateFlow2.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow2.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 469762047));
                    // The download runs in the view-model scope, so it is tied to that scope
                    // rather than to the caller.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadUpdateTask(exportViewModel, downloadUrl, null, 1));
                }
                break;
            case 1:
                exportViewModel.onConfirm();
                break;
            case 2:
                exportViewModel.onCancel();
                break;
            case 3:
                exportViewModel.onRetry();
                break;
            case 4:
                MutableStateFlow mutableStateFlow = exportViewModel.uiState;
                // Id 4 only writes a state copy; the mask decides which fields take the arguments
                // and which keep their current values.
                mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536838143));
                break;
            case 5:
                exportViewModel.onDismiss();
                break;
            case 6:
                exportViewModel.onCancel();
                break;
            case 7:
                exportViewModel.onConfirm();
                break;
            case 8:
                exportViewModel.onSelect();
                break;
            case 9:
                // Reads the preview from the current state; if none is set, id 9 launches nothing.
                ImportPreview importPreview = ((MainUiState) exportViewModel.uiState.getValue()).importPreview;
                if (importPreview != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportPreviewTask(importPreview, exportViewModel, null, 8));
                }
                break;
            case 10:
                exportViewModel.stopPolling();
                break;
            case 11:
                exportViewModel.onRetry();
                break;
            case 12:
                exportViewModel.onDismiss();
                break;
            default:
                exportViewModel.onSelect();
                break;
        }
        return Unit.INSTANCE;
    }
}
