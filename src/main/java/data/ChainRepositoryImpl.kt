package data

import app.selririx.data.local.database.ChainDao
import app.selririx.data.local.database.ChainEntity
import app.selririx.domain.model.ProfileChain
import domain.ChainRepository
import kotlinx.coroutines.flow.Flow

/** The stored chains, through ChainDao. */
class ChainRepositoryImpl(private val dao: ChainDao) : ChainRepository {
    override fun getChains(): Flow<List<ProfileChain>> = dao.database.observe(TABLE) { dao.getAll().map(::toDomain) }

    /**
     * Emits null whenever dao.getActive finds no active row.
     */
    override fun getActiveChain(): Flow<ProfileChain?> = dao.database.observe(TABLE) { dao.getActive()?.let(::toDomain) }

    override suspend fun getChainById(id: Long): ProfileChain? = io { dao.getById(id)?.let(::toDomain) }

    override suspend fun insertChain(chain: ProfileChain): Long = io {
        // A createdAt of 0 or below counts as unset and becomes the current time; a positive one
        // is kept.
        val createdAt = if (chain.createdAt > 0L) chain.createdAt else System.currentTimeMillis()
        // Any sortOrder the caller set is replaced by one above the current highest, so a highest
        // of 4 gives 5 and the new chain goes last; the DAO's insert result is returned as the id.
        dao.insert(toEntity(chain.copy(sortOrder = dao.getMaxSortOrder() + 1, createdAt = createdAt)))
    }

    override suspend fun deleteChain(id: Long) {
        io { dao.deleteById(id) }
    }

    override suspend fun setActiveChain(id: Long) {
        io { dao.setActive(id) }
    }

    override suspend fun updateChainOrder(ids: List<Long>) {
        io { dao.updateOrder(ids) }
    }

    /**
     * Ids are parsed leniently: "3, 5,x" gives [3, 5] because each piece is trimmed and
     * non-numbers are dropped, and an entity with no ids gives an empty list.
     */
    private fun toDomain(entity: ChainEntity) = ProfileChain(
        entity.id,
        entity.name,
        entity.profileIds.split(',').mapNotNull { it.trim().toLongOrNull() },
        entity.sortOrder,
        entity.isActive,
        entity.createdAt,
    )

    private fun toEntity(chain: ProfileChain) = ChainEntity(
        chain.id,
        chain.name,
        chain.profileIds.joinToString(","),
        chain.sortOrder,
        chain.isActive,
        chain.createdAt,
    )

    private companion object {
        const val TABLE = "profile_chains"
    }
}
