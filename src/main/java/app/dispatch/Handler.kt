/*
 * Base handler whose default bringIntoView accepts a request and does nothing.
 */
package app.dispatch

import q1.c_2

/** A node that can bring a region into view; HandlerChain passes each request to its handlers in turn. */
open class Handler {
    open suspend fun bringIntoView(bounds: () -> c_2?) {}
}
