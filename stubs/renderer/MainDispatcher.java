// Part of the Compose stand-in: the composition's dispatcher, the main looper (delays are looper delays, so
// Robolectric's ShadowLooper.idleFor moves them on).
package renderer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

final class MainDispatcher extends CoroutineDispatcher implements Delay {
    static final MainDispatcher INSTANCE = new MainDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Host.post(block, 0);
    }

    @Override
    public Object delay(long millis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, millis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long millis, CancellableContinuation<? super Unit> continuation) {
        Runnable resume = () -> continuation.resumeWith(Unit.INSTANCE);
        Host.post(resume, millis);
        continuation.invokeOnCancellation(cause -> {
            Host.cancel(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long millis, Runnable block, CoroutineContext context) {
        Host.post(block, millis);
        return () -> Host.cancel(block);
    }

    @Override
    public String toString() {
        return "Main";
    }
}
