/*
 * Stores TrainingDay rows in a Room database and rebuilds them from query cursors. Each day keeps
 * three optional TrainingCard slots (morning, workout, additional), and each card keeps an
 * optional Workout; all of these are flattened into prefixed columns of one table. Writes go
 * through one EntityInsertionAdapter, which binds the 52 positional parameters of an INSERT OR
 * REPLACE statement. Reads look up every column by name and decide whether a card or workout
 * exists from which columns are NULL. Progress is stored as text through progressToString and
 * progressFromString, and list, locale-text and flow fields pass through one shared Converters
 * instance in both directions.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText;
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO;
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard;
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress;

import converters.Converters;

import app.model2.TrainingDay;
import app.model2.Workout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ExerciseDao over the TrainingDay table, with one lookup in getById that reads the
 * Workout table. The bind order in the adapter, the column names read back in every query method
 * and the table layout must all stay in step with each other.
 */
public final class TrainingDayDaoImpl implements ExerciseDao {
    /**
     * Shared by the binder and all readers, so the string form written for description, flow,
     * muscleCategory and name is the same form that is parsed later. Changing one direction
     * without the other breaks the round trip of stored days.
     */
    public final Converters converters = new Converters();
    /**
     * Handle used for transactions, raw queries and the invalidation tracker behind
     * getAllLiveData. Every query method runs its cursor work against this instance.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by insert and insertAll. It holds the INSERT OR
     * REPLACE text and the per-entity bind order.
     */
    public final EntityInsertionAdapter<TrainingDay> insertionAdapter;

    /**
     * Only stores the database and builds the insertion adapter. No statement runs here, so
     * constructing the DAO does not touch stored data.
     */
    public TrainingDayDaoImpl(RoomDatabase database) {
        this.database = database;
        // Anonymous subclass, so bind can reach this DAO's converters and progressToString through
        // TrainingDayDaoImpl.this.
        this.insertionAdapter = new EntityInsertionAdapter<TrainingDay>(database) {
            @Override
            public String createQuery() {
                // Lists 52 columns and 52 placeholders: 7 day columns, then 15 per card in the
                // order morning, workout, additional. With OR REPLACE, a new row that clashes with
                // a unique or primary-key constraint replaces the stored row instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `TrainingDay` (`listId`,`textDay`,`textDayOfWeek`,`month`,`date`,`past`,`pressed`,`morning_cardType`,`morning_timeStartHours`,`morning_timeStartMinutes`,`morning_progress`,`morning_id`,`morning_typeId`,`morning_kkal`,`morning_complexity`,`morning_description`,`morning_flow`,`morning_imgUri`,`morning_gymWorkout`,`morning_muscleCategory`,`morning_name`,`morning_time`,`workout_cardType`,`workout_timeStartHours`,`workout_timeStartMinutes`,`workout_progress`,`workout_id`,`workout_typeId`,`workout_kkal`,`workout_complexity`,`workout_description`,`workout_flow`,`workout_imgUri`,`workout_gymWorkout`,`workout_muscleCategory`,`workout_name`,`workout_time`,`additional_cardType`,`additional_timeStartHours`,`additional_timeStartMinutes`,`additional_progress`,`additional_id`,`additional_typeId`,`additional_kkal`,`additional_complexity`,`additional_description`,`additional_flow`,`additional_imgUri`,`additional_gymWorkout`,`additional_muscleCategory`,`additional_name`,`additional_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrainingDay entity) {
                // The seven day-level fields are bound without any null check because their
                // getters are read as primitives.
                statement.bindLong(1, entity.getListId());
                statement.bindLong(2, entity.getTextDay());
                statement.bindLong(3, entity.getTextDayOfWeek());
                statement.bindLong(4, entity.getMonth());
                statement.bindLong(5, entity.getDate());
                // SQLite has no boolean type, so past and pressed are stored as 1 or 0. The
                // readers turn any non-zero value back into true.
                statement.bindLong(6, entity.getPast() ? 1L : 0L);
                statement.bindLong(7, entity.getPressed() ? 1L : 0L);
                // Each card is written either with its values or as a block of empty positions.
                // The readers treat a card as missing only when all fifteen of its columns are
                // NULL, so a missing card must leave all fifteen empty.
                TrainingCard morning = entity.getMorningCard();
                if (morning != null) {
                    // cardType, timeStartHours and timeStartMinutes are bound with bindLong
                    // whenever a card exists. A stored card therefore has at least these columns
                    // non-NULL and reads back as present, even when its progress and workout are
                    // absent.
                    statement.bindLong(8, morning.getCardType());
                    statement.bindLong(9, morning.getTimeStartHours());
                    statement.bindLong(10, morning.getTimeStartMinutes());
                    // Progress is nullable. A null value becomes SQL NULL, and an enum value is
                    // stored by name; for example, InProgress is written as the text "InProgress".
                    if (morning.getProgress() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, TrainingDayDaoImpl.this.progressToString(morning.getProgress()));
                    }
                    // A card can exist without a workout. In that case only positions 12..22 are
                    // left empty, and 8..11 keep the card's own values.
                    Workout workout = morning.getWorkout();
                    if (workout != null) {
                        // id, typeId, complexity and time are bound with bindLong for every
                        // present workout. A saved workout therefore has non-NULL columns, and the
                        // readers rebuild it as a non-null object.
                        statement.bindLong(12, workout.getId());
                        statement.bindLong(13, workout.getTypeId());
                        // kkal is a nullable Integer. The explicit check stores a missing value as
                        // NULL instead of calling intValue on null, which would throw
                        // NullPointerException.
                        if (workout.getKkal() == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindLong(14, workout.getKkal().intValue());
                        }
                        statement.bindLong(15, workout.getComplexity());
                        // Text columns 16, 17, 20 and 21 hold the Converters' string forms of
                        // description, flow, muscleCategory and name. The readers parse them back
                        // with toLocaleText, toFlowList and toIntegerList.
                        statement.bindString(16, TrainingDayDaoImpl.this.converters.fromLocaleText(workout.getDescription()));
                        statement.bindString(17, TrainingDayDaoImpl.this.converters.fromFlowList(workout.getFlow()));
                        // imgUri is optional text and is bound as NULL when absent.
                        if (workout.getImgUri() == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, workout.getImgUri());
                        }
                        // gymWorkout is a three-state Boolean: null stays NULL, TRUE becomes 1 and
                        // FALSE becomes 0. Reading back can then tell an unset value apart from
                        // false.
                        Boolean gymWorkout = workout.getGymWorkout();
                        Integer gymWorkoutValue;
                        if (gymWorkout == null) {
                            gymWorkoutValue = null;
                        } else {
                            gymWorkoutValue = Integer.valueOf(gymWorkout.booleanValue() ? 1 : 0);
                        }
                        if (gymWorkoutValue == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindLong(19, gymWorkoutValue.intValue());
                        }
                        // muscleCategory is a list of integers, stored as one string column
                        // through the converter.
                        statement.bindString(20, TrainingDayDaoImpl.this.converters.fromIntegerList(workout.getMuscleCategory()));
                        statement.bindString(21, TrainingDayDaoImpl.this.converters.fromLocaleText(workout.getName()));
                        // time is the last of the eleven workout fields and closes the morning
                        // block at position 22.
                        statement.bindLong(22, workout.getTime());
                    } else {
                        // No workout on this card: positions 12..22 are handed to
                        // StatementUtil.bindNulls in two groups of four, plus three single
                        // bindNull calls. That makes eleven positions, matching the eleven workout
                        // columns.
                        StatementUtil.bindNulls(statement, 12, 13, 14, 15);
                        StatementUtil.bindNulls(statement, 16, 17, 18, 19);
                        statement.bindNull(20);
                        statement.bindNull(21);
                        statement.bindNull(22);
                    }
                } else {
                    // No morning card at all: all fifteen positions 8..22 are covered. The first
                    // twelve go through StatementUtil.bindNulls in groups of four and the last
                    // three through bindNull.
                    StatementUtil.bindNulls(statement, 8, 9, 10, 11);
                    StatementUtil.bindNulls(statement, 12, 13, 14, 15);
                    StatementUtil.bindNulls(statement, 16, 17, 18, 19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                // Same layout as the morning block shifted by 15 positions, so workoutCard
                // occupies 23..37.
                TrainingCard workoutCard = entity.getWorkoutCard();
                if (workoutCard != null) {
                    statement.bindLong(23, workoutCard.getCardType());
                    statement.bindLong(24, workoutCard.getTimeStartHours());
                    statement.bindLong(25, workoutCard.getTimeStartMinutes());
                    if (workoutCard.getProgress() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, TrainingDayDaoImpl.this.progressToString(workoutCard.getProgress()));
                    }
                    Workout workout2 = workoutCard.getWorkout();
                    // Workout of the second slot. Its eleven fields go to positions 27..37, each
                    // 15 higher than the matching morning position; for example, id moves from 12
                    // to 27.
                    if (workout2 != null) {
                        statement.bindLong(27, workout2.getId());
                        statement.bindLong(28, workout2.getTypeId());
                        if (workout2.getKkal() == null) {
                            statement.bindNull(29);
                        } else {
                            statement.bindLong(29, workout2.getKkal().intValue());
                        }
                        statement.bindLong(30, workout2.getComplexity());
                        statement.bindString(31, TrainingDayDaoImpl.this.converters.fromLocaleText(workout2.getDescription()));
                        statement.bindString(32, TrainingDayDaoImpl.this.converters.fromFlowList(workout2.getFlow()));
                        if (workout2.getImgUri() == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindString(33, workout2.getImgUri());
                        }
                        // Same three-state mapping as for the morning workout, written at position
                        // 34.
                        Boolean gymWorkout2 = workout2.getGymWorkout();
                        Integer gymWorkoutValue2;
                        if (gymWorkout2 == null) {
                            gymWorkoutValue2 = null;
                        } else {
                            gymWorkoutValue2 = Integer.valueOf(gymWorkout2.booleanValue() ? 1 : 0);
                        }
                        if (gymWorkoutValue2 == null) {
                            statement.bindNull(34);
                        } else {
                            statement.bindLong(34, gymWorkoutValue2.intValue());
                        }
                        statement.bindString(35, TrainingDayDaoImpl.this.converters.fromIntegerList(workout2.getMuscleCategory()));
                        statement.bindString(36, TrainingDayDaoImpl.this.converters.fromLocaleText(workout2.getName()));
                        statement.bindLong(37, workout2.getTime());
                    } else {
                        // Covers 27..37 when the second card has no workout, while 23..26 keep the
                        // card values.
                        StatementUtil.bindNulls(statement, 27, 28, 29, 30);
                        StatementUtil.bindNulls(statement, 31, 32, 33, 34);
                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);
                    }
                } else {
                    // Second slot empty: positions 23..37 are all covered, so the row is read back
                    // with workoutCard null.
                    StatementUtil.bindNulls(statement, 23, 24, 25, 26);
                    StatementUtil.bindNulls(statement, 27, 28, 29, 30);
                    StatementUtil.bindNulls(statement, 31, 32, 33, 34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
                // The third slot shifts the layout by another 15, so the additional card occupies
                // 38..52 and its time field lands on the last placeholder, 52.
                TrainingCard additionalCard = entity.getAdditionalCard();
                if (additionalCard != null) {
                    statement.bindLong(38, additionalCard.getCardType());
                    statement.bindLong(39, additionalCard.getTimeStartHours());
                    statement.bindLong(40, additionalCard.getTimeStartMinutes());
                    if (additionalCard.getProgress() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, TrainingDayDaoImpl.this.progressToString(additionalCard.getProgress()));
                    }
                    Workout workout3 = additionalCard.getWorkout();
                    // This workout starts at position 42, which is 8 + 2·15 + 4.
                    if (workout3 != null) {
                        statement.bindLong(42, workout3.getId());
                        statement.bindLong(43, workout3.getTypeId());
                        if (workout3.getKkal() == null) {
                            statement.bindNull(44);
                        } else {
                            statement.bindLong(44, workout3.getKkal().intValue());
                        }
                        statement.bindLong(45, workout3.getComplexity());
                        statement.bindString(46, TrainingDayDaoImpl.this.converters.fromLocaleText(workout3.getDescription()));
                        statement.bindString(47, TrainingDayDaoImpl.this.converters.fromFlowList(workout3.getFlow()));
                        if (workout3.getImgUri() == null) {
                            statement.bindNull(48);
                        } else {
                            statement.bindString(48, workout3.getImgUri());
                        }
                        Boolean gymWorkout3 = workout3.getGymWorkout();
                        Integer gymWorkoutValue3;
                        if (gymWorkout3 == null) {
                            gymWorkoutValue3 = null;
                        } else {
                            gymWorkoutValue3 = Integer.valueOf(gymWorkout3.booleanValue() ? 1 : 0);
                        }
                        if (gymWorkoutValue3 == null) {
                            statement.bindNull(49);
                        } else {
                            statement.bindLong(49, gymWorkoutValue3.intValue());
                        }
                        statement.bindString(50, TrainingDayDaoImpl.this.converters.fromIntegerList(workout3.getMuscleCategory()));
                        statement.bindString(51, TrainingDayDaoImpl.this.converters.fromLocaleText(workout3.getName()));
                        statement.bindLong(52, workout3.getTime());
                    } else {
                        // Card present without a workout: positions 42..52 are covered, and 38..41
                        // keep the card's values.
                        StatementUtil.bindNulls(statement, 42, 43, 44, 45);
                        StatementUtil.bindNulls(statement, 46, 47, 48, 49);
                        statement.bindNull(50);
                        statement.bindNull(51);
                        statement.bindNull(52);
                    }
                } else {
                    // Third slot empty: 38..52 are covered, which completes all the statement's
                    // parameters.
                    StatementUtil.bindNulls(statement, 38, 39, 40, 41);
                    StatementUtil.bindNulls(statement, 42, 43, 44, 45);
                    StatementUtil.bindNulls(statement, 46, 47, 48, 49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                }
            }
        };
    }

