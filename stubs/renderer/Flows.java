// Part of the Compose stand-in: coroutine helpers for effects and collectAsState.
package renderer;

import java.lang.reflect.Method;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class Flows {
    private Flows() {
    }

    /** The current value of a StateFlow (or of anything with getValue()), else fallback. */
    public static Object current(Object flow, Object fallback) {
        if (flow instanceof StateFlow) return ((StateFlow<?>) flow).getValue();
        if (flow == null) return fallback;
        try {
            Method m = flow.getClass().getMethod("getValue");
            return m.invoke(flow);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }

    /** Collects a flow in scope, handing each value to sink; null when it is no Flow. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job collect(CoroutineScope scope, Object flow, Consumer<Object> sink) {
        if (!(flow instanceof Flow)) return null;
        Function2 action = (v, cont) -> {
            sink.accept(v);
            return Unit.INSTANCE;
        };
        return FlowKt.launchIn(FlowKt.onEach((Flow) flow, action), scope);
    }

    /** Launches a suspend block (a Function2 of scope and continuation, under any of its names). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, Object block) {
        Function2 fn = block instanceof Function2 ? (Function2) block : (s, cont) -> Fn.call(block, s, cont);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fn);
    }
}
