// Stands in for androidx.compose.foundation.relocation's bringIntoView(node, bounds) top-level function.
package p0

import app.dispatch.Handler
import q1.c_2

suspend fun d(node: Handler, bounds: () -> c_2?) = node.bringIntoView(bounds)
