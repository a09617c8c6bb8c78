/*
 * Copies each emitted value into the view model's single UI state flow. One class serves seven
 * variants, chosen by the int given at construction. On every emission a variant casts the value
 * to its expected type, reads the current state, builds a copy with the new value in fixed
 * argument places and stores it back. emit never suspends and always returns Unit.
 */
package app.selririx.ui;

import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import app.selririx.domain.model.TrafficStats;
import app.selririx.tunnel.DnsPoolScanState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExportStateCollector implements FlowCollector {
    public final int $r$classId;
    public final ExportViewModel this$0;

    /**
     * The id picks the branch in emit: 0 to 5 select their own cases, and any other value,
     * negative ones included, selects the TrafficStats branch. Emitted values must match the type
     * for that id, or the cast throws ClassCastException.
     */
    public ExportStateCollector(ExportViewModel viewModel, int i) {
        this.$r$classId = i;
        this.this$0 = viewModel;
    }

    // Each variant copies the collected value into its slot of the UI state
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each branch reads stateFlow's value just before writing, so the copy is built from the
        // latest state that branch sees.
        switch (this.$r$classId) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                List profiles = (List) pair.getFirst();
                ProfileChain profileChain = (ProfileChain) pair.getSecond();
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                // The value is a pair of a profile list and a ProfileChain. The chain goes in
                // third and the list eighth.
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, null, profileChain, false, false, 0, null, profiles, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870779));
                break;
            }
            case 1: {
                boolean value = (Boolean) obj;
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                // The Boolean fills the fifth argument, whereas case 5 below puts its Boolean in
                // the fourth.
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, null, null, false, value, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870895));
                break;
            }
            case 2: {
                DnsPoolScanState scanState = (DnsPoolScanState) obj;
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                // The scan state is the last, twenty-ninth argument.
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, scanState, 268435455));
                break;
            }
            case 3: {
                String value = (String) obj;
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                // The string is the twenty-eighth argument.
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, value, null, 402653183));
                break;
            }
            case 4: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                List profiles = (List) pair.getFirst();
                ServerProfile serverProfile = (ServerProfile) pair.getSecond();
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                // Unlike case 0, the list here goes in seventh, with the ServerProfile second.
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, serverProfile, null, false, false, 0, profiles, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536869821));
                break;
            }
            case 5: {
                boolean value = (Boolean) obj;
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, null, null, value, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870903));
                break;
            }
            default: {
                // The stats object goes in eighteenth, and its upload and download speeds go in
                // nineteenth and twentieth, so all three come from the same emission.
                TrafficStats trafficStats = (TrafficStats) obj;
                MutableStateFlow stateFlow = this.this$0.stateFlow;
                stateFlow.setValue(MainUiState.copy$default((MainUiState) stateFlow.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, trafficStats, trafficStats.getUploadSpeed(), trafficStats.getDownloadSpeed(), 0L, 0L, null, false, null, 0, null, null, null, 535953407));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
