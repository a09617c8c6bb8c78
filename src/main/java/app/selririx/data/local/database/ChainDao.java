/*
 * Room data access for saved chains; Room implements the abstract queries, and each runs
 * synchronously on the calling thread. Reads come back in sortOrder order and then id order. The
 * active flag and the order are rewritten in place by bulk updates.
 */
package app.selririx.data.local.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

/** Reads and writes profile_chains. Not for the main thread. */
@Dao
public abstract class ChainDao {
    private final RoomDatabase database;

    public ChainDao(RoomDatabase database) {
        this.database = database;
    }

    /** The database, for observing the table. */
    public RoomDatabase getDatabase() {
        return database;
    }

    @Query("SELECT * FROM profile_chains ORDER BY sortOrder ASC, id ASC")
    public abstract List<ChainEntity> getAll();

    @Query("SELECT * FROM profile_chains WHERE id = :id")
    public abstract ChainEntity getById(long id);

    /**
     * Returns null when no chain is active; when several are, the lowest id wins.
     */
    @Query("SELECT * FROM profile_chains WHERE isActive = 1 ORDER BY id LIMIT 1")
    public abstract ChainEntity getActive();

    /**
     * Gives -1 on an empty table, so adding 1 yields the next free position, which starts at 0.
     */
    @Query("SELECT COALESCE(MAX(sortOrder), -1) FROM profile_chains")
    public abstract int getMaxSortOrder();

    @Insert
    public abstract long insert(ChainEntity chain);

    @Query("DELETE FROM profile_chains WHERE id = :id")
    public abstract int deleteById(long id);

    /** Makes this chain the only active one; an id matching no chain clears the active chain. */
    @Query("UPDATE profile_chains SET isActive = (id = :id)")
    public abstract void setActive(long id);

    @Query("UPDATE profile_chains SET sortOrder = :sortOrder WHERE id = :id")
    public abstract void setSortOrder(long id, int sortOrder);

    /**
     * Saves the order of the given ids in one transaction: each one's sortOrder becomes its index.
     * (Not @Transaction: that makes room-compiler 2.6.1 read Kotlin 2.1 metadata, which it can't.)
     */
    public void updateOrder(List<Long> ids) {
        // A failed update keeps none of the new positions. For ids [7, 3], chain 7 gets 0 and
        // chain 3 gets 1; an id with no row changes nothing.
        database.runInTransaction(() -> {
            for (int i = 0; i < ids.size(); i++) {
                setSortOrder(ids.get(i), i);
            }
        });
    }
}
