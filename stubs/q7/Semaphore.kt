// Stands in for kotlinx.coroutines.sync.SemaphoreImpl.
package q7

import kotlinx.coroutines.sync.Semaphore

class i_2(permits: Int) : Semaphore by Semaphore(permits)
