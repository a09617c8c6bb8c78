// Stands in for kotlinx.coroutines.flow.MutableStateFlow (u0_2, i/h set).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package l7

import kotlinx.coroutines.flow.MutableStateFlow

class u0_2<T> private constructor(private val d: MutableStateFlow<T>) : MutableStateFlow<T> by d {
    constructor(initial: T) : this(MutableStateFlow(initial))

    /** compareAndSet, where a null [expect] sets unconditionally. */
    @Suppress("UNCHECKED_CAST")
    fun i(expect: Any?, v: Any?): Boolean {
        if (expect == null) { d.value = v as T; return true }
        return d.compareAndSet(expect as T, v as T)
    }

    fun h(v: Any?) { i(null, v) }
}
