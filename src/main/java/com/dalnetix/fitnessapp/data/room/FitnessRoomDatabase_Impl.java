/*
 * Builds the SQLite schema behind the Room database and connects it to the platform open helper,
 * then hands out the two DAO objects. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates the same fifteen tables, and the resulting helper is built by the
 * factory taken from the configuration. createInvalidationTracker and clearAllTables name those
 * fifteen tables again, so any table added or renamed must change in every one of these lists and
 * in the identity hash together. The DAO accessors build their implementation on first use and
 * cache it in a volatile field shared by all threads.
 */
package com.dalnetix.fitnessapp.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ContentDao_Impl;
import app.data.dao.ExerciseDao;
import app.data.dao.TrainingDayDaoImpl;
import app.data.dao.WorkoutDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FitnessRoomDatabase (schema version 19): the content tables the server
 * fills, the plan's TrainingDay table and the DietDays table of migration 16 to 17.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FitnessRoomDatabase_Impl extends FitnessRoomDatabase {
    // Cache for the object that trainingDao() returns. It is null until the first call and is then
    // set once to a ContentDao_Impl built on this database. It is volatile so a thread taking the
    // unlocked fast path sees a fully built instance written by another thread inside the
    // synchronized block.
    public volatile WorkoutDao contentDao;

    // Cache for the object that workoutDao() returns, filled once with a TrainingDayDaoImpl. It
    // follows the same volatile, double-checked pattern as contentDao, and the two caches are
    // independent of each other.
    public volatile ExerciseDao trainingDayDao;

    // Room calls this once while building the database. The returned helper opens the file lazily,
    // and on first open RoomOpenHelper decides whether to create, migrate or only validate the
    // schema by comparing the stored version and identity hash with the values given here.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 19 is the schema version the delegate describes. The two strings passed
        // after the delegate are the identity hash and the legacy hash. On open, RoomOpenHelper
        // reads room_master_table and fails if the stored hash matches neither, so the first
        // string must stay equal to the one inserted into room_master_table in createAllTables.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
            // Runs on a brand-new database, and also after dropAllTables when a destructive
            // migration rebuilds the schema. IF NOT EXISTS keeps each statement harmless if a
            // table is already present.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Lookup table keyed by a caller-supplied typeId with a NOT NULL label. Weekday,
                // DishType, DishPreference, ContentTypeId and DishesComplexity below use this same
                // two-column layout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Complexity` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
                // ExerciseType and WorkoutType have identical columns. drawableName is the only
                // nullable column, so a row can exist without one, while numberOfElements must
                // always be given.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseType` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, `drawableName` TEXT, `numberOfElements` INTEGER NOT NULL, PRIMARY KEY(`typeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutType` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, `drawableName` TEXT, `numberOfElements` INTEGER NOT NULL, PRIMARY KEY(`typeId`))");
                // Keyed by id rather than typeId, which the validation map for this table must
                // mirror.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Equipment` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // id is NOT NULL with no AUTOINCREMENT, so every inserted row carries its own id.
                // categories and equipment are stored as NOT NULL text, and the media, instruction
                // and voice columns may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Exercise` (`id` INTEGER NOT NULL, `categories` TEXT NOT NULL, `equipment` TEXT NOT NULL, `file3D` TEXT, `videoUri` TEXT, `imgUri` TEXT, `instructions` TEXT, `instructionsVoice` TEXT, `name` TEXT NOT NULL, `nameVoice` TEXT, `typeValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Nullable kkal, imgUri, gymWorkout and muscleCategory let a workout omit them.
                // time and complexity are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Workout` (`id` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `kkal` INTEGER, `complexity` INTEGER NOT NULL, `description` TEXT NOT NULL, `flow` TEXT NOT NULL, `imgUri` TEXT, `gymWorkout` INTEGER, `muscleCategory` TEXT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only table with AUTOINCREMENT. Its id column is not declared NOT NULL, so
                // inserting null assigns the next value and ids of deleted rows are not reused.
                // The row copies the exercise columns and adds workoutId, exerciseId, gymWorkout
                // and muscleCategory. No foreign keys are declared, so deleting a Workout or
                // Exercise row leaves these rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutExercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `workoutId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `categories` TEXT NOT NULL, `equipment` TEXT NOT NULL, `file3D` TEXT, `videoUri` TEXT, `imgUri` TEXT, `instructions` TEXT, `instructionsVoice` TEXT, `name` TEXT NOT NULL, `nameVoice` TEXT, `typeValue` INTEGER NOT NULL, `gymWorkout` INTEGER, `muscleCategory` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Weekday` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DishType` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DishPreference` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentTypeId` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DishesComplexity` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
                // Every recipe column is NOT NULL, unlike the per-meal copies in DietDays, where
                // the same fields are all nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Recipes` (`id` INTEGER NOT NULL, `complexity` INTEGER NOT NULL, `cookingTime` INTEGER NOT NULL, `dishType` INTEGER NOT NULL, `image` TEXT NOT NULL, `ingredients` TEXT NOT NULL, `kkal` INTEGER NOT NULL, `name` TEXT NOT NULL, `preferences` TEXT NOT NULL, `cookingSteps` TEXT NOT NULL, `carbo` INTEGER NOT NULL, `fats` INTEGER NOT NULL, `fiber` INTEGER NOT NULL, `protein` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // One row per listId with seven required day columns followed by three prefixed
                // groups: morning_, workout_ and additional_. Each group has 15 columns: cardType,
                // timeStartHours, timeStartMinutes and progress, plus the 11 Workout columns. That
                // gives 7 + 3 × 15 = 52, the capacity used in validation. All group columns are
                // nullable, so a whole slot can be empty for a day.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingDay` (`listId` INTEGER NOT NULL, `textDay` INTEGER NOT NULL, `textDayOfWeek` INTEGER NOT NULL, `month` INTEGER NOT NULL, `date` INTEGER NOT NULL, `past` INTEGER NOT NULL, `pressed` INTEGER NOT NULL, `morning_cardType` INTEGER, `morning_timeStartHours` INTEGER, `morning_timeStartMinutes` INTEGER, `morning_progress` TEXT, `morning_id` INTEGER, `morning_typeId` INTEGER, `morning_kkal` INTEGER, `morning_complexity` INTEGER, `morning_description` TEXT, `morning_flow` TEXT, `morning_imgUri` TEXT, `morning_gymWorkout` INTEGER, `morning_muscleCategory` TEXT, `morning_name` TEXT, `morning_time` INTEGER, `workout_cardType` INTEGER, `workout_timeStartHours` INTEGER, `workout_timeStartMinutes` INTEGER, `workout_progress` TEXT, `workout_id` INTEGER, `workout_typeId` INTEGER, `workout_kkal` INTEGER, `workout_complexity` INTEGER, `workout_description` TEXT, `workout_flow` TEXT, `workout_imgUri` TEXT, `workout_gymWorkout` INTEGER, `workout_muscleCategory` TEXT, `workout_name` TEXT, `workout_time` INTEGER, `additional_cardType` INTEGER, `additional_timeStartHours` INTEGER, `additional_timeStartMinutes` INTEGER, `additional_progress` TEXT, `additional_id` INTEGER, `additional_typeId` INTEGER, `additional_kkal` INTEGER, `additional_complexity` INTEGER, `additional_description` TEXT, `additional_flow` TEXT, `additional_imgUri` TEXT, `additional_gymWorkout` INTEGER, `additional_muscleCategory` TEXT, `additional_name` TEXT, `additional_time` INTEGER, PRIMARY KEY(`listId`))");
                // Five required day columns followed by four meal groups: breakfest_, lunch_,
                // dinner_ and snack_. Each group has cardType and isEaten plus the 14 Recipes
                // columns, which gives 5 + 4 × 16 = 69 columns. The prefixes are matched by exact
                // name in onValidateSchema, so changing their spelling here alone makes validation
                // fail on existing installs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DietDays` (`listId` INTEGER NOT NULL, `textDay` INTEGER NOT NULL, `textDayOfWeek` INTEGER NOT NULL, `month` INTEGER NOT NULL, `past` INTEGER NOT NULL, `breakfest_cardType` INTEGER, `breakfest_isEaten` INTEGER, `breakfest_id` INTEGER, `breakfest_complexity` INTEGER, `breakfest_cookingTime` INTEGER, `breakfest_dishType` INTEGER, `breakfest_image` TEXT, `breakfest_ingredients` TEXT, `breakfest_kkal` INTEGER, `breakfest_name` TEXT, `breakfest_preferences` TEXT, `breakfest_cookingSteps` TEXT, `breakfest_carbo` INTEGER, `breakfest_fats` INTEGER, `breakfest_fiber` INTEGER, `breakfest_protein` INTEGER, `lunch_cardType` INTEGER, `lunch_isEaten` INTEGER, `lunch_id` INTEGER, `lunch_complexity` INTEGER, `lunch_cookingTime` INTEGER, `lunch_dishType` INTEGER, `lunch_image` TEXT, `lunch_ingredients` TEXT, `lunch_kkal` INTEGER, `lunch_name` TEXT, `lunch_preferences` TEXT, `lunch_cookingSteps` TEXT, `lunch_carbo` INTEGER, `lunch_fats` INTEGER, `lunch_fiber` INTEGER, `lunch_protein` INTEGER, `dinner_cardType` INTEGER, `dinner_isEaten` INTEGER, `dinner_id` INTEGER, `dinner_complexity` INTEGER, `dinner_cookingTime` INTEGER, `dinner_dishType` INTEGER, `dinner_image` TEXT, `dinner_ingredients` TEXT, `dinner_kkal` INTEGER, `dinner_name` TEXT, `dinner_preferences` TEXT, `dinner_cookingSteps` TEXT, `dinner_carbo` INTEGER, `dinner_fats` INTEGER, `dinner_fiber` INTEGER, `dinner_protein` INTEGER, `snack_cardType` INTEGER, `snack_isEaten` INTEGER, `snack_id` INTEGER, `snack_complexity` INTEGER, `snack_cookingTime` INTEGER, `snack_dishType` INTEGER, `snack_image` TEXT, `snack_ingredients` TEXT, `snack_kkal` INTEGER, `snack_name` TEXT, `snack_preferences` TEXT, `snack_cookingSteps` TEXT, `snack_carbo` INTEGER, `snack_fats` INTEGER, `snack_fiber` INTEGER, `snack_protein` INTEGER, PRIMARY KEY(`listId`))");
                // Room's bookkeeping table, which holds the identity hash checked on every open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE on a fixed id keeps exactly one row, so rerunning createAllTables
                // after a destructive migration overwrites the hash instead of adding a second
                // row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1e6598e57e57fabef22c509f29414eb')");
            }

            // Used when Room falls back to destructive migration. It drops only the fifteen entity
            // tables and not room_master_table, whose single row createAllTables later overwrites.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Complexity`");
                _db.execSQL("DROP TABLE IF EXISTS `ExerciseType`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkoutType`");
                _db.execSQL("DROP TABLE IF EXISTS `Equipment`");
                _db.execSQL("DROP TABLE IF EXISTS `Exercise`");
                _db.execSQL("DROP TABLE IF EXISTS `Workout`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkoutExercise`");
                _db.execSQL("DROP TABLE IF EXISTS `Weekday`");
                _db.execSQL("DROP TABLE IF EXISTS `DishType`");
                _db.execSQL("DROP TABLE IF EXISTS `DishPreference`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentTypeId`");
                _db.execSQL("DROP TABLE IF EXISTS `DishesComplexity`");
                _db.execSQL("DROP TABLE IF EXISTS `Recipes`");
                _db.execSQL("DROP TABLE IF EXISTS `TrainingDay`");
                _db.execSQL("DROP TABLE IF EXISTS `DietDays`");
                // mCallbacks may be null when no callbacks were registered with the builder, and
                // in that case the notification is skipped.
                if (mCallbacks != null) {
                    // Size is read once and the list is walked by index, so callbacks run in
                    // registration order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks are told after all tables are gone, letting them react to the
                        // loss of user data in TrainingDay and DietDays as well as content tables.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a new database. It only forwards to callbacks, so a
            // callback that seeds data sees all tables already in place.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every successful open, after create or migration and validation.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, since both work through the database object the base class holds.
                mDatabase = _db;
                // Installs the tracking needed by createInvalidationTracker's table list on this
                // connection. Without it, observers of these tables would not be told about
                // writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks see a database whose tracker is already running.
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migration steps run. The helper drops the triggers Room uses to keep
            // full-text tables in sync, so migrations can alter tables freely. The shadow-table
            // map below is empty, so this schema declares no such tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty because no triggers or views need to be recreated after a migration for
            // this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks that the live schema matches the entities exactly, table by table in a fixed
            // order. For each table it builds the expected TableInfo, reads the actual one with
            // TableInfo.read and compares them. The first mismatch returns an invalid result
            // carrying both descriptions, and RoomOpenHelper turns that into an exception, so
            // later tables are not checked and the message names only the first failing table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // TableInfo.Column takes name, SQL type affinity, notNull, primary key position,
                // default value and origin. A position of 1 marks the first, here the only, key
                // column, and 0 means the column is not part of the key. Each entry has to agree
                // with the CREATE statement above, or a freshly created database would fail its
                // own check.
                final HashMap<String, TableInfo.Column> _columnsComplexity = new HashMap<String, TableInfo.Column>(2);
                _columnsComplexity.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComplexity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected table declares empty foreign key and index sets, in line with the
                // CREATE statements, which declare none.
                final TableInfo _infoComplexity = new TableInfo("Complexity", _columnsComplexity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual columns, keys and indices from the open database,
                // including a database brought here by migration rather than by createAllTables.
                final TableInfo _existingComplexity = TableInfo.read(_db, "Complexity");
                // A migration that misses a column, changes a type or flips nullability lands here
                // and blocks the open instead of letting the DAO read wrong columns.
                if (! _infoComplexity.equals(_existingComplexity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Complexity.\n"
                            + " Expected:\n" + _infoComplexity + "\n"
                            + " Found:\n" + _existingComplexity);
                }
                // The map capacity is the column count, 4 for ExerciseType. It only sizes the map
                // and has no effect on the comparison.
                final HashMap<String, TableInfo.Column> _columnsExerciseType = new HashMap<String, TableInfo.Column>(4);
                _columnsExerciseType.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseType.put("drawableName", new TableInfo.Column("drawableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseType.put("numberOfElements", new TableInfo.Column("numberOfElements", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoExerciseType = new TableInfo("ExerciseType", _columnsExerciseType, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingExerciseType = TableInfo.read(_db, "ExerciseType");
                if (! _infoExerciseType.equals(_existingExerciseType)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExerciseType.\n"
                            + " Expected:\n" + _infoExerciseType + "\n"
                            + " Found:\n" + _existingExerciseType);
                }
                final HashMap<String, TableInfo.Column> _columnsWorkoutType = new HashMap<String, TableInfo.Column>(4);
                _columnsWorkoutType.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutType.put("drawableName", new TableInfo.Column("drawableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutType.put("numberOfElements", new TableInfo.Column("numberOfElements", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoWorkoutType = new TableInfo("WorkoutType", _columnsWorkoutType, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingWorkoutType = TableInfo.read(_db, "WorkoutType");
                if (! _infoWorkoutType.equals(_existingWorkoutType)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutType.\n"
                            + " Expected:\n" + _infoWorkoutType + "\n"
                            + " Found:\n" + _existingWorkoutType);
                }
                final HashMap<String, TableInfo.Column> _columnsEquipment = new HashMap<String, TableInfo.Column>(2);
                _columnsEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoEquipment = new TableInfo("Equipment", _columnsEquipment, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingEquipment = TableInfo.read(_db, "Equipment");
                if (! _infoEquipment.equals(_existingEquipment)) {
                    return new RoomOpenHelper.ValidationResult(false, "Equipment.\n"
                            + " Expected:\n" + _infoEquipment + "\n"
                            + " Found:\n" + _existingEquipment);
                }
                // Eleven columns, matching the Exercise CREATE statement. The nullable media and
                // voice columns are declared notNull false to agree with it.
                final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(11);
                _columnsExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("equipment", new TableInfo.Column("equipment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("file3D", new TableInfo.Column("file3D", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("videoUri", new TableInfo.Column("videoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("instructionsVoice", new TableInfo.Column("instructionsVoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("nameVoice", new TableInfo.Column("nameVoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercise.put("typeValue", new TableInfo.Column("typeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoExercise = new TableInfo("Exercise", _columnsExercise, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingExercise = TableInfo.read(_db, "Exercise");
                if (! _infoExercise.equals(_existingExercise)) {
                    return new RoomOpenHelper.ValidationResult(false, "Exercise.\n"
                            + " Expected:\n" + _infoExercise + "\n"
                            + " Found:\n" + _existingExercise);
                }
                // Eleven Workout columns. kkal, imgUri, gymWorkout and muscleCategory are the four
                // nullable ones, matching the table definition.
                final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(11);
                _columnsWorkout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("kkal", new TableInfo.Column("kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("complexity", new TableInfo.Column("complexity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("flow", new TableInfo.Column("flow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("gymWorkout", new TableInfo.Column("gymWorkout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("muscleCategory", new TableInfo.Column("muscleCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkout.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoWorkout = new TableInfo("Workout", _columnsWorkout, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingWorkout = TableInfo.read(_db, "Workout");
                if (! _infoWorkout.equals(_existingWorkout)) {
                    return new RoomOpenHelper.ValidationResult(false, "Workout.\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout);
                }
                // Fifteen columns for WorkoutExercise. It repeats all eleven Exercise columns
                // except id's meaning and adds workoutId, exerciseId, gymWorkout and
                // muscleCategory.
                final HashMap<String, TableInfo.Column> _columnsWorkoutExercise = new HashMap<String, TableInfo.Column>(15);
                // notNull is false with primary key position 1, matching the AUTOINCREMENT id that
                // has no NOT NULL in the CREATE statement. Marking it true here would make every
                // existing database fail validation.
                _columnsWorkoutExercise.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("workoutId", new TableInfo.Column("workoutId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("equipment", new TableInfo.Column("equipment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("file3D", new TableInfo.Column("file3D", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("videoUri", new TableInfo.Column("videoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("instructionsVoice", new TableInfo.Column("instructionsVoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("nameVoice", new TableInfo.Column("nameVoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("typeValue", new TableInfo.Column("typeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("gymWorkout", new TableInfo.Column("gymWorkout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutExercise.put("muscleCategory", new TableInfo.Column("muscleCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoWorkoutExercise = new TableInfo("WorkoutExercise", _columnsWorkoutExercise, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingWorkoutExercise = TableInfo.read(_db, "WorkoutExercise");
                if (! _infoWorkoutExercise.equals(_existingWorkoutExercise)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutExercise.\n"
                            + " Expected:\n" + _infoWorkoutExercise + "\n"
                            + " Found:\n" + _existingWorkoutExercise);
                }
                final HashMap<String, TableInfo.Column> _columnsWeekday = new HashMap<String, TableInfo.Column>(2);
                _columnsWeekday.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeekday.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoWeekday = new TableInfo("Weekday", _columnsWeekday, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingWeekday = TableInfo.read(_db, "Weekday");
                if (! _infoWeekday.equals(_existingWeekday)) {
                    return new RoomOpenHelper.ValidationResult(false, "Weekday.\n"
                            + " Expected:\n" + _infoWeekday + "\n"
                            + " Found:\n" + _existingWeekday);
                }
                final HashMap<String, TableInfo.Column> _columnsDishType = new HashMap<String, TableInfo.Column>(2);
                _columnsDishType.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDishType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDishType = new TableInfo("DishType", _columnsDishType, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDishType = TableInfo.read(_db, "DishType");
                if (! _infoDishType.equals(_existingDishType)) {
                    return new RoomOpenHelper.ValidationResult(false, "DishType.\n"
                            + " Expected:\n" + _infoDishType + "\n"
                            + " Found:\n" + _existingDishType);
                }
                final HashMap<String, TableInfo.Column> _columnsDishPreference = new HashMap<String, TableInfo.Column>(2);
                _columnsDishPreference.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDishPreference.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDishPreference = new TableInfo("DishPreference", _columnsDishPreference, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDishPreference = TableInfo.read(_db, "DishPreference");
                if (! _infoDishPreference.equals(_existingDishPreference)) {
                    return new RoomOpenHelper.ValidationResult(false, "DishPreference.\n"
                            + " Expected:\n" + _infoDishPreference + "\n"
                            + " Found:\n" + _existingDishPreference);
                }
                final HashMap<String, TableInfo.Column> _columnsContentTypeId = new HashMap<String, TableInfo.Column>(2);
                _columnsContentTypeId.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTypeId.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoContentTypeId = new TableInfo("ContentTypeId", _columnsContentTypeId, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingContentTypeId = TableInfo.read(_db, "ContentTypeId");
                if (! _infoContentTypeId.equals(_existingContentTypeId)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentTypeId.\n"
                            + " Expected:\n" + _infoContentTypeId + "\n"
                            + " Found:\n" + _existingContentTypeId);
                }
                final HashMap<String, TableInfo.Column> _columnsDishesComplexity = new HashMap<String, TableInfo.Column>(2);
                _columnsDishesComplexity.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDishesComplexity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDishesComplexity = new TableInfo("DishesComplexity", _columnsDishesComplexity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDishesComplexity = TableInfo.read(_db, "DishesComplexity");
                if (! _infoDishesComplexity.equals(_existingDishesComplexity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DishesComplexity.\n"
                            + " Expected:\n" + _infoDishesComplexity + "\n"
                            + " Found:\n" + _existingDishesComplexity);
                }
                // Fourteen Recipes columns, every one notNull true. The same fields reappear as
                // nullable under each DietDays meal prefix.
                final HashMap<String, TableInfo.Column> _columnsRecipes = new HashMap<String, TableInfo.Column>(14);
                _columnsRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("complexity", new TableInfo.Column("complexity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("cookingTime", new TableInfo.Column("cookingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("dishType", new TableInfo.Column("dishType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("ingredients", new TableInfo.Column("ingredients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("kkal", new TableInfo.Column("kkal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("preferences", new TableInfo.Column("preferences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("cookingSteps", new TableInfo.Column("cookingSteps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("carbo", new TableInfo.Column("carbo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("fats", new TableInfo.Column("fats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("fiber", new TableInfo.Column("fiber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecipes.put("protein", new TableInfo.Column("protein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoRecipes = new TableInfo("Recipes", _columnsRecipes, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRecipes = TableInfo.read(_db, "Recipes");
                if (! _infoRecipes.equals(_existingRecipes)) {
                    return new RoomOpenHelper.ValidationResult(false, "Recipes.\n"
                            + " Expected:\n" + _infoRecipes + "\n"
                            + " Found:\n" + _existingRecipes);
                }
                // Capacity 52 equals the 7 day columns plus three slots of 15 columns each.
                final HashMap<String, TableInfo.Column> _columnsTrainingDay = new HashMap<String, TableInfo.Column>(52);
                // listId is the only key column. The other six day columns are required.
                _columnsTrainingDay.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("textDay", new TableInfo.Column("textDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("textDayOfWeek", new TableInfo.Column("textDayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("past", new TableInfo.Column("past", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("pressed", new TableInfo.Column("pressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // First column of the morning_ slot. From here on every TrainingDay column is
                // notNull false, as in the CREATE statement.
                _columnsTrainingDay.put("morning_cardType", new TableInfo.Column("morning_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_timeStartHours", new TableInfo.Column("morning_timeStartHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_timeStartMinutes", new TableInfo.Column("morning_timeStartMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_progress", new TableInfo.Column("morning_progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_id", new TableInfo.Column("morning_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_typeId", new TableInfo.Column("morning_typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_kkal", new TableInfo.Column("morning_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_complexity", new TableInfo.Column("morning_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_description", new TableInfo.Column("morning_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_flow", new TableInfo.Column("morning_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_imgUri", new TableInfo.Column("morning_imgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_gymWorkout", new TableInfo.Column("morning_gymWorkout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_muscleCategory", new TableInfo.Column("morning_muscleCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_name", new TableInfo.Column("morning_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("morning_time", new TableInfo.Column("morning_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The workout_ slot repeats the morning_ layout column for column. Keeping the
                // three slots identical lets each be filled from the same kind of object.
                _columnsTrainingDay.put("workout_cardType", new TableInfo.Column("workout_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_timeStartHours", new TableInfo.Column("workout_timeStartHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_timeStartMinutes", new TableInfo.Column("workout_timeStartMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_progress", new TableInfo.Column("workout_progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_typeId", new TableInfo.Column("workout_typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_kkal", new TableInfo.Column("workout_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_complexity", new TableInfo.Column("workout_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_description", new TableInfo.Column("workout_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_flow", new TableInfo.Column("workout_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_imgUri", new TableInfo.Column("workout_imgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_gymWorkout", new TableInfo.Column("workout_gymWorkout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_muscleCategory", new TableInfo.Column("workout_muscleCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_name", new TableInfo.Column("workout_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("workout_time", new TableInfo.Column("workout_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The additional_ slot is the third and last 15-column group, which closes
                // TrainingDay at 52 entries.
                _columnsTrainingDay.put("additional_cardType", new TableInfo.Column("additional_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_timeStartHours", new TableInfo.Column("additional_timeStartHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_timeStartMinutes", new TableInfo.Column("additional_timeStartMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_progress", new TableInfo.Column("additional_progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_id", new TableInfo.Column("additional_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_typeId", new TableInfo.Column("additional_typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_kkal", new TableInfo.Column("additional_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_complexity", new TableInfo.Column("additional_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_description", new TableInfo.Column("additional_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_flow", new TableInfo.Column("additional_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_imgUri", new TableInfo.Column("additional_imgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_gymWorkout", new TableInfo.Column("additional_gymWorkout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_muscleCategory", new TableInfo.Column("additional_muscleCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_name", new TableInfo.Column("additional_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingDay.put("additional_time", new TableInfo.Column("additional_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTrainingDay = new TableInfo("TrainingDay", _columnsTrainingDay, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTrainingDay = TableInfo.read(_db, "TrainingDay");
                if (! _infoTrainingDay.equals(_existingTrainingDay)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrainingDay.\n"
                            + " Expected:\n" + _infoTrainingDay + "\n"
                            + " Found:\n" + _existingTrainingDay);
                }
                // Capacity 69 equals 5 day columns plus four meal groups of 16 columns each.
                final HashMap<String, TableInfo.Column> _columnsDietDays = new HashMap<String, TableInfo.Column>(69);
                _columnsDietDays.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("textDay", new TableInfo.Column("textDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("textDayOfWeek", new TableInfo.Column("textDayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("past", new TableInfo.Column("past", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Breakfest group: cardType and isEaten first, then the 14 recipe fields in
                // Recipes order. All are nullable so a day can exist with no meal chosen.
                _columnsDietDays.put("breakfest_cardType", new TableInfo.Column("breakfest_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_isEaten", new TableInfo.Column("breakfest_isEaten", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_id", new TableInfo.Column("breakfest_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_complexity", new TableInfo.Column("breakfest_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_cookingTime", new TableInfo.Column("breakfest_cookingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_dishType", new TableInfo.Column("breakfest_dishType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_image", new TableInfo.Column("breakfest_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_ingredients", new TableInfo.Column("breakfest_ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_kkal", new TableInfo.Column("breakfest_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_name", new TableInfo.Column("breakfest_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_preferences", new TableInfo.Column("breakfest_preferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_cookingSteps", new TableInfo.Column("breakfest_cookingSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_carbo", new TableInfo.Column("breakfest_carbo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_fats", new TableInfo.Column("breakfest_fats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_fiber", new TableInfo.Column("breakfest_fiber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("breakfest_protein", new TableInfo.Column("breakfest_protein", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The lunch_ group mirrors breakfest_ column for column.
                _columnsDietDays.put("lunch_cardType", new TableInfo.Column("lunch_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_isEaten", new TableInfo.Column("lunch_isEaten", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_id", new TableInfo.Column("lunch_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_complexity", new TableInfo.Column("lunch_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_cookingTime", new TableInfo.Column("lunch_cookingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_dishType", new TableInfo.Column("lunch_dishType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_image", new TableInfo.Column("lunch_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_ingredients", new TableInfo.Column("lunch_ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_kkal", new TableInfo.Column("lunch_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_name", new TableInfo.Column("lunch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_preferences", new TableInfo.Column("lunch_preferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_cookingSteps", new TableInfo.Column("lunch_cookingSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_carbo", new TableInfo.Column("lunch_carbo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_fats", new TableInfo.Column("lunch_fats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_fiber", new TableInfo.Column("lunch_fiber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("lunch_protein", new TableInfo.Column("lunch_protein", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The dinner_ group has the same 16 columns.
                _columnsDietDays.put("dinner_cardType", new TableInfo.Column("dinner_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_isEaten", new TableInfo.Column("dinner_isEaten", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_id", new TableInfo.Column("dinner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_complexity", new TableInfo.Column("dinner_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_cookingTime", new TableInfo.Column("dinner_cookingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_dishType", new TableInfo.Column("dinner_dishType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_image", new TableInfo.Column("dinner_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_ingredients", new TableInfo.Column("dinner_ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_kkal", new TableInfo.Column("dinner_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_name", new TableInfo.Column("dinner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_preferences", new TableInfo.Column("dinner_preferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_cookingSteps", new TableInfo.Column("dinner_cookingSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_carbo", new TableInfo.Column("dinner_carbo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_fats", new TableInfo.Column("dinner_fats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_fiber", new TableInfo.Column("dinner_fiber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("dinner_protein", new TableInfo.Column("dinner_protein", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The snack_ group is the last 16 columns, bringing DietDays to 69 entries.
                _columnsDietDays.put("snack_cardType", new TableInfo.Column("snack_cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_isEaten", new TableInfo.Column("snack_isEaten", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_id", new TableInfo.Column("snack_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_complexity", new TableInfo.Column("snack_complexity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_cookingTime", new TableInfo.Column("snack_cookingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_dishType", new TableInfo.Column("snack_dishType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_image", new TableInfo.Column("snack_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_ingredients", new TableInfo.Column("snack_ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_kkal", new TableInfo.Column("snack_kkal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_name", new TableInfo.Column("snack_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_preferences", new TableInfo.Column("snack_preferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_cookingSteps", new TableInfo.Column("snack_cookingSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_carbo", new TableInfo.Column("snack_carbo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_fats", new TableInfo.Column("snack_fats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_fiber", new TableInfo.Column("snack_fiber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDietDays.put("snack_protein", new TableInfo.Column("snack_protein", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDietDays = new TableInfo("DietDays", _columnsDietDays, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDietDays = TableInfo.read(_db, "DietDays");
                if (! _infoDietDays.equals(_existingDietDays)) {
                    return new RoomOpenHelper.ValidationResult(false, "DietDays.\n"
                            + " Expected:\n" + _infoDietDays + "\n"
                            + " Found:\n" + _existingDietDays);
                }
                // Reached only when all fifteen tables matched. A null message with true tells
                // RoomOpenHelper to finish the open normally.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f1e6598e57e57fabef22c509f29414eb", "249e05968d306957a5d47511428cd7ca");
        // Wraps RoomOpenHelper as the callback of a plain SupportSQLiteOpenHelper configuration,
        // so the factory's helper routes create, upgrade and open events back into the delegate
        // above. A null configuration.name asks the framework helper for an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The factory comes from the database builder, so the concrete SQLite helper is chosen
        // outside this class.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Builds the tracker that tells observers which tables changed after a write.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no full-text shadow tables and no views that
        // depend on tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The varargs list names every table that observers may watch. A query observer that
        // refers to a table missing from this list is rejected by the tracker, so new tables must
        // be added here as well.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Complexity","ExerciseType","WorkoutType","Equipment","Exercise","Workout","WorkoutExercise","Weekday","DishType","DishPreference","ContentTypeId","DishesComplexity","Recipes","TrainingDay","DietDays");
    }

    // Empties every entity table while keeping the schema, version and identity hash in place.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes and VACUUM below can block for a long time.
        super.assertNotMainThread();
        // Opens, or reuses, the writable connection through the helper built in createOpenHelper.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Started through the base class so the invalidation tracker learns about the writes
            // when the transaction ends.
            super.beginTransaction();
            // Plain DELETE removes rows only. With no foreign keys declared, the order of the
            // fifteen statements does not matter.
            _db.execSQL("DELETE FROM `Complexity`");
            _db.execSQL("DELETE FROM `ExerciseType`");
            _db.execSQL("DELETE FROM `WorkoutType`");
            _db.execSQL("DELETE FROM `Equipment`");
            _db.execSQL("DELETE FROM `Exercise`");
            _db.execSQL("DELETE FROM `Workout`");
            _db.execSQL("DELETE FROM `WorkoutExercise`");
            _db.execSQL("DELETE FROM `Weekday`");
            _db.execSQL("DELETE FROM `DishType`");
            _db.execSQL("DELETE FROM `DishPreference`");
            _db.execSQL("DELETE FROM `ContentTypeId`");
            _db.execSQL("DELETE FROM `DishesComplexity`");
            _db.execSQL("DELETE FROM `Recipes`");
            // The per-day plan tables are cleared along with the content tables, so the user's
            // TrainingDay and DietDays rows are lost too.
            _db.execSQL("DELETE FROM `TrainingDay`");
            _db.execSQL("DELETE FROM `DietDays`");
            // Marks the deletes for commit. If any statement above throws, this is skipped and
            // endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is never left open on the
            // connection.
            super.endTransaction();
            // A FULL write-ahead-log checkpoint copies logged pages into the main file first, so
            // the following VACUUM can shrink it. The returned cursor is closed straight away
            // because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When this call was nested in a caller's
            // outer transaction the connection is still in one here, so the file is not compacted
            // in that case.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Tells Room which type converter classes each DAO needs, so it can check that the builder
    // supplied them.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Both DAOs are listed with empty lists, so Room requires no converters from the builder
        // for either of them.
        _typeConvertersMap.put(WorkoutDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ExerciseDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // Returns the cached WorkoutDao, building it only on the first call. The unlocked read serves
    // every call after the first without taking the lock.
    @Override
    public WorkoutDao trainingDao() {
        if (contentDao != null) {
            return contentDao;
        } else {
            // Locks on the database instance and checks again, so two threads racing on the first
            // call still produce a single instance.
            synchronized(this) {
                if(contentDao == null) {
                    // The implementation receives this database and runs its queries through it.
                    contentDao = new ContentDao_Impl(this);
                }
                // Returned inside the lock so the caller gets the instance just stored, even if it
                // was built by another thread that held the lock first.
                return contentDao;
            }
        }
    }

    // Returns the cached ExerciseDao, built lazily from TrainingDayDaoImpl with the same
    // double-checked locking as trainingDao().
    @Override
    public ExerciseDao workoutDao() {
        if (trainingDayDao != null) {
            return trainingDayDao;
        } else {
            // The same monitor as trainingDao() is used, so first calls to both accessors briefly
            // serialise against each other.
            synchronized(this) {
                if(trainingDayDao == null) {
                    // Built once per database instance. Later calls return this same object
                    // through the volatile field.
                    trainingDayDao = new TrainingDayDaoImpl(this);
                }
                return trainingDayDao;
            }
        }
    }
}
