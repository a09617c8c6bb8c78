// Stands in for kotlinx.coroutines.flow.MutableStateFlow (updateState) and FlowCollector under renamed names.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flow

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun updateState(expected: Any?, v: Any?): Boolean
}

interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun emit(value: Any?, continuation: coroutines.Continuation): Any?

    override suspend fun emit(value: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, m6.Continuation.wrap(it)) }
    }
}
