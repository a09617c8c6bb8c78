package app.dispatch

import p0.d
import q1.c_2
import y0.b_2

/**
 * Holds the registered [Handler]s and passes a request to each of them in order,
 * suspending until every handler has finished with it.
 */
class HandlerChain {
    @JvmField
    val handlers = b_2(arrayOfNulls<Handler>(16))

    suspend fun dispatch(request: c_2) {
        // Snapshot of the backing array and its size taken before the first handler runs.
        val content = handlers.b
        val size = handlers.f
        // Handlers added during dispatch are not reached, since the loop bound was read
        // beforehand.
        for (i in 0 until size) {
            // A null slot below size makes this cast throw.
            d(content[i] as Handler) { request }
        }
    }
}
