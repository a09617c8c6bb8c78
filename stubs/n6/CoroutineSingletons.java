// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons; the given code types it as this name (read, never returned).
package n6;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
