// Stands in for kotlinx.coroutines: d0_2 (launch as x, coroutineScope as j), CoroutineScope, Job (cancel as f).
@file:OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)

package i7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

interface CoroutineScope : kotlinx.coroutines.CoroutineScope

interface Job : kotlinx.coroutines.Job {
    fun f(cause: java.util.concurrent.CancellationException?) = cancel(cause)
}

internal class JobRef(j: kotlinx.coroutines.Job) : Job, kotlinx.coroutines.Job by j

object d0_2 {
    /** launch(scope, context, start = DEFAULT, block); mask is the lowered default-argument mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        JobRef(scope.launch(context ?: EmptyCoroutineContext, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit))

    @JvmStatic
    suspend fun <R> j(block: suspend kotlinx.coroutines.CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
