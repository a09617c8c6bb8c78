package app.selririx.data.local.database;

import android.database.Cursor;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.selririx.data.mapper.ProfileMapper;
import app.selririx.domain.model.ServerProfile;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/** The app's Room database, file "slipstream_database", schema version 44. */
@Database(entities = {ProfileEntity.class, ChainEntity.class}, version = 44, exportSchema = false)
public abstract class SelriRixDatabase extends RoomDatabase {
    public abstract ProfileDao profileDao();

    public abstract ChainDao chainDao();

    // The schemas before 44 are not kept, so every step runs the same body: it brings the tables
    // to version 44's columns.
    public static final Migration MIGRATION_5_6 = new UpgradeTo44(5, 6);
    public static final Migration MIGRATION_6_7 = new UpgradeTo44(6, 7);
    public static final Migration MIGRATION_7_8 = new UpgradeTo44(7, 8);
    public static final Migration MIGRATION_8_9 = new UpgradeTo44(8, 9);
    public static final Migration MIGRATION_9_10 = new UpgradeTo44(9, 10);
    public static final Migration MIGRATION_10_11 = new UpgradeTo44(10, 11);
    public static final Migration MIGRATION_11_12 = new UpgradeTo44(11, 12);
    public static final Migration MIGRATION_12_13 = new UpgradeTo44(12, 13);
    public static final Migration MIGRATION_13_14 = new UpgradeTo44(13, 14);
    public static final Migration MIGRATION_14_15 = new UpgradeTo44(14, 15);
    public static final Migration MIGRATION_15_16 = new UpgradeTo44(15, 16);
    public static final Migration MIGRATION_16_17 = new UpgradeTo44(16, 17);
    public static final Migration MIGRATION_17_18 = new UpgradeTo44(17, 18);
    public static final Migration MIGRATION_18_19 = new UpgradeTo44(18, 19);
    public static final Migration MIGRATION_19_20 = new UpgradeTo44(19, 20);
    public static final Migration MIGRATION_20_21 = new UpgradeTo44(20, 21);
    public static final Migration MIGRATION_21_22 = new UpgradeTo44(21, 22);
    public static final Migration MIGRATION_22_23 = new UpgradeTo44(22, 23);
    public static final Migration MIGRATION_23_24 = new UpgradeTo44(23, 24);
    public static final Migration MIGRATION_24_25 = new UpgradeTo44(24, 25);
    public static final Migration MIGRATION_25_26 = new UpgradeTo44(25, 26);
    public static final Migration MIGRATION_26_27 = new UpgradeTo44(26, 27);
    public static final Migration MIGRATION_27_28 = new UpgradeTo44(27, 28);
    public static final Migration MIGRATION_28_29 = new UpgradeTo44(28, 29);
    public static final Migration MIGRATION_29_30 = new UpgradeTo44(29, 30);
    public static final Migration MIGRATION_30_31 = new UpgradeTo44(30, 31);
    public static final Migration MIGRATION_31_32 = new UpgradeTo44(31, 32);
    public static final Migration MIGRATION_32_33 = new UpgradeTo44(32, 33);
    public static final Migration MIGRATION_33_34 = new UpgradeTo44(33, 34);
    public static final Migration MIGRATION_34_35 = new UpgradeTo44(34, 35);
    public static final Migration MIGRATION_35_36 = new UpgradeTo44(35, 36);
    public static final Migration MIGRATION_36_37 = new UpgradeTo44(36, 37);
    public static final Migration MIGRATION_37_38 = new UpgradeTo44(37, 38);
    public static final Migration MIGRATION_38_39 = new UpgradeTo44(38, 39);
    public static final Migration MIGRATION_39_40 = new UpgradeTo44(39, 40);
    public static final Migration MIGRATION_40_41 = new UpgradeTo44(40, 41);
    public static final Migration MIGRATION_41_42 = new UpgradeTo44(41, 42);
    public static final Migration MIGRATION_42_43 = new UpgradeTo44(42, 43);
    public static final Migration MIGRATION_43_44 = new UpgradeTo44(43, 44);

    // Room chains the steps from the file's version up to 44, so a file at version 40 runs four of
    // them. The first adds whatever is missing; the other three find every column present and
    // change nothing.
    static final class UpgradeTo44 extends Migration {
        UpgradeTo44(int from, int to) {
            super(from, to);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The blank profile, mapped to an entity, supplies each new column's default. A row
            // that predates a column therefore reads back the value a new default profile would
            // hold.
            upgrade(db, "server_profiles", new ProfileMapper(new Gson()).toEntity(new ServerProfile()));
            // New chain columns default to an empty name and ids, order 0, inactive, and a time of
            // 0.
            upgrade(db, "profile_chains", new ChainEntity(0L, "", "", 0, false, 0L));
        }
    }

    /**
     * Creates the table if it is missing, then adds each of the entity's columns that the table
     * lacks, with the value the blank row holds as its default.
     */
    static void upgrade(SupportSQLiteDatabase db, String table, Object blank) {
        // A missing table is created with just its key, and the loop below then adds every other
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        Set<String> present = new HashSet<>();
        // table_info returns one row per existing column, and the name values it returns are what
        // the field names are compared against.
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int name = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(name));
            }
        }
        for (Field field : blank.getClass().getDeclaredFields()) {
            // Static and synthetic fields hold no row data and are skipped. A field whose column
            // already exists keeps that column and its values untouched.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || present.contains(field.getName())) {
                continue;
            }
            // The entity fields are private, so reflection must open them before it can read them.
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(blank);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String type;
            String literal;
            if (value instanceof String) {
                type = "TEXT";
                // Single quotes are doubled for SQL: a value of it's becomes 'it''s'.
                literal = "'" + ((String) value).replace("'", "''") + "'";
            } else {
                type = "INTEGER";
                // Booleans become 1 or 0 and numbers their decimal text, so true gives 1 and an
                // int of 30 gives 30. Every non-string field lands in an INTEGER column.
                literal = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
            }
            // SQLite adds a NOT NULL column only when it has a non-null default, and existing rows
            // take that default as their value.
            db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + field.getName() + "` " + type + " NOT NULL DEFAULT " + literal);
        }
    }
}
