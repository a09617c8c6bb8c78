// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl.
package coroutinesjvm;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
