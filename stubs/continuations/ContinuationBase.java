// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (one type with coroutinesjvm.ContinuationImpl).
package continuations;

public abstract class ContinuationBase extends coroutinesjvm.ContinuationImpl {
    protected ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
