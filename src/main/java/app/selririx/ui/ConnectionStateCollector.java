/*
 * Applies each emitted ConnectionState to the view model's uiState and to its connectingJob,
 * trafficJob and countdownJob fields. emit first writes the state, ids and error, then reconciles
 * the connecting job, then the traffic and countdown jobs, each stage writing another uiState
 * copy. Because the stages test different subtypes, a state that is Connected but not Connecting
 * runs the non-Connecting branch and the Connected branch, while a state that is neither runs both
 * else branches.
 */
package app.selririx.ui;

import androidx.lifecycle.ViewModelKt;
import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.TrafficStats;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Mirrors connection state changes into the UI state and restarts the jobs tied to each state.
public final class ConnectionStateCollector implements FlowCollector {
    public final ExportViewModel this$0;

    public ConnectionStateCollector(ExportViewModel exportViewModel) {
        this.this$0 = exportViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ConnectionState connectionState2 = (ConnectionState) obj;
        boolean isConnected = connectionState2 instanceof ConnectionState.Connected;
        // The profile id is only taken from a Connected state; every other state stores null.
        Long idBoxLong = isConnected ? Long.valueOf(((ConnectionState.Connected) connectionState2).getProfile().getId()) : null;
        Long chainIdBoxLong = null;
        // A chain id of zero or below is treated as absent, e.g. Connected with chainId 0 leaves
        // chainIdBoxLong null.
        if (isConnected && ((ConnectionState.Connected) connectionState2).getChainId() > 0L) {
            chainIdBoxLong = Long.valueOf(((ConnectionState.Connected) connectionState2).getChainId());
        }
        ExportViewModel exportViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = exportViewModel.uiState;
        MainUiState mainUiState = (MainUiState) mutableStateFlow.getValue();
        // When a chain id is present the profile id is dropped, so at most one of the two ids is
        // non-null in the written state.
        if (chainIdBoxLong != null) {
            idBoxLong = null;
        }
        // An Error state supplies its own message; any other state carries over the error already
        // in uiState.
        mutableStateFlow.setValue(MainUiState.copy$default(mainUiState, connectionState2, null, null, false, false, 0, null, null, idBoxLong, chainIdBoxLong, false, connectionState2 instanceof ConnectionState.Error ? ((ConnectionState.Error) connectionState2).getMessage() : ((MainUiState) mutableStateFlow.getValue()).error, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536868094));
        if (connectionState2 instanceof ConnectionState.Connecting) {
            Job job = exportViewModel.connectingJob;
            if (job != null) {
                job.cancel(null);
            }
            // Cancelling the previous job first keeps at most one connecting observer running.
            exportViewModel.connectingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateObserverLambda(exportViewModel, null, 9));
        } else {
            Job job2 = exportViewModel.connectingJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            // Clearing the reference lets the next Connecting state start with no job to cancel.
            exportViewModel.connectingJob = null;
            mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, -1, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870879));
        }
        // Each Connected emission cancels and relaunches both the traffic and countdown jobs instead of
        // stacking duplicates.
        if (isConnected) {
            Job job3 = exportViewModel.trafficJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            // Written before the new traffic job is launched, so the job starts after this reset.
            mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 533725183));
            exportViewModel.trafficJob = BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateObserverLambda(exportViewModel, null, 10));
            Job job4 = exportViewModel.countdownJob;
            if (job4 != null) {
                job4.cancel(null);
            }
            exportViewModel.countdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownJob(exportViewModel, null));
        } else {
            Job job5 = exportViewModel.trafficJob;
            if (job5 != null) {
                job5.cancel(null);
            }
            exportViewModel.trafficJob = null;
            // Read before the copy below replaces trafficStats with TrafficStats.EMPTY, since that
            // copy needs the old byte counts.
            TrafficStats trafficStats = ((MainUiState) mutableStateFlow.getValue()).trafficStats;
            // Keep the last session's totals only if any traffic was recorded.
            boolean hadTraffic = trafficStats.getBytesSent() > 0L || trafficStats.getBytesReceived() > 0L;
            // Example: stats of 1200 sent and 0 received count as traffic, so the session totals
            // become 1200 and 0; with both at zero the earlier totals stay.
            mutableStateFlow.setValue(MainUiState.copy$default((MainUiState) mutableStateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, TrafficStats.Companion.getEMPTY(), 0L, 0L, hadTraffic ? trafficStats.getBytesSent() : ((MainUiState) mutableStateFlow.getValue()).sessionTotalUpload, hadTraffic ? trafficStats.getBytesReceived() : ((MainUiState) mutableStateFlow.getValue()).sessionTotalDownload, null, false, null, 0, null, null, null, 532807679));
            // Polling is stopped only after the final stats have been saved to uiState.
            exportViewModel.stopPolling();
        }
        return Unit.INSTANCE;
    }
}
