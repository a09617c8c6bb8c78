/*
 * Checks HandlerChain.dispatch with handlers that log to trace when they are called, whether they
 * got the request, and when they finish. handler builds such a Handler, registers it in a chain
 * and returns it.
 */
package app.dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import q1.c_2

/** A request goes to each registered handler in turn, each finishing before the next starts. */
class HandlerChainTest {
    private val request = c_2(1f, 2f, 3f, 4f)
    private val trace = mutableListOf<String>()
    private val chain = HandlerChain()

    private fun handler(name: String, into: HandlerChain = chain, body: suspend () -> Unit = {}) = object : Handler() {
        override suspend fun bringIntoView(bounds: () -> c_2?) {
            // bounds is a lambda; calling it shows whether the chain passes on the dispatched
            // request itself.
            trace += "$name got ${bounds() == request}"
            body()
            trace += "$name done"
        }
    }.also { into.handlers.add(it) }

    @Test
    fun dispatchRunsEachHandlerInOrderAndAwaitsIt() = runBlocking {
        // a runs longest and on another dispatcher, so if dispatch started handlers without
        // awaiting each one, b or c would log done before a.
        handler("a") { withContext(Dispatchers.IO) { delay(50) } }
        handler("b") { delay(20) }
        handler("c")

        chain.dispatch(request)

        assertEquals(listOf("a got true", "a done", "b got true", "b done", "c got true", "c done"), trace)
    }

    @Test
    fun laterAndFailingHandlers() = runBlocking {
        // a registers a handler while it runs; late never appears in trace, which shows dispatch
        // works only on the handlers present when it began.
        handler("a") { handler("late") }
        handler("b")
        chain.dispatch(request)
        assertEquals("a handler registered during dispatch waits for the next one",
            listOf("a got true", "a done", "b got true", "b done"), trace)

        trace.clear()
        val failing = HandlerChain()
        handler("boom", failing) { throw IllegalStateException("boom") }
        handler("after", failing)
        // The inner runBlocking is needed because assertThrows takes a plain lambda; the exception
        // must come out of dispatch as thrown.
        assertThrows(IllegalStateException::class.java) { runBlocking { failing.dispatch(request) } }
        // boom throws before it logs done, and after never runs, so one failure stops the rest of
        // the chain.
        assertEquals(listOf("boom got true"), trace)
    }
}
