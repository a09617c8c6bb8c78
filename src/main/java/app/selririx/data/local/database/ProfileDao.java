/*
 * Room data access for server profiles; Room implements the abstract queries, and the concrete
 * methods wrap them in a transaction or an executor hop. Reads list pinned profiles before the
 * rest. The active, pinned and order columns are rewritten in place.
 */
package app.selririx.data.local.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** Reads and writes server_profiles. Not for the main thread. */
@Dao
public abstract class ProfileDao {
    private final RoomDatabase database;

    public ProfileDao(RoomDatabase database) {
        this.database = database;
    }

    /** The database, for observing the table. */
    public RoomDatabase getDatabase() {
        return database;
    }

    /** Pinned profiles first, then by the saved order. */
    @Query("SELECT * FROM server_profiles ORDER BY isPinned DESC, sortOrder ASC, id ASC")
    public abstract List<ProfileEntity> getAll();

    @Query("SELECT * FROM server_profiles WHERE id = :id")
    public abstract ProfileEntity getById(long id);

    @Query("SELECT * FROM server_profiles WHERE isActive = 1 ORDER BY id LIMIT 1")
    public abstract ProfileEntity getActive();

    @Query("SELECT COALESCE(MAX(sortOrder), -1) FROM server_profiles")
    public abstract int getMaxSortOrder();

    @Insert
    public abstract long insert(ProfileEntity profile);

    /**
     * Matches the row by id and returns how many rows changed, which is 0 when no row has that id.
     */
    @Update
    public abstract int update(ProfileEntity profile);

    @Query("DELETE FROM server_profiles WHERE id = :id")
    public abstract int deleteById(long id);

    /**
     * The comparison is 1 only for the given id and 0 for every other row, so one statement moves
     * the active flag.
     */
    @Query("UPDATE server_profiles SET isActive = (id = :id)")
    public abstract void setActive(long id);

    @Query("UPDATE server_profiles SET isPinned = NOT isPinned WHERE id = :id")
    protected abstract void flipPinned(long id);

    /** Pins or unpins the profile; callable from any thread, as it runs on the query executor. */
    public void togglePinned(long id) {
        // The task carries no result; it only moves the flip onto the executor.
        FutureTask<Void> task = new FutureTask<>(() -> flipPinned(id), null);
        database.getQueryExecutor().execute(task);
        try {
            // Blocks the calling thread until the executor has run the flip.
            task.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and stops waiting, so the flip may still run after this
            // returns.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // Rethrows the update's own failure as an unchecked exception.
            throw new IllegalStateException(e.getCause());
        }
    }

    @Query("UPDATE server_profiles SET sortOrder = :sortOrder WHERE id = :id")
    public abstract void setSortOrder(long id, int sortOrder);

    /**
     * Saves the order of the given ids in one transaction: each one's sortOrder becomes its index.
     * (Not @Transaction: that makes room-compiler 2.6.1 read Kotlin 2.1 metadata, which it can't.)
     */
    public void updateOrder(List<Long> ids) {
        database.runInTransaction(() -> {
            for (int i = 0; i < ids.size(); i++) {
                setSortOrder(ids.get(i), i);
            }
        });
    }
}
