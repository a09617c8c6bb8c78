// Stands in for kotlinx.coroutines.flow.MutableStateFlow (updateState) and FlowCollector under renamed names.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flow

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun updateState(expected: Any?, v: Any?): Boolean
}

/** l7.FlowCollector whose emit takes coroutines.Continuation (what m6.Continuation.wrap hands out). */
interface FlowCollector : l7.FlowCollector {
    fun emit(value: Any?, continuation: coroutines.Continuation): Any?

    override fun emit(value: Any?, continuation: m6.Continuation): Any? = emit(value, continuation as coroutines.Continuation)
}
