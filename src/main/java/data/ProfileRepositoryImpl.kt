/*
 * Reads and writes server profiles through ProfileDao, with ProfileMapper converting between
 * entities and ServerProfile. The Flow readers run their query again through observe on every
 * change to server_profiles. Each suspend call does its DAO work on the IO dispatcher through io.
 * insert and update set the timestamps themselves.
 */
package data

import app.selririx.data.local.database.ProfileDao
import app.selririx.data.mapper.ProfileMapper
import app.selririx.domain.model.ServerProfile
import kotlinx.coroutines.flow.Flow

/** The stored profiles, through ProfileDao and ProfileMapper. */
class ProfileRepositoryImpl(
    val dao: ProfileDao,
    private val mapper: ProfileMapper,
) {
    /** All profiles, pinned first, then in the saved order; follows every change. */
    fun getProfiles(): Flow<List<ServerProfile>> =
        dao.database.observe(TABLE) { mapper.toDomainList(dao.getAll()) }

    /** The active profile, or null; follows every change. */
    fun getActiveProfile(): Flow<ServerProfile?> =
        dao.database.observe(TABLE) { dao.getActive()?.let(mapper::toDomain) }

    /**
     * Null when dao.getById finds no row with this id.
     */
    suspend fun getProfileById(id: Long): ServerProfile? = io { dao.getById(id)?.let(mapper::toDomain) }

    /** Stores a new profile at the end of the order and returns its id. */
    suspend fun insert(profile: ServerProfile): Long = io {
        // One timestamp serves as both the createdAt fallback and updatedAt, so a new profile
        // without a createdAt gets equal values for both.
        val now = System.currentTimeMillis()
        // sortOrder becomes one above the current highest, so a highest of 6 gives 7 and the
        // profile goes last.
        val stored = profile.copy(
            createdAt = if (profile.createdAt > 0L) profile.createdAt else now,
            updatedAt = now,
            sortOrder = dao.getMaxSortOrder() + 1,
        )
        dao.insert(mapper.toEntity(stored))
    }

    suspend fun update(profile: ServerProfile) {
        // Only updatedAt is changed here; createdAt, sortOrder and every other field are stored as
        // the caller gives them.
        io { dao.update(mapper.toEntity(profile.copy(updatedAt = System.currentTimeMillis()))) }
    }

    /**
     * A failure thrown by deleteById comes back as a failed Result instead of being thrown to the
     * caller.
     */
    suspend fun delete(id: Long): Result<Unit> = runCatching {
        io { dao.deleteById(id) }
        Unit
    }

    /** Makes this profile the only active one. */
    suspend fun setActiveProfile(id: Long) {
        io { dao.setActive(id) }
    }

    /** Saves the order of the given profile ids. */
    suspend fun updateProfileOrder(ids: List<Long>) {
        io { dao.updateOrder(ids) }
    }

    private companion object {
        const val TABLE = "server_profiles"
    }
}
