// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda whose create takes m6.Continuation.
package o6;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract m6.Continuation create(Object value, m6.Continuation completion);

    /** Where the real machinery calls in: its continuation is adapted to m6.Continuation. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, (m6.Continuation) m6.Continuation.wrap(completion));
    }
}
