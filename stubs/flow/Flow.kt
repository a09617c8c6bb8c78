// Stands in for kotlinx.coroutines.flow.MutableStateFlow (updateState) under a renamed name.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flow

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun updateState(expected: Any?, v: Any?): Boolean
}