    /**
     * Turns a progress value into the text stored in the *_progress columns. Null returns null,
     * although bind only calls this with a non-null value. Each listed constant maps to its own
     * name.
     */
    public String progressToString(TrainingProgress value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case NotStarted:
                return "NotStarted";
            case InProgress:
                return "InProgress";
            case Complete:
                return "Complete";
            default:
                // Reached only by a TrainingProgress constant not listed above. The exception
                // propagates out of bind and out of the insert callable before
                // setTransactionSuccessful, so the whole write is rolled back.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of progressToString, used by every reader. Null text gives null progress. Matching
     * is exact and case-sensitive, so "complete" in lower case would not match.
     */
    public TrainingProgress progressFromString(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "NotStarted":
                return TrainingProgress.NotStarted;
            case "Complete":
                return TrainingProgress.Complete;
            case "InProgress":
                return TrainingProgress.InProgress;
            default:
                // An unrecognised value in a *_progress column aborts the whole read. The
                // exception leaves the callable, the finally block still closes the cursor, and no
                // partial list is returned.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Suspending insert of one day. It completes with Unit through the continuation once the
     * transaction has ended.
     */
    @Override
    public Object insert(final TrainingDay trainingDay, Continuation<? super Unit> continuation) {
        // The true argument is CoroutinesRoom's inTransaction flag. The callable still opens and
        // closes its own transaction explicitly below.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Room's check that throws when this blocking transaction is started while a
                // suspending transaction is active on the current thread.
                TrainingDayDaoImpl.this.database.assertNotSuspendingTransaction();
                // Opening the transaction before the insert makes the write and its commit one
                // unit.
                TrainingDayDaoImpl.this.database.beginTransaction();
                try {
                    // Runs createQuery and bind for this one entity and executes the statement.
                    TrainingDayDaoImpl.this.insertionAdapter.insert(trainingDay);
                    // Marking success before endTransaction is what commits the write. If the
                    // insert throws, this line is skipped and endTransaction rolls the row back.
                    TrainingDayDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the commit path and the rollback path, so the transaction
                    // opened above is always closed.
                    TrainingDayDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Observable view of the whole table. The callable below reruns whenever the invalidation
     * tracker reports a change to TrainingDay, and each run emits a fresh list.
     */
    @Override
    public LiveData<List<TrainingDay>> getAllLiveData() {
        // Acquired once and reused on every rerun of the callable. For that reason it is not
        // released after each query but in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrainingDay", 0);
        // The table-name array ties refreshes to writes on TrainingDay. The false argument means
        // the read is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TrainingDay"}, false, new Callable<List<TrainingDay>>() {
            @Override
            public List<TrainingDay> call() {
                // The false argument asks DBUtil not to copy the cursor. The cursor is read
                // directly and closed in the finally block below.
                Cursor cursor = DBUtil.query(TrainingDayDaoImpl.this.database, query, false, null);
                List<TrainingDay> list;
                try {
                    // Indices are looked up by name, once, before the row loop, so the read does
                    // not depend on the column order of SELECT *. A renamed or missing column
                    // throws here before any row is built.
                    int indexOfListId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
                    int indexOfTextDay = CursorUtil.getColumnIndexOrThrow(cursor, "textDay");
                    int indexOfTextDayOfWeek = CursorUtil.getColumnIndexOrThrow(cursor, "textDayOfWeek");
                    int indexOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int indexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int indexOfPast = CursorUtil.getColumnIndexOrThrow(cursor, "past");
                    int indexOfPressed = CursorUtil.getColumnIndexOrThrow(cursor, "pressed");
                    int indexOfMorningCardType = CursorUtil.getColumnIndexOrThrow(cursor, "morning_cardType");
                    int indexOfMorningTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "morning_timeStartHours");
                    int indexOfMorningTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "morning_timeStartMinutes");
                    int indexOfMorningProgress = CursorUtil.getColumnIndexOrThrow(cursor, "morning_progress");
                    int indexOfMorningId = CursorUtil.getColumnIndexOrThrow(cursor, "morning_id");
                    int indexOfMorningTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "morning_typeId");
                    int indexOfMorningKkal = CursorUtil.getColumnIndexOrThrow(cursor, "morning_kkal");
                    int indexOfMorningComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "morning_complexity");
                    int indexOfMorningDescription = CursorUtil.getColumnIndexOrThrow(cursor, "morning_description");
                    int indexOfMorningFlow = CursorUtil.getColumnIndexOrThrow(cursor, "morning_flow");
                    int indexOfMorningImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "morning_imgUri");
                    int indexOfMorningGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "morning_gymWorkout");
                    int indexOfMorningMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "morning_muscleCategory");
                    int indexOfMorningName = CursorUtil.getColumnIndexOrThrow(cursor, "morning_name");
                    int indexOfMorningTime = CursorUtil.getColumnIndexOrThrow(cursor, "morning_time");
                    int indexOfWorkoutCardType = CursorUtil.getColumnIndexOrThrow(cursor, "workout_cardType");
                    int indexOfWorkoutTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "workout_timeStartHours");
                    int indexOfWorkoutTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "workout_timeStartMinutes");
                    int indexOfWorkoutProgress = CursorUtil.getColumnIndexOrThrow(cursor, "workout_progress");
                    int indexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
                    int indexOfWorkoutTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "workout_typeId");
                    int indexOfWorkoutKkal = CursorUtil.getColumnIndexOrThrow(cursor, "workout_kkal");
                    int indexOfWorkoutComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "workout_complexity");
                    int indexOfWorkoutDescription = CursorUtil.getColumnIndexOrThrow(cursor, "workout_description");
                    int indexOfWorkoutFlow = CursorUtil.getColumnIndexOrThrow(cursor, "workout_flow");
                    int indexOfWorkoutImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "workout_imgUri");
                    int indexOfWorkoutGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "workout_gymWorkout");
                    int indexOfWorkoutMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "workout_muscleCategory");
                    int indexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(cursor, "workout_name");
                    int indexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "workout_time");
                    int indexOfAdditionalCardType = CursorUtil.getColumnIndexOrThrow(cursor, "additional_cardType");
                    int indexOfAdditionalTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "additional_timeStartHours");
                    int indexOfAdditionalTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "additional_timeStartMinutes");
                    int indexOfAdditionalProgress = CursorUtil.getColumnIndexOrThrow(cursor, "additional_progress");
                    int indexOfAdditionalId = CursorUtil.getColumnIndexOrThrow(cursor, "additional_id");
                    int indexOfAdditionalTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "additional_typeId");
                    int indexOfAdditionalKkal = CursorUtil.getColumnIndexOrThrow(cursor, "additional_kkal");
                    int indexOfAdditionalComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "additional_complexity");
                    int indexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(cursor, "additional_description");
                    int indexOfAdditionalFlow = CursorUtil.getColumnIndexOrThrow(cursor, "additional_flow");
                    int indexOfAdditionalImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "additional_imgUri");
                    int indexOfAdditionalGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "additional_gymWorkout");
                    int indexOfAdditionalMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "additional_muscleCategory");
                    int indexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(cursor, "additional_name");
                    int indexOfAdditionalTime = CursorUtil.getColumnIndexOrThrow(cursor, "additional_time");
                    // Presized to the row count. An empty table yields an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so this loop visits each row once
                    // and stops after the last.
                    while (cursor.moveToNext()) {
                        int listId = cursor.getInt(indexOfListId);
                        int textDay = cursor.getInt(indexOfTextDay);
                        int textDayOfWeek = cursor.getInt(indexOfTextDayOfWeek);
                        int month = cursor.getInt(indexOfMonth);
                        // date is the only day field read as long, matching the bindLong of
                        // getDate in bind.
                        long date = cursor.getLong(indexOfDate);
                        // Any non-zero integer counts as true, so a stored 2 would also read as
                        // true.
                        boolean past = cursor.getInt(indexOfPast) != 0;
                        boolean pressed = cursor.getInt(indexOfPressed) != 0;
                        // An embedded card is null only when all of its columns are null
                        TrainingCard morning;
                        if (cursor.isNull(indexOfMorningCardType) && cursor.isNull(indexOfMorningTimeStartHours)
                                && cursor.isNull(indexOfMorningTimeStartMinutes) && cursor.isNull(indexOfMorningProgress)
                                && cursor.isNull(indexOfMorningId) && cursor.isNull(indexOfMorningTypeId)
                                && cursor.isNull(indexOfMorningKkal) && cursor.isNull(indexOfMorningComplexity)
                                && cursor.isNull(indexOfMorningDescription) && cursor.isNull(indexOfMorningFlow)
                                && cursor.isNull(indexOfMorningImgUri) && cursor.isNull(indexOfMorningGymWorkout)
                                && cursor.isNull(indexOfMorningMuscleCategory) && cursor.isNull(indexOfMorningName)
                                && cursor.isNull(indexOfMorningTime)) {
                            morning = null;
                        } else {
                            // Card fields are read with getInt without a NULL check. bind supplies
                            // them with bindLong for every present card.
                            int cardType = cursor.getInt(indexOfMorningCardType);
                            int timeStartHours = cursor.getInt(indexOfMorningTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfMorningTimeStartMinutes);
                            // The progress text goes straight to progressFromString, which returns
                            // null for a null string and throws on unknown text.
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfMorningProgress));
                            Workout workout;
                            // Workout presence is decided from its own eleven columns only,
                            // leaving out the four card columns. A card saved with a null workout
                            // therefore comes back as a card whose workout is null.
                            if (cursor.isNull(indexOfMorningId) && cursor.isNull(indexOfMorningTypeId)
                                    && cursor.isNull(indexOfMorningKkal) && cursor.isNull(indexOfMorningComplexity)
                                    && cursor.isNull(indexOfMorningDescription) && cursor.isNull(indexOfMorningFlow)
                                    && cursor.isNull(indexOfMorningImgUri) && cursor.isNull(indexOfMorningGymWorkout)
                                    && cursor.isNull(indexOfMorningMuscleCategory) && cursor.isNull(indexOfMorningName)
                                    && cursor.isNull(indexOfMorningTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfMorningId);
                                int typeId = cursor.getInt(indexOfMorningTypeId);
                                // Nullable columns are checked with isNull first, so NULL becomes
                                // a null Integer rather than a number.
                                Integer kkal = cursor.isNull(indexOfMorningKkal) ? null : Integer.valueOf(cursor.getInt(indexOfMorningKkal));
                                int complexity = cursor.getInt(indexOfMorningComplexity);
                                String descriptionValue = cursor.isNull(indexOfMorningDescription) ? null : cursor.getString(indexOfMorningDescription);
                                // The string, or null, is handed to the converter; what it returns
                                // for null is decided inside Converters.
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfMorningFlow) ? null : cursor.getString(indexOfMorningFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfMorningImgUri) ? null : cursor.getString(indexOfMorningImgUri);
                                // Reverses the three-state encoding from bind: NULL gives null, 0
                                // gives FALSE, and any other integer gives TRUE.
                                Integer gymWorkoutValue = cursor.isNull(indexOfMorningGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfMorningGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfMorningMuscleCategory) ? null : cursor.getString(indexOfMorningMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfMorningName) ? null : cursor.getString(indexOfMorningName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfMorningTime);
                                // Argument order must match the Workout constructor. Swapping two
                                // int fields, such as typeId and complexity, would still compile
                                // but would mix up the stored values.
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            // The workout comes first in the TrainingCard constructor, followed by
                            // cardType, the start hour and minute, and progress.
                            morning = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        TrainingCard workoutCard;
                        // Second slot, with the same steps over the workout_ columns. Its absence
                        // check is independent of the morning card, so any mix of present and
                        // missing slots is rebuilt as stored.
                        if (cursor.isNull(indexOfWorkoutCardType) && cursor.isNull(indexOfWorkoutTimeStartHours)
                                && cursor.isNull(indexOfWorkoutTimeStartMinutes) && cursor.isNull(indexOfWorkoutProgress)
                                && cursor.isNull(indexOfWorkoutId) && cursor.isNull(indexOfWorkoutTypeId)
                                && cursor.isNull(indexOfWorkoutKkal) && cursor.isNull(indexOfWorkoutComplexity)
                                && cursor.isNull(indexOfWorkoutDescription) && cursor.isNull(indexOfWorkoutFlow)
                                && cursor.isNull(indexOfWorkoutImgUri) && cursor.isNull(indexOfWorkoutGymWorkout)
                                && cursor.isNull(indexOfWorkoutMuscleCategory) && cursor.isNull(indexOfWorkoutName)
                                && cursor.isNull(indexOfWorkoutTime)) {
                            workoutCard = null;
                        } else {
                            int cardType = cursor.getInt(indexOfWorkoutCardType);
                            int timeStartHours = cursor.getInt(indexOfWorkoutTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfWorkoutTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfWorkoutProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfWorkoutId) && cursor.isNull(indexOfWorkoutTypeId)
                                    && cursor.isNull(indexOfWorkoutKkal) && cursor.isNull(indexOfWorkoutComplexity)
                                    && cursor.isNull(indexOfWorkoutDescription) && cursor.isNull(indexOfWorkoutFlow)
                                    && cursor.isNull(indexOfWorkoutImgUri) && cursor.isNull(indexOfWorkoutGymWorkout)
                                    && cursor.isNull(indexOfWorkoutMuscleCategory) && cursor.isNull(indexOfWorkoutName)
                                    && cursor.isNull(indexOfWorkoutTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfWorkoutId);
                                int typeId = cursor.getInt(indexOfWorkoutTypeId);
                                Integer kkal = cursor.isNull(indexOfWorkoutKkal) ? null : Integer.valueOf(cursor.getInt(indexOfWorkoutKkal));
                                int complexity = cursor.getInt(indexOfWorkoutComplexity);
                                String descriptionValue = cursor.isNull(indexOfWorkoutDescription) ? null : cursor.getString(indexOfWorkoutDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfWorkoutFlow) ? null : cursor.getString(indexOfWorkoutFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfWorkoutImgUri) ? null : cursor.getString(indexOfWorkoutImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfWorkoutGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfWorkoutGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfWorkoutMuscleCategory) ? null : cursor.getString(indexOfWorkoutMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfWorkoutName) ? null : cursor.getString(indexOfWorkoutName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfWorkoutTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            workoutCard = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        TrainingCard additionalCard;
                        // Third slot, over the additional_ columns. For example, a row with every
                        // additional_ column NULL but morning_cardType set yields a day with a
                        // morning card and additionalCard null.
                        if (cursor.isNull(indexOfAdditionalCardType) && cursor.isNull(indexOfAdditionalTimeStartHours)
                                && cursor.isNull(indexOfAdditionalTimeStartMinutes) && cursor.isNull(indexOfAdditionalProgress)
                                && cursor.isNull(indexOfAdditionalId) && cursor.isNull(indexOfAdditionalTypeId)
                                && cursor.isNull(indexOfAdditionalKkal) && cursor.isNull(indexOfAdditionalComplexity)
                                && cursor.isNull(indexOfAdditionalDescription) && cursor.isNull(indexOfAdditionalFlow)
                                && cursor.isNull(indexOfAdditionalImgUri) && cursor.isNull(indexOfAdditionalGymWorkout)
                                && cursor.isNull(indexOfAdditionalMuscleCategory) && cursor.isNull(indexOfAdditionalName)
                                && cursor.isNull(indexOfAdditionalTime)) {
                            additionalCard = null;
                        } else {
                            int cardType = cursor.getInt(indexOfAdditionalCardType);
                            int timeStartHours = cursor.getInt(indexOfAdditionalTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfAdditionalTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfAdditionalProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfAdditionalId) && cursor.isNull(indexOfAdditionalTypeId)
                                    && cursor.isNull(indexOfAdditionalKkal) && cursor.isNull(indexOfAdditionalComplexity)
                                    && cursor.isNull(indexOfAdditionalDescription) && cursor.isNull(indexOfAdditionalFlow)
                                    && cursor.isNull(indexOfAdditionalImgUri) && cursor.isNull(indexOfAdditionalGymWorkout)
                                    && cursor.isNull(indexOfAdditionalMuscleCategory) && cursor.isNull(indexOfAdditionalName)
                                    && cursor.isNull(indexOfAdditionalTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfAdditionalId);
                                int typeId = cursor.getInt(indexOfAdditionalTypeId);
                                Integer kkal = cursor.isNull(indexOfAdditionalKkal) ? null : Integer.valueOf(cursor.getInt(indexOfAdditionalKkal));
                                int complexity = cursor.getInt(indexOfAdditionalComplexity);
                                String descriptionValue = cursor.isNull(indexOfAdditionalDescription) ? null : cursor.getString(indexOfAdditionalDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfAdditionalFlow) ? null : cursor.getString(indexOfAdditionalFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfAdditionalImgUri) ? null : cursor.getString(indexOfAdditionalImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfAdditionalGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfAdditionalGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfAdditionalMuscleCategory) ? null : cursor.getString(indexOfAdditionalMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfAdditionalName) ? null : cursor.getString(indexOfAdditionalName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfAdditionalTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            additionalCard = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        // The day fields come first in the TrainingDay constructor, then the three
                        // cards in slot order: morning, workout, additional.
                        list.add(new TrainingDay(listId, textDay, textDayOfWeek, month, date, past, pressed, morning, workoutCard, additionalCard));
                    }
                } finally {
                    // Closes the cursor even if a column lookup or converter throws. The query
                    // object is kept for the next refresh.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Returns the shared query to Room's pool when this callable object is finalized,
                // because it cannot be released after a single run.
                query.release();
            }
        });
    }

    /**
     * Suspending lookup of one row by id in the Workout table, not the TrainingDay table. It
     * yields the first match or null.
     */
    @Override
    public Object getById(int id, Continuation<? super Workout> continuation) {
        // One argument slot; the id is bound as a long at position 1 on the next line.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Workout WHERE id = ?", 1);
        query.bindLong(1, id);
        // A new signal is created for each call and handed to CoroutinesRoom.execute together with
        // the callable.
        CancellationSignal signal = new CancellationSignal();
        // The false argument runs this as a plain read, without the transactional path.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Workout>() {
            @Override
            public Workout call() {
                // Stays null when the cursor has no rows, which is how a missing id is reported to
                // the caller.
                Workout result = null;
                Cursor cursor = DBUtil.query(TrainingDayDaoImpl.this.database, query, false, null);
                try {
                    // Column names are unprefixed here because they are read from the Workout
                    // table, not from the prefixed card columns of TrainingDay.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
                    int indexOfKkal = CursorUtil.getColumnIndexOrThrow(cursor, "kkal");
                    int indexOfComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "complexity");
                    int indexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int indexOfFlow = CursorUtil.getColumnIndexOrThrow(cursor, "flow");
                    int indexOfImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "imgUri");
                    int indexOfGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "gymWorkout");
                    int indexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "muscleCategory");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    // Only the first row is read; any further rows matching the id are ignored.
                    if (cursor.moveToFirst()) {
                        int workoutId = cursor.getInt(indexOfId);
                        int typeId = cursor.getInt(indexOfTypeId);
                        Integer kkal = cursor.isNull(indexOfKkal) ? null : Integer.valueOf(cursor.getInt(indexOfKkal));
                        int complexity = cursor.getInt(indexOfComplexity);
                        String descriptionValue = cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription);
                        LocaleText description = converters.toLocaleText(descriptionValue);
                        String flowValue = cursor.isNull(indexOfFlow) ? null : cursor.getString(indexOfFlow);
                        ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                        String imgUri = cursor.isNull(indexOfImgUri) ? null : cursor.getString(indexOfImgUri);
                        Integer gymWorkoutValue = cursor.isNull(indexOfGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfGymWorkout));
                        Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                        String muscleCategoryValue = cursor.isNull(indexOfMuscleCategory) ? null : cursor.getString(indexOfMuscleCategory);
                        List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                        String nameValue = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                        LocaleText name = converters.toLocaleText(nameValue);
                        int time = cursor.getInt(indexOfTime);
                        // Same field order and null handling as the embedded readers, so a Workout
                        // read here is built the same way as one read from a card's columns
                        // holding equal values.
                        result = new Workout(workoutId, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                    }
                } finally {
                    cursor.close();
                    // This query serves one call only, so it is released right after the cursor
                    // closes, unlike the query shared with LiveData.
                    query.release();
                }
                // Either the mapped Workout or null, delivered through the continuation.
                return result;
            }
        }, continuation);
    }

    /**
     * One-shot read of every TrainingDay row. It uses the same row mapping as getAllLiveData but
     * does not watch for changes.
     */
    @Override
    public Object getAll(Continuation<? super List<TrainingDay>> continuation) {
        // A fresh query for each call, released in the finally block after its single run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrainingDay", 0);
        CancellationSignal signal = new CancellationSignal();
        // The false argument keeps the read outside a transaction. The caller suspends until the
        // callable returns the list.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<TrainingDay>>() {
            @Override
            public List<TrainingDay> call() {
                Cursor cursor = DBUtil.query(TrainingDayDaoImpl.this.database, query, false, null);
                List<TrainingDay> list;
                try {
                    int indexOfListId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
                    int indexOfTextDay = CursorUtil.getColumnIndexOrThrow(cursor, "textDay");
                    int indexOfTextDayOfWeek = CursorUtil.getColumnIndexOrThrow(cursor, "textDayOfWeek");
                    int indexOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int indexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int indexOfPast = CursorUtil.getColumnIndexOrThrow(cursor, "past");
                    int indexOfPressed = CursorUtil.getColumnIndexOrThrow(cursor, "pressed");
                    int indexOfMorningCardType = CursorUtil.getColumnIndexOrThrow(cursor, "morning_cardType");
                    int indexOfMorningTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "morning_timeStartHours");
                    int indexOfMorningTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "morning_timeStartMinutes");
                    int indexOfMorningProgress = CursorUtil.getColumnIndexOrThrow(cursor, "morning_progress");
                    int indexOfMorningId = CursorUtil.getColumnIndexOrThrow(cursor, "morning_id");
                    int indexOfMorningTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "morning_typeId");
                    int indexOfMorningKkal = CursorUtil.getColumnIndexOrThrow(cursor, "morning_kkal");
                    int indexOfMorningComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "morning_complexity");
                    int indexOfMorningDescription = CursorUtil.getColumnIndexOrThrow(cursor, "morning_description");
                    int indexOfMorningFlow = CursorUtil.getColumnIndexOrThrow(cursor, "morning_flow");
                    int indexOfMorningImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "morning_imgUri");
                    int indexOfMorningGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "morning_gymWorkout");
                    int indexOfMorningMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "morning_muscleCategory");
                    int indexOfMorningName = CursorUtil.getColumnIndexOrThrow(cursor, "morning_name");
                    int indexOfMorningTime = CursorUtil.getColumnIndexOrThrow(cursor, "morning_time");
                    int indexOfWorkoutCardType = CursorUtil.getColumnIndexOrThrow(cursor, "workout_cardType");
                    int indexOfWorkoutTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "workout_timeStartHours");
                    int indexOfWorkoutTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "workout_timeStartMinutes");
                    int indexOfWorkoutProgress = CursorUtil.getColumnIndexOrThrow(cursor, "workout_progress");
                    int indexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
                    int indexOfWorkoutTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "workout_typeId");
                    int indexOfWorkoutKkal = CursorUtil.getColumnIndexOrThrow(cursor, "workout_kkal");
                    int indexOfWorkoutComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "workout_complexity");
                    int indexOfWorkoutDescription = CursorUtil.getColumnIndexOrThrow(cursor, "workout_description");
                    int indexOfWorkoutFlow = CursorUtil.getColumnIndexOrThrow(cursor, "workout_flow");
                    int indexOfWorkoutImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "workout_imgUri");
                    int indexOfWorkoutGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "workout_gymWorkout");
                    int indexOfWorkoutMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "workout_muscleCategory");
                    int indexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(cursor, "workout_name");
                    int indexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "workout_time");
                    int indexOfAdditionalCardType = CursorUtil.getColumnIndexOrThrow(cursor, "additional_cardType");
                    int indexOfAdditionalTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "additional_timeStartHours");
                    int indexOfAdditionalTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "additional_timeStartMinutes");
                    int indexOfAdditionalProgress = CursorUtil.getColumnIndexOrThrow(cursor, "additional_progress");
                    int indexOfAdditionalId = CursorUtil.getColumnIndexOrThrow(cursor, "additional_id");
                    int indexOfAdditionalTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "additional_typeId");
                    int indexOfAdditionalKkal = CursorUtil.getColumnIndexOrThrow(cursor, "additional_kkal");
                    int indexOfAdditionalComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "additional_complexity");
                    int indexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(cursor, "additional_description");
                    int indexOfAdditionalFlow = CursorUtil.getColumnIndexOrThrow(cursor, "additional_flow");
                    int indexOfAdditionalImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "additional_imgUri");
                    int indexOfAdditionalGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "additional_gymWorkout");
                    int indexOfAdditionalMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "additional_muscleCategory");
                    int indexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(cursor, "additional_name");
                    int indexOfAdditionalTime = CursorUtil.getColumnIndexOrThrow(cursor, "additional_time");
                    // Presized list; with zero rows the loop body never runs and an empty list is
                    // returned.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int listId = cursor.getInt(indexOfListId);
                        int textDay = cursor.getInt(indexOfTextDay);
                        int textDayOfWeek = cursor.getInt(indexOfTextDayOfWeek);
                        int month = cursor.getInt(indexOfMonth);
                        long date = cursor.getLong(indexOfDate);
                        boolean past = cursor.getInt(indexOfPast) != 0;
                        boolean pressed = cursor.getInt(indexOfPressed) != 0;
                        TrainingCard morning;
                        // The three card blocks below use the same presence tests as
                        // getAllLiveData and getDayById. Any change to how bind writes empty cards
                        // must be matched in all three readers.
                        if (cursor.isNull(indexOfMorningCardType) && cursor.isNull(indexOfMorningTimeStartHours)
                                && cursor.isNull(indexOfMorningTimeStartMinutes) && cursor.isNull(indexOfMorningProgress)
                                && cursor.isNull(indexOfMorningId) && cursor.isNull(indexOfMorningTypeId)
                                && cursor.isNull(indexOfMorningKkal) && cursor.isNull(indexOfMorningComplexity)
                                && cursor.isNull(indexOfMorningDescription) && cursor.isNull(indexOfMorningFlow)
                                && cursor.isNull(indexOfMorningImgUri) && cursor.isNull(indexOfMorningGymWorkout)
                                && cursor.isNull(indexOfMorningMuscleCategory) && cursor.isNull(indexOfMorningName)
                                && cursor.isNull(indexOfMorningTime)) {
                            morning = null;
                        } else {
                            int cardType = cursor.getInt(indexOfMorningCardType);
                            int timeStartHours = cursor.getInt(indexOfMorningTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfMorningTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfMorningProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfMorningId) && cursor.isNull(indexOfMorningTypeId)
                                    && cursor.isNull(indexOfMorningKkal) && cursor.isNull(indexOfMorningComplexity)
                                    && cursor.isNull(indexOfMorningDescription) && cursor.isNull(indexOfMorningFlow)
                                    && cursor.isNull(indexOfMorningImgUri) && cursor.isNull(indexOfMorningGymWorkout)
                                    && cursor.isNull(indexOfMorningMuscleCategory) && cursor.isNull(indexOfMorningName)
                                    && cursor.isNull(indexOfMorningTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfMorningId);
                                int typeId = cursor.getInt(indexOfMorningTypeId);
                                Integer kkal = cursor.isNull(indexOfMorningKkal) ? null : Integer.valueOf(cursor.getInt(indexOfMorningKkal));
                                int complexity = cursor.getInt(indexOfMorningComplexity);
                                String descriptionValue = cursor.isNull(indexOfMorningDescription) ? null : cursor.getString(indexOfMorningDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfMorningFlow) ? null : cursor.getString(indexOfMorningFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfMorningImgUri) ? null : cursor.getString(indexOfMorningImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfMorningGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfMorningGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfMorningMuscleCategory) ? null : cursor.getString(indexOfMorningMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfMorningName) ? null : cursor.getString(indexOfMorningName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfMorningTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            morning = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        TrainingCard workoutCard;
                        if (cursor.isNull(indexOfWorkoutCardType) && cursor.isNull(indexOfWorkoutTimeStartHours)
                                && cursor.isNull(indexOfWorkoutTimeStartMinutes) && cursor.isNull(indexOfWorkoutProgress)
                                && cursor.isNull(indexOfWorkoutId) && cursor.isNull(indexOfWorkoutTypeId)
                                && cursor.isNull(indexOfWorkoutKkal) && cursor.isNull(indexOfWorkoutComplexity)
                                && cursor.isNull(indexOfWorkoutDescription) && cursor.isNull(indexOfWorkoutFlow)
                                && cursor.isNull(indexOfWorkoutImgUri) && cursor.isNull(indexOfWorkoutGymWorkout)
                                && cursor.isNull(indexOfWorkoutMuscleCategory) && cursor.isNull(indexOfWorkoutName)
                                && cursor.isNull(indexOfWorkoutTime)) {
                            workoutCard = null;
                        } else {
                            int cardType = cursor.getInt(indexOfWorkoutCardType);
                            int timeStartHours = cursor.getInt(indexOfWorkoutTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfWorkoutTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfWorkoutProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfWorkoutId) && cursor.isNull(indexOfWorkoutTypeId)
                                    && cursor.isNull(indexOfWorkoutKkal) && cursor.isNull(indexOfWorkoutComplexity)
                                    && cursor.isNull(indexOfWorkoutDescription) && cursor.isNull(indexOfWorkoutFlow)
                                    && cursor.isNull(indexOfWorkoutImgUri) && cursor.isNull(indexOfWorkoutGymWorkout)
                                    && cursor.isNull(indexOfWorkoutMuscleCategory) && cursor.isNull(indexOfWorkoutName)
                                    && cursor.isNull(indexOfWorkoutTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfWorkoutId);
                                int typeId = cursor.getInt(indexOfWorkoutTypeId);
                                Integer kkal = cursor.isNull(indexOfWorkoutKkal) ? null : Integer.valueOf(cursor.getInt(indexOfWorkoutKkal));
                                int complexity = cursor.getInt(indexOfWorkoutComplexity);
                                String descriptionValue = cursor.isNull(indexOfWorkoutDescription) ? null : cursor.getString(indexOfWorkoutDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfWorkoutFlow) ? null : cursor.getString(indexOfWorkoutFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfWorkoutImgUri) ? null : cursor.getString(indexOfWorkoutImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfWorkoutGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfWorkoutGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfWorkoutMuscleCategory) ? null : cursor.getString(indexOfWorkoutMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfWorkoutName) ? null : cursor.getString(indexOfWorkoutName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfWorkoutTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            workoutCard = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        TrainingCard additionalCard;
                        if (cursor.isNull(indexOfAdditionalCardType) && cursor.isNull(indexOfAdditionalTimeStartHours)
                                && cursor.isNull(indexOfAdditionalTimeStartMinutes) && cursor.isNull(indexOfAdditionalProgress)
                                && cursor.isNull(indexOfAdditionalId) && cursor.isNull(indexOfAdditionalTypeId)
                                && cursor.isNull(indexOfAdditionalKkal) && cursor.isNull(indexOfAdditionalComplexity)
                                && cursor.isNull(indexOfAdditionalDescription) && cursor.isNull(indexOfAdditionalFlow)
                                && cursor.isNull(indexOfAdditionalImgUri) && cursor.isNull(indexOfAdditionalGymWorkout)
                                && cursor.isNull(indexOfAdditionalMuscleCategory) && cursor.isNull(indexOfAdditionalName)
                                && cursor.isNull(indexOfAdditionalTime)) {
                            additionalCard = null;
                        } else {
                            int cardType = cursor.getInt(indexOfAdditionalCardType);
                            int timeStartHours = cursor.getInt(indexOfAdditionalTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfAdditionalTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfAdditionalProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfAdditionalId) && cursor.isNull(indexOfAdditionalTypeId)
                                    && cursor.isNull(indexOfAdditionalKkal) && cursor.isNull(indexOfAdditionalComplexity)
                                    && cursor.isNull(indexOfAdditionalDescription) && cursor.isNull(indexOfAdditionalFlow)
                                    && cursor.isNull(indexOfAdditionalImgUri) && cursor.isNull(indexOfAdditionalGymWorkout)
                                    && cursor.isNull(indexOfAdditionalMuscleCategory) && cursor.isNull(indexOfAdditionalName)
                                    && cursor.isNull(indexOfAdditionalTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfAdditionalId);
                                int typeId = cursor.getInt(indexOfAdditionalTypeId);
                                Integer kkal = cursor.isNull(indexOfAdditionalKkal) ? null : Integer.valueOf(cursor.getInt(indexOfAdditionalKkal));
                                int complexity = cursor.getInt(indexOfAdditionalComplexity);
                                String descriptionValue = cursor.isNull(indexOfAdditionalDescription) ? null : cursor.getString(indexOfAdditionalDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfAdditionalFlow) ? null : cursor.getString(indexOfAdditionalFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfAdditionalImgUri) ? null : cursor.getString(indexOfAdditionalImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfAdditionalGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfAdditionalGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfAdditionalMuscleCategory) ? null : cursor.getString(indexOfAdditionalMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfAdditionalName) ? null : cursor.getString(indexOfAdditionalName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfAdditionalTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            additionalCard = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        // One TrainingDay per row, in cursor order. The query has no ORDER BY, so
                        // the order is whatever SQLite returns.
                        list.add(new TrainingDay(listId, textDay, textDayOfWeek, month, date, past, pressed, morning, workoutCard, additionalCard));
                    }
                } finally {
                    cursor.close();
                    // Releasing here is fine because this callable runs only once, and the list is
                    // already filled.
                    query.release();
                }
                // The list is complete here, because any failure inside the try would have thrown
                // before this line.
                return list;
            }
        }, continuation);
    }

    /**
     * Bulk insert of a list in a single transaction: either every day is written or, if any bind
     * or insert throws, none is.
     */
    @Override
    public Object insertAll(final List<TrainingDay> trainingDays, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert, applied to the whole list at once instead of one
        // entity.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TrainingDayDaoImpl.this.database.assertNotSuspendingTransaction();
                TrainingDayDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter binds and executes the statement once per element. An empty list
                    // commits a transaction that changes no rows.
                    TrainingDayDaoImpl.this.insertionAdapter.insert(trainingDays);
                    // Reached only after every element was inserted, so the commit covers the
                    // whole list.
                    TrainingDayDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Closes the transaction on both the success path and the failure path.
                    TrainingDayDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending read of the day with the given listId. It yields null when no row matches.
     */
    @Override
    public Object getDayById(int listId, Continuation<? super TrainingDay> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrainingDay WHERE listId = ?", 1);
        // listId is bound as a long at the single placeholder.
        query.bindLong(1, listId);
        CancellationSignal signal = new CancellationSignal();
        // A non-transactional read. The caller suspends until the callable returns the day or
        // null.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<TrainingDay>() {
            @Override
            public TrainingDay call() {
                Cursor cursor = DBUtil.query(TrainingDayDaoImpl.this.database, query, false, null);
                TrainingDay trainingDay;
                try {
                    int indexOfListId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
                    int indexOfTextDay = CursorUtil.getColumnIndexOrThrow(cursor, "textDay");
                    int indexOfTextDayOfWeek = CursorUtil.getColumnIndexOrThrow(cursor, "textDayOfWeek");
                    int indexOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int indexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int indexOfPast = CursorUtil.getColumnIndexOrThrow(cursor, "past");
                    int indexOfPressed = CursorUtil.getColumnIndexOrThrow(cursor, "pressed");
                    int indexOfMorningCardType = CursorUtil.getColumnIndexOrThrow(cursor, "morning_cardType");
                    int indexOfMorningTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "morning_timeStartHours");
                    int indexOfMorningTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "morning_timeStartMinutes");
                    int indexOfMorningProgress = CursorUtil.getColumnIndexOrThrow(cursor, "morning_progress");
                    int indexOfMorningId = CursorUtil.getColumnIndexOrThrow(cursor, "morning_id");
                    int indexOfMorningTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "morning_typeId");
                    int indexOfMorningKkal = CursorUtil.getColumnIndexOrThrow(cursor, "morning_kkal");
                    int indexOfMorningComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "morning_complexity");
                    int indexOfMorningDescription = CursorUtil.getColumnIndexOrThrow(cursor, "morning_description");
                    int indexOfMorningFlow = CursorUtil.getColumnIndexOrThrow(cursor, "morning_flow");
                    int indexOfMorningImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "morning_imgUri");
                    int indexOfMorningGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "morning_gymWorkout");
                    int indexOfMorningMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "morning_muscleCategory");
                    int indexOfMorningName = CursorUtil.getColumnIndexOrThrow(cursor, "morning_name");
                    int indexOfMorningTime = CursorUtil.getColumnIndexOrThrow(cursor, "morning_time");
                    int indexOfWorkoutCardType = CursorUtil.getColumnIndexOrThrow(cursor, "workout_cardType");
                    int indexOfWorkoutTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "workout_timeStartHours");
                    int indexOfWorkoutTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "workout_timeStartMinutes");
                    int indexOfWorkoutProgress = CursorUtil.getColumnIndexOrThrow(cursor, "workout_progress");
                    int indexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
                    int indexOfWorkoutTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "workout_typeId");
                    int indexOfWorkoutKkal = CursorUtil.getColumnIndexOrThrow(cursor, "workout_kkal");
                    int indexOfWorkoutComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "workout_complexity");
                    int indexOfWorkoutDescription = CursorUtil.getColumnIndexOrThrow(cursor, "workout_description");
                    int indexOfWorkoutFlow = CursorUtil.getColumnIndexOrThrow(cursor, "workout_flow");
                    int indexOfWorkoutImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "workout_imgUri");
                    int indexOfWorkoutGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "workout_gymWorkout");
                    int indexOfWorkoutMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "workout_muscleCategory");
                    int indexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(cursor, "workout_name");
                    int indexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "workout_time");
                    int indexOfAdditionalCardType = CursorUtil.getColumnIndexOrThrow(cursor, "additional_cardType");
                    int indexOfAdditionalTimeStartHours = CursorUtil.getColumnIndexOrThrow(cursor, "additional_timeStartHours");
                    int indexOfAdditionalTimeStartMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "additional_timeStartMinutes");
                    int indexOfAdditionalProgress = CursorUtil.getColumnIndexOrThrow(cursor, "additional_progress");
                    int indexOfAdditionalId = CursorUtil.getColumnIndexOrThrow(cursor, "additional_id");
                    int indexOfAdditionalTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "additional_typeId");
                    int indexOfAdditionalKkal = CursorUtil.getColumnIndexOrThrow(cursor, "additional_kkal");
                    int indexOfAdditionalComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "additional_complexity");
                    int indexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(cursor, "additional_description");
                    int indexOfAdditionalFlow = CursorUtil.getColumnIndexOrThrow(cursor, "additional_flow");
                    int indexOfAdditionalImgUri = CursorUtil.getColumnIndexOrThrow(cursor, "additional_imgUri");
                    int indexOfAdditionalGymWorkout = CursorUtil.getColumnIndexOrThrow(cursor, "additional_gymWorkout");
                    int indexOfAdditionalMuscleCategory = CursorUtil.getColumnIndexOrThrow(cursor, "additional_muscleCategory");
                    int indexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(cursor, "additional_name");
                    int indexOfAdditionalTime = CursorUtil.getColumnIndexOrThrow(cursor, "additional_time");
                    // Only the first matching row is mapped. If the cursor is empty, the else
                    // branch yields null.
                    if (cursor.moveToFirst()) {
                        int dayListId = cursor.getInt(indexOfListId);
                        int textDay = cursor.getInt(indexOfTextDay);
                        int textDayOfWeek = cursor.getInt(indexOfTextDayOfWeek);
                        int month = cursor.getInt(indexOfMonth);
                        long date = cursor.getLong(indexOfDate);
                        boolean past = cursor.getInt(indexOfPast) != 0;
                        boolean pressed = cursor.getInt(indexOfPressed) != 0;
                        TrainingCard morning;
                        // Each card block in this method repeats the presence tests of getAll, so
                        // a day read here matches the same day in the full list.
                        if (cursor.isNull(indexOfMorningCardType) && cursor.isNull(indexOfMorningTimeStartHours)
                                && cursor.isNull(indexOfMorningTimeStartMinutes) && cursor.isNull(indexOfMorningProgress)
                                && cursor.isNull(indexOfMorningId) && cursor.isNull(indexOfMorningTypeId)
                                && cursor.isNull(indexOfMorningKkal) && cursor.isNull(indexOfMorningComplexity)
                                && cursor.isNull(indexOfMorningDescription) && cursor.isNull(indexOfMorningFlow)
                                && cursor.isNull(indexOfMorningImgUri) && cursor.isNull(indexOfMorningGymWorkout)
                                && cursor.isNull(indexOfMorningMuscleCategory) && cursor.isNull(indexOfMorningName)
                                && cursor.isNull(indexOfMorningTime)) {
                            morning = null;
                        } else {
                            int cardType = cursor.getInt(indexOfMorningCardType);
                            int timeStartHours = cursor.getInt(indexOfMorningTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfMorningTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfMorningProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfMorningId) && cursor.isNull(indexOfMorningTypeId)
                                    && cursor.isNull(indexOfMorningKkal) && cursor.isNull(indexOfMorningComplexity)
                                    && cursor.isNull(indexOfMorningDescription) && cursor.isNull(indexOfMorningFlow)
                                    && cursor.isNull(indexOfMorningImgUri) && cursor.isNull(indexOfMorningGymWorkout)
                                    && cursor.isNull(indexOfMorningMuscleCategory) && cursor.isNull(indexOfMorningName)
                                    && cursor.isNull(indexOfMorningTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfMorningId);
                                int typeId = cursor.getInt(indexOfMorningTypeId);
                                Integer kkal = cursor.isNull(indexOfMorningKkal) ? null : Integer.valueOf(cursor.getInt(indexOfMorningKkal));
                                int complexity = cursor.getInt(indexOfMorningComplexity);
                                String descriptionValue = cursor.isNull(indexOfMorningDescription) ? null : cursor.getString(indexOfMorningDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfMorningFlow) ? null : cursor.getString(indexOfMorningFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfMorningImgUri) ? null : cursor.getString(indexOfMorningImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfMorningGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfMorningGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfMorningMuscleCategory) ? null : cursor.getString(indexOfMorningMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfMorningName) ? null : cursor.getString(indexOfMorningName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfMorningTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            morning = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        TrainingCard workoutCard;
                        if (cursor.isNull(indexOfWorkoutCardType) && cursor.isNull(indexOfWorkoutTimeStartHours)
                                && cursor.isNull(indexOfWorkoutTimeStartMinutes) && cursor.isNull(indexOfWorkoutProgress)
                                && cursor.isNull(indexOfWorkoutId) && cursor.isNull(indexOfWorkoutTypeId)
                                && cursor.isNull(indexOfWorkoutKkal) && cursor.isNull(indexOfWorkoutComplexity)
                                && cursor.isNull(indexOfWorkoutDescription) && cursor.isNull(indexOfWorkoutFlow)
                                && cursor.isNull(indexOfWorkoutImgUri) && cursor.isNull(indexOfWorkoutGymWorkout)
                                && cursor.isNull(indexOfWorkoutMuscleCategory) && cursor.isNull(indexOfWorkoutName)
                                && cursor.isNull(indexOfWorkoutTime)) {
                            workoutCard = null;
                        } else {
                            int cardType = cursor.getInt(indexOfWorkoutCardType);
                            int timeStartHours = cursor.getInt(indexOfWorkoutTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfWorkoutTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfWorkoutProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfWorkoutId) && cursor.isNull(indexOfWorkoutTypeId)
                                    && cursor.isNull(indexOfWorkoutKkal) && cursor.isNull(indexOfWorkoutComplexity)
                                    && cursor.isNull(indexOfWorkoutDescription) && cursor.isNull(indexOfWorkoutFlow)
                                    && cursor.isNull(indexOfWorkoutImgUri) && cursor.isNull(indexOfWorkoutGymWorkout)
                                    && cursor.isNull(indexOfWorkoutMuscleCategory) && cursor.isNull(indexOfWorkoutName)
                                    && cursor.isNull(indexOfWorkoutTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfWorkoutId);
                                int typeId = cursor.getInt(indexOfWorkoutTypeId);
                                Integer kkal = cursor.isNull(indexOfWorkoutKkal) ? null : Integer.valueOf(cursor.getInt(indexOfWorkoutKkal));
                                int complexity = cursor.getInt(indexOfWorkoutComplexity);
                                String descriptionValue = cursor.isNull(indexOfWorkoutDescription) ? null : cursor.getString(indexOfWorkoutDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfWorkoutFlow) ? null : cursor.getString(indexOfWorkoutFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfWorkoutImgUri) ? null : cursor.getString(indexOfWorkoutImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfWorkoutGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfWorkoutGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfWorkoutMuscleCategory) ? null : cursor.getString(indexOfWorkoutMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfWorkoutName) ? null : cursor.getString(indexOfWorkoutName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfWorkoutTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            workoutCard = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        TrainingCard additionalCard;
                        if (cursor.isNull(indexOfAdditionalCardType) && cursor.isNull(indexOfAdditionalTimeStartHours)
                                && cursor.isNull(indexOfAdditionalTimeStartMinutes) && cursor.isNull(indexOfAdditionalProgress)
                                && cursor.isNull(indexOfAdditionalId) && cursor.isNull(indexOfAdditionalTypeId)
                                && cursor.isNull(indexOfAdditionalKkal) && cursor.isNull(indexOfAdditionalComplexity)
                                && cursor.isNull(indexOfAdditionalDescription) && cursor.isNull(indexOfAdditionalFlow)
                                && cursor.isNull(indexOfAdditionalImgUri) && cursor.isNull(indexOfAdditionalGymWorkout)
                                && cursor.isNull(indexOfAdditionalMuscleCategory) && cursor.isNull(indexOfAdditionalName)
                                && cursor.isNull(indexOfAdditionalTime)) {
                            additionalCard = null;
                        } else {
                            int cardType = cursor.getInt(indexOfAdditionalCardType);
                            int timeStartHours = cursor.getInt(indexOfAdditionalTimeStartHours);
                            int timeStartMinutes = cursor.getInt(indexOfAdditionalTimeStartMinutes);
                            TrainingProgress progress = progressFromString(cursor.getString(indexOfAdditionalProgress));
                            Workout workout;
                            if (cursor.isNull(indexOfAdditionalId) && cursor.isNull(indexOfAdditionalTypeId)
                                    && cursor.isNull(indexOfAdditionalKkal) && cursor.isNull(indexOfAdditionalComplexity)
                                    && cursor.isNull(indexOfAdditionalDescription) && cursor.isNull(indexOfAdditionalFlow)
                                    && cursor.isNull(indexOfAdditionalImgUri) && cursor.isNull(indexOfAdditionalGymWorkout)
                                    && cursor.isNull(indexOfAdditionalMuscleCategory) && cursor.isNull(indexOfAdditionalName)
                                    && cursor.isNull(indexOfAdditionalTime)) {
                                workout = null;
                            } else {
                                int id = cursor.getInt(indexOfAdditionalId);
                                int typeId = cursor.getInt(indexOfAdditionalTypeId);
                                Integer kkal = cursor.isNull(indexOfAdditionalKkal) ? null : Integer.valueOf(cursor.getInt(indexOfAdditionalKkal));
                                int complexity = cursor.getInt(indexOfAdditionalComplexity);
                                String descriptionValue = cursor.isNull(indexOfAdditionalDescription) ? null : cursor.getString(indexOfAdditionalDescription);
                                LocaleText description = converters.toLocaleText(descriptionValue);
                                String flowValue = cursor.isNull(indexOfAdditionalFlow) ? null : cursor.getString(indexOfAdditionalFlow);
                                ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> flow = converters.toFlowList(flowValue);
                                String imgUri = cursor.isNull(indexOfAdditionalImgUri) ? null : cursor.getString(indexOfAdditionalImgUri);
                                Integer gymWorkoutValue = cursor.isNull(indexOfAdditionalGymWorkout) ? null : Integer.valueOf(cursor.getInt(indexOfAdditionalGymWorkout));
                                Boolean gymWorkout = gymWorkoutValue == null ? null : Boolean.valueOf(gymWorkoutValue.intValue() != 0);
                                String muscleCategoryValue = cursor.isNull(indexOfAdditionalMuscleCategory) ? null : cursor.getString(indexOfAdditionalMuscleCategory);
                                List<Integer> muscleCategory = converters.toIntegerList(muscleCategoryValue);
                                String nameValue = cursor.isNull(indexOfAdditionalName) ? null : cursor.getString(indexOfAdditionalName);
                                LocaleText name = converters.toLocaleText(nameValue);
                                int time = cursor.getInt(indexOfAdditionalTime);
                                workout = new Workout(id, typeId, kkal, complexity, description, flow, imgUri, gymWorkout, muscleCategory, name, time);
                            }
                            additionalCard = new TrainingCard(workout, cardType, timeStartHours, timeStartMinutes, progress);
                        }
                        // Built from dayListId read from the row, which equals the requested
                        // listId because the WHERE clause matched it.
                        trainingDay = new TrainingDay(dayListId, textDay, textDayOfWeek, month, date, past, pressed, morning, workoutCard, additionalCard);
                    } else {
                        // No row exists for that listId, so the caller receives null through the
                        // continuation.
                        trainingDay = null;
                    }
                } finally {
                    cursor.close();
                    // The query was built for this call only, so it goes back to the pool here.
                    query.release();
                }
                // Either the single mapped day or null; the cursor is already closed at this
                // point.
                return trainingDay;
            }
        }, continuation);
    }
}
