/*
 * Turns Room table invalidations into a Flow. observe emits the query's result once when
 * collected, then again after each change to the named table. io moves one blocking call to the IO
 * dispatcher and suspends the caller until it returns. Both repositories build their readers and
 * writers on these two functions.
 */
package data

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** Runs the query now and again after every change to the table, on the IO dispatcher. */
internal fun <T> RoomDatabase.observe(table: String, query: () -> T): Flow<T> =
    callbackFlow {
        val observer = object : InvalidationTracker.Observer(table) {
            override fun onInvalidated(tables: Set<String>) {
                // conflate below keeps at most one pending signal, so five changes during one
                // running query lead to one more query, not five.
                trySend(Unit)
            }
        }
        invalidationTracker.addObserver(observer)
        // The first signal is sent by hand so a collector gets the current rows at once, without
        // waiting for a change.
        trySend(Unit)
        awaitClose { invalidationTracker.removeObserver(observer) }
    }.conflate().map { query() }.flowOn(Dispatchers.IO)

/** Database work off the caller's thread. */
internal suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }
