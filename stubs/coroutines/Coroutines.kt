// Stands in for kotlinx.coroutines.CoroutineScope (TaskScope) under a renamed name.
package coroutines

interface TaskScope : i7.CoroutineScope
