/*
 * Implements the Room database for two tables, DietDays and FoodSets, and hands out their DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate (schema version 1) in the platform helper, and
 * that delegate creates, drops, opens and validates both tables. The callbacks in mCallbacks are
 * forwarded at each stage, and onOpen stores the database in mDatabase before the invalidation
 * tracker is set up. The invalidation tracker watches the same two table names, and clearAllTables
 * empties both in one transaction. recipeDao and dietDao each create their DAO on first call and
 * return that same instance afterwards.
 */
package com.dalnetix.fitnessapp.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.DietDayDaoImpl;
import app.data.dao.CynoVoDao;
import app.data.dao.CynoVoDaoImpl;
import app.data.dao.ItemDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NutritionRoomDatabase_Impl extends NutritionRoomDatabase {
    // Holds the ItemDao that recipeDao() returns, as a DietDayDaoImpl. It stays null until the
    // first call. It is volatile so that a thread reading it outside the synchronized block sees
    // the fully built instance that another thread assigned inside the block.
    public volatile ItemDao cynoVoDao;

    // Holds the CynoVoDao handed out by dietDao(). It is volatile for the same double-checked
    // locking reason as the field above.
    public volatile CynoVoDao dietDao;

    // Builds the open helper that the database uses. The RoomOpenHelper is passed as the callback,
    // so it receives the create, open and upgrade events and routes them to the delegate below.
    // clearAllTables later gets its writable database through super.getOpenHelper().
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration containerBinding) {
        // The delegate is built with schema version 1. Of the two strings after the delegate, the
        // first is the same value that createAllTables writes into room_master_table, so the two
        // must be changed together.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(containerBinding, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Stores four meals per day in one row: breakfest, lunch, dinner and snack. Each
                // meal has the same 16 prefixed columns, and all of them are nullable, so a day
                // may lack any meal. With the 5 day columns this gives 5 + 4×16 = 69 columns.
                // listId is the primary key without AUTOINCREMENT, so callers supply it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DietDays` (`listId` INTEGER NOT NULL, `textDay` INTEGER NOT NULL, `textDayOfWeek` INTEGER NOT NULL, `month` INTEGER NOT NULL, `past` INTEGER NOT NULL, `breakfest_cardType` INTEGER, `breakfest_isEaten` INTEGER, `breakfest_id` INTEGER, `breakfest_complexity` INTEGER, `breakfest_cookingTime` INTEGER, `breakfest_dishType` INTEGER, `breakfest_image` TEXT, `breakfest_ingredients` TEXT, `breakfest_kkal` INTEGER, `breakfest_name` TEXT, `breakfest_preferences` TEXT, `breakfest_cookingSteps` TEXT, `breakfest_carbo` INTEGER, `breakfest_fats` INTEGER, `breakfest_fiber` INTEGER, `breakfest_protein` INTEGER, `lunch_cardType` INTEGER, `lunch_isEaten` INTEGER, `lunch_id` INTEGER, `lunch_complexity` INTEGER, `lunch_cookingTime` INTEGER, `lunch_dishType` INTEGER, `lunch_image` TEXT, `lunch_ingredients` TEXT, `lunch_kkal` INTEGER, `lunch_name` TEXT, `lunch_preferences` TEXT, `lunch_cookingSteps` TEXT, `lunch_carbo` INTEGER, `lunch_fats` INTEGER, `lunch_fiber` INTEGER, `lunch_protein` INTEGER, `dinner_cardType` INTEGER, `dinner_isEaten` INTEGER, `dinner_id` INTEGER, `dinner_complexity` INTEGER, `dinner_cookingTime` INTEGER, `dinner_dishType` INTEGER, `dinner_image` TEXT, `dinner_ingredients` TEXT, `dinner_kkal` INTEGER, `dinner_name` TEXT, `dinner_preferences` TEXT, `dinner_cookingSteps` TEXT, `dinner_carbo` INTEGER, `dinner_fats` INTEGER, `dinner_fiber` INTEGER, `dinner_protein` INTEGER, `snack_cardType` INTEGER, `snack_isEaten` INTEGER, `snack_id` INTEGER, `snack_complexity` INTEGER, `snack_cookingTime` INTEGER, `snack_dishType` INTEGER, `snack_image` TEXT, `snack_ingredients` TEXT, `snack_kkal` INTEGER, `snack_name` TEXT, `snack_preferences` TEXT, `snack_cookingSteps` TEXT, `snack_carbo` INTEGER, `snack_fats` INTEGER, `snack_fiber` INTEGER, `snack_protein` INTEGER, PRIMARY KEY(`listId`))");
                // id is AUTOINCREMENT and has no NOT NULL, so an insert with a null id gets a new,
                // increasing id from SQLite. pieces is REAL, so amounts may be fractional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodSets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `title` TEXT NOT NULL, `pieces` REAL NOT NULL, `units` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
                // This bookkeeping table keeps a single row with id 42. INSERT OR REPLACE
                // overwrites that row rather than failing if it already exists.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f4d4899e192626ad15d7b043c64b71b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a database where either table is already gone.
                // Callbacks are told only after both tables have been dropped.
                _db.execSQL("DROP TABLE IF EXISTS `DietDays`");
                _db.execSQL("DROP TABLE IF EXISTS `FoodSets`");
                // mCallbacks is null when no callbacks were registered, so every forwarding loop
                // guards for that and then walks the list by index.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Only forwards the event; the tables themselves were already made in
                // createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so that the invalidation tracker and the callbacks that
                // follow work against this opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration and drops FTS sync triggers through DBUtil, so
                // migrations can change tables without those triggers firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table and compares it with TableInfo.read of
            // the real table. The first mismatch returns an invalid result carrying both
            // descriptions. DietDays is checked first, so a FoodSets mismatch is only reported
            // once DietDays matches.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 69 equals the column count: 5 day columns plus 4 meals × 16
                // columns.
                final HashMap<String, TableInfo.Column> _columnsDietDays = new HashMap<String, TableInfo.Column>(69);
                // The arguments are name, SQL type, notNull, primary key position, default value
                // and created-from. listId is the only column with position 1. notNull true here
                // matches the NOT NULL in the CREATE statement.
                _columnsDietDays.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, 1));
                _columnsDietDays.put("textDay", new TableInfo.Column("textDay", "INTEGER", true, 0, null, 1));
                _columnsDietDays.put("textDayOfWeek", new TableInfo.Column("textDayOfWeek", "INTEGER", true, 0, null, 1));
                _columnsDietDays.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
                _columnsDietDays.put("past", new TableInfo.Column("past", "INTEGER", true, 0, null, 1));
                // Meal columns use notNull false, matching their nullable declarations, so a row
                // with an empty breakfast still validates.
                _columnsDietDays.put("breakfest_cardType", new TableInfo.Column("breakfest_cardType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_isEaten", new TableInfo.Column("breakfest_isEaten", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_id", new TableInfo.Column("breakfest_id", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_complexity", new TableInfo.Column("breakfest_complexity", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_cookingTime", new TableInfo.Column("breakfest_cookingTime", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_dishType", new TableInfo.Column("breakfest_dishType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_image", new TableInfo.Column("breakfest_image", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("breakfest_ingredients", new TableInfo.Column("breakfest_ingredients", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("breakfest_kkal", new TableInfo.Column("breakfest_kkal", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_name", new TableInfo.Column("breakfest_name", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("breakfest_preferences", new TableInfo.Column("breakfest_preferences", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("breakfest_cookingSteps", new TableInfo.Column("breakfest_cookingSteps", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("breakfest_carbo", new TableInfo.Column("breakfest_carbo", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_fats", new TableInfo.Column("breakfest_fats", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_fiber", new TableInfo.Column("breakfest_fiber", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("breakfest_protein", new TableInfo.Column("breakfest_protein", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_cardType", new TableInfo.Column("lunch_cardType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_isEaten", new TableInfo.Column("lunch_isEaten", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_id", new TableInfo.Column("lunch_id", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_complexity", new TableInfo.Column("lunch_complexity", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_cookingTime", new TableInfo.Column("lunch_cookingTime", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_dishType", new TableInfo.Column("lunch_dishType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_image", new TableInfo.Column("lunch_image", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("lunch_ingredients", new TableInfo.Column("lunch_ingredients", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("lunch_kkal", new TableInfo.Column("lunch_kkal", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_name", new TableInfo.Column("lunch_name", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("lunch_preferences", new TableInfo.Column("lunch_preferences", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("lunch_cookingSteps", new TableInfo.Column("lunch_cookingSteps", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("lunch_carbo", new TableInfo.Column("lunch_carbo", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_fats", new TableInfo.Column("lunch_fats", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_fiber", new TableInfo.Column("lunch_fiber", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("lunch_protein", new TableInfo.Column("lunch_protein", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_cardType", new TableInfo.Column("dinner_cardType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_isEaten", new TableInfo.Column("dinner_isEaten", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_id", new TableInfo.Column("dinner_id", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_complexity", new TableInfo.Column("dinner_complexity", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_cookingTime", new TableInfo.Column("dinner_cookingTime", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_dishType", new TableInfo.Column("dinner_dishType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_image", new TableInfo.Column("dinner_image", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("dinner_ingredients", new TableInfo.Column("dinner_ingredients", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("dinner_kkal", new TableInfo.Column("dinner_kkal", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_name", new TableInfo.Column("dinner_name", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("dinner_preferences", new TableInfo.Column("dinner_preferences", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("dinner_cookingSteps", new TableInfo.Column("dinner_cookingSteps", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("dinner_carbo", new TableInfo.Column("dinner_carbo", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_fats", new TableInfo.Column("dinner_fats", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_fiber", new TableInfo.Column("dinner_fiber", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("dinner_protein", new TableInfo.Column("dinner_protein", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_cardType", new TableInfo.Column("snack_cardType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_isEaten", new TableInfo.Column("snack_isEaten", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_id", new TableInfo.Column("snack_id", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_complexity", new TableInfo.Column("snack_complexity", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_cookingTime", new TableInfo.Column("snack_cookingTime", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_dishType", new TableInfo.Column("snack_dishType", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_image", new TableInfo.Column("snack_image", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("snack_ingredients", new TableInfo.Column("snack_ingredients", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("snack_kkal", new TableInfo.Column("snack_kkal", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_name", new TableInfo.Column("snack_name", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("snack_preferences", new TableInfo.Column("snack_preferences", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("snack_cookingSteps", new TableInfo.Column("snack_cookingSteps", "TEXT", false, 0, null, 1));
                _columnsDietDays.put("snack_carbo", new TableInfo.Column("snack_carbo", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_fats", new TableInfo.Column("snack_fats", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_fiber", new TableInfo.Column("snack_fiber", "INTEGER", false, 0, null, 1));
                _columnsDietDays.put("snack_protein", new TableInfo.Column("snack_protein", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices exist, so the sets are empty. An index added to the
                // CREATE statement would also have to be added here, or validation fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDietDays = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDietDays = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDietDays = new TableInfo("DietDays", _columnsDietDays, _foreignKeysDietDays, _indicesDietDays);
                final TableInfo _existingDietDays = TableInfo.read(_db, "DietDays");
                // TableInfo.equals compares the name, columns, foreign keys and indices. A
                // difference in any of them yields this failure message, which names the DietDay
                // entity.
                if (! _infoDietDays.equals(_existingDietDays)) {
                    return new RoomOpenHelper.ValidationResult(false, "DietDays(com.dalnetix.fitnessapp.data.room.entities.DietDay).\n"
                            + " Expected:\n" + _infoDietDays + "\n"
                            + " Found:\n" + _existingDietDays);
                }
                // FoodSets has 7 columns, which matches the map capacity.
                final HashMap<String, TableInfo.Column> _columnsFoodSets = new HashMap<String, TableInfo.Column>(7);
                // id is notNull false because it is declared without NOT NULL, even though it
                // holds primary key position 1.
                _columnsFoodSets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsFoodSets.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
                _columnsFoodSets.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                _columnsFoodSets.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                // The type must stay REAL to match the pieces column, or validation reports a
                // mismatch.
                _columnsFoodSets.put("pieces", new TableInfo.Column("pieces", "REAL", true, 0, null, 1));
                _columnsFoodSets.put("units", new TableInfo.Column("units", "TEXT", true, 0, null, 1));
                _columnsFoodSets.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFoodSets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFoodSets = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFoodSets = new TableInfo("FoodSets", _columnsFoodSets, _foreignKeysFoodSets, _indicesFoodSets);
                final TableInfo _existingFoodSets = TableInfo.read(_db, "FoodSets");
                // Same comparison as for DietDays; the message names the CynoVo entity.
                if (! _infoFoodSets.equals(_existingFoodSets)) {
                    return new RoomOpenHelper.ValidationResult(false, "FoodSets(com.dalnetix.fitnessapp.data.room.entities.CynoVo).\n"
                            + " Expected:\n" + _infoFoodSets + "\n"
                            + " Found:\n" + _existingFoodSets);
                }
                // Both tables match their expected shape, so the result is valid and carries no
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Intentionally empty: nothing has to be rebuilt after migrations for these two
            // tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "6f4d4899e192626ad15d7b043c64b71b", "5cc261f12ba455b4a55bed3ee2755994");
        // The configuration carries the context and database name from containerBinding, and the
        // RoomOpenHelper above as its callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(containerBinding.context)
                .name(containerBinding.name)
                .callback(_openHelper)
                .build();
        // The factory in containerBinding decides which concrete SQLite helper is created from
        // this configuration.
        final SupportSQLiteOpenHelper _helper = containerBinding.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty. Observers can react
        // only to changes in DietDays and FoodSets.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DietDays","FoodSets");
    }

    
    
    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread, since the deletes and VACUUM below do blocking
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction, so either both tables are emptied or, on failure,
        // neither is.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DietDays`");
            _db.execSQL("DELETE FROM `FoodSets`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction has ended. A full WAL checkpoint moves the
            // log into the main file before VACUUM reclaims the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller still holds an outer
            // transaction, the step is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CynoVoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ItemDao recipeDao() {
        // The fast path reads the volatile field without locking. Only the first callers enter the
        // synchronized block, where the recheck stops two racing threads from each creating a
        // DietDayDaoImpl.
        if (cynoVoDao != null) {
            return cynoVoDao;
        } else {
            synchronized(this) {
                if(cynoVoDao == null) {
                    // The DAO receives this database instance, so it shares the open helper and
                    // invalidation tracker built above.
                    cynoVoDao = new DietDayDaoImpl(this);
                }
                return cynoVoDao;
            }
        }
    }

    // The same lazy pattern as recipeDao(): a single CynoVoDaoImpl is created on first use and
    // reused after that.
    @Override
    public CynoVoDao dietDao() {
        if (dietDao != null) {
            return dietDao;
        } else {
            synchronized(this) {
                if(dietDao == null) {
                    dietDao = new CynoVoDaoImpl(this);
                }
                return dietDao;
            }
        }
    }
}
