/*
 * Declares the chain store the app reads and writes. ChainRepositoryImpl backs it with ChainDao,
 * and its Flow readers run again on each table change.
 */
package domain

import app.selririx.domain.model.ProfileChain
import kotlinx.coroutines.flow.Flow

/** The stored profile chains. */
interface ChainRepository {
    /** All chains in the saved order; follows every change. */
    fun getChains(): Flow<List<ProfileChain>>

    /** The active chain, or null; follows every change. */
    fun getActiveChain(): Flow<ProfileChain?>

    /**
     * In ChainRepositoryImpl this is null when ChainDao finds no row with this id.
     */
    suspend fun getChainById(id: Long): ProfileChain?

    /** Stores a new chain at the end of the order and returns its id. */
    suspend fun insertChain(chain: ProfileChain): Long

    /**
     * ChainRepositoryImpl passes the id straight to ChainDao.deleteById on the IO dispatcher.
     */
    suspend fun deleteChain(id: Long)

    /** Makes this chain the only active one; an id of 0 or below clears it. */
    suspend fun setActiveChain(id: Long)

    /** Saves the order of the given chain ids. */
    suspend fun updateChainOrder(ids: List<Long>)
}
