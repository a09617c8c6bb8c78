/*
 * Immutable Room row for profile_chains, built through its constructor and read back through its
 * getters. The member ids live in one text column, so nothing here checks them against
 * server_profiles.
 */
package app.selririx.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stored profile chain; profileIds holds the member ids in order, comma separated. */
@Entity(tableName = "profile_chains")
public final class ChainEntity {
    /**
     * Insert with 0 and SQLite assigns the next id, which ChainDao.insert returns.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    @NonNull private final String name;
    @NonNull private final String profileIds;
    private final int sortOrder;
    private final boolean isActive;
    private final long createdAt;

    /**
     * Room fills every final field through this constructor, so a new column needs a parameter
     * here named like its field.
     */
    public ChainEntity(long id, @NonNull String name, @NonNull String profileIds, int sortOrder, boolean isActive,
            long createdAt) {
        this.id = id;
        this.name = name;
        this.profileIds = profileIds;
        this.sortOrder = sortOrder;
        this.isActive = isActive;
        this.createdAt = createdAt;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public String getProfileIds() { return profileIds; }
    public int getSortOrder() { return sortOrder; }
    public boolean isActive() { return isActive; }
    public long getCreatedAt() { return createdAt; }
}
