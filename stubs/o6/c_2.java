// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name.
package o6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    /** Adapts a caller continuation so a state machine typed on these names can complete into it. */
    public static final class Completion extends c_2 {
        @SuppressWarnings("unchecked")
        public Completion(kotlin.coroutines.Continuation<?> caller) {
            super((kotlin.coroutines.Continuation<Object>) caller);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
