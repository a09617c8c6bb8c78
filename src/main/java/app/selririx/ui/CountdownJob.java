/*
 * Counts a sleep timer down one second at a time inside a coroutine and disconnects when it runs
 * out. The first entry turns the configured minutes into seconds. Each tick publishes the
 * remaining seconds into the view model's uiState and then delays one second, and each resume
 * lowers the count by one.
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
 * The sleep timer, started on each connect: with a timer set in the settings it counts the seconds
 * down on the status card and disconnects at zero. stopPolling cancels it.
 */
public final class CountdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel viewModel;
    int label;
    int seconds;

    public CountdownJob(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountdownJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Replaces uiState with a copy of its current value that carries seconds as the countdown
     * value, so observers see each tick.
     */
    private void show(int seconds) {
        MutableStateFlow uiState = this.viewModel.uiState;
        uiState.setValue(MainUiState.copy$default((MainUiState) uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, seconds, null, null, null, 503316479));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // Example: 2 minutes gives 120, so 120 down to 1 are shown one second apart. A setting
            // of 0 or less skips the loop.
            this.seconds = this.viewModel.appSettings.getSleepTimerMinutes() * 60;
        } else {
            // Runs on each resume after a delay and performs the decrement that the suspended loop
            // had not yet reached.
            this.seconds--;
        }
        while (this.seconds > 0) {
            show(this.seconds);
            Object slept = DelayKt.delay(1000L, this);
            if (slept == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return slept;
            }
            this.seconds--;
        }
        // After a full countdown the last published value is 1, so this shows 0 and disconnects.
        // With a zero setting, it acts only if uiState still holds a positive count.
        if (this.label == 1 && ((MainUiState) this.viewModel.uiState.getValue()).sleepTimerRemainingSeconds > 0) {
            show(0);
            this.viewModel.connectionManager.disconnect();
        }
        return Unit.INSTANCE;
    }
}
