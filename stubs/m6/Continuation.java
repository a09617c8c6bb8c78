// Stands in for kotlin.coroutines.Continuation under its obfuscated name; wrap() adapts a real one.
package m6;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static coroutines.Continuation wrap(kotlin.coroutines.Continuation<?> c) {
        if (c == null || c instanceof coroutines.Continuation) return (coroutines.Continuation) c;
        @SuppressWarnings("unchecked") kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) c;
        return new coroutines.Continuation() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return real.getContext(); }
            @Override public void resumeWith(Object result) { real.resumeWith(result); }
        };
    }
}
