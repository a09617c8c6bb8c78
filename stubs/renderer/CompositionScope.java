// Part of the Compose stand-in: rememberCoroutineScope's scope, a child of the composition's; cancelled when forgotten.
package renderer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CompositionScope implements CoroutineScope, Forgettable {
    private final Job job;
    private final CoroutineContext context;

    public CompositionScope(Host host) {
        job = JobKt.Job(host.job);
        context = host.scope.getCoroutineContext().plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }
}
