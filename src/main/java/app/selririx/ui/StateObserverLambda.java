/*
 * Runs an endless poll. Each pass reads the current UI state and one or two controller values,
 * writes a new state only when they differ, and then waits 500 ms. The variant fixed at creation
 * decides which values are copied. The loop keeps no local state across the delay, so each resume
 * re-enters invokeSuspend from the top.
 */
package app.selririx.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Polls the VPN controller twice a second while its job lives: variant 9 (while connecting) copies
 * the connect progress, variant 10 (while connected) the DNS warning and the DNS pool scan.
 */
public final class StateObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    public final int variant;

    public StateObserverLambda(ExportViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateObserverLambda(this.viewModel, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateObserverLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The field named chainRepository holds the VpnController that is polled.
        service.VpnController controller = this.viewModel.chainRepository;
        MutableStateFlow uiState = this.viewModel.uiState;
        while (true) {
            MainUiState state = (MainUiState) uiState.getValue();
            // Every variant other than 9 takes the DNS branch.
            if (this.variant == 9) {
                int progress = (Integer) controller.connectProgress.getValue();
                // Progress 40 against a stored 35 writes 40; on the next pass 40 equals 40 and
                // nothing is written.
                if (progress != state.snowflakeBootstrapProgress) {
                    uiState.setValue(MainUiState.copy$default(state, null, null, null, false, false, progress, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, null, null, 536870879));
                }
            } else {
                String warning = (String) controller.dnsWarning.getValue();
                // dnsPoolScan must hold a non-null value, since equals is called on it; the
                // warning may be null because Objects.equals accepts null.
                app.selririx.tunnel.DnsPoolScanState scan = (app.selririx.tunnel.DnsPoolScanState) controller.dnsPoolScan.getValue();
                if (!java.util.Objects.equals(warning, state.dnsWarning) || !scan.equals(state.dnsPoolScan)) {
                    uiState.setValue(MainUiState.copy$default(state, null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, null, warning, scan, 134217727));
                }
            }
            // The loop never returns by itself; it ends when the coroutine is cancelled, which
            // delay reports by throwing.
            Object slept = DelayKt.delay(500L, this);
            if (slept == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return slept;
            }
        }
    }
}
