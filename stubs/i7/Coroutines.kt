// Stands in for kotlinx.coroutines.CoroutineScope.
package i7

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
