// Stands in for kotlinx.coroutines.CoroutineScope (TaskScope) and BuildersKt.launch (CoroutineBuilders) under renamed names.
package coroutines

import kotlin.coroutines.CoroutineContext

interface TaskScope : i7.CoroutineScope

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): i7.Job =
        i7.d0_2.x(scope, context, block, mask)
}
