/*
 * Stores and reads the app's workout, exercise, lookup-type and recipe content in a Room database,
 * implementing WorkoutDao. The constructor builds one insertion adapter per entity table and three
 * reusable update or delete statements; each adapter binds an entity's fields to positional
 * placeholders, turning localized text, integer lists, flow lists, ingredients and cooking steps
 * into strings through one shared Converters instance. Methods that take a Continuation pass a
 * Callable to CoroutinesRoom.execute, and every write wraps its statement in an explicit
 * transaction. Read methods walk a Cursor and rebuild entities through the matching converters,
 * then return the pooled query. Three methods instead return LiveData that re-runs its query when
 * the observed table changes.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText;
import com.dalnetix.fitnessapp.data.rest.models.recipes.CookingSteps;
import com.dalnetix.fitnessapp.data.rest.models.recipes.Ingredients;
import com.dalnetix.fitnessapp.data.rest.models.recipes.RecipesDTO;
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO;

import converters.Converters;

import app.model2.Complexity;
import app.model2.ContentTypeId;
import app.model2.DishPreference;
import app.model2.DishType;
import app.model2.DishesComplexity;
import app.model2.Equipment;
import app.model2.Exercise;
import app.model2.ExerciseType;
import app.model2.Recipe;
import app.model2.Weekday;
import app.model2.Workout;
import app.model2.WorkoutExercise;
import app.model2.WorkoutType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method that takes a trailing Continuation is a Kotlin suspend function seen from Java: it
 * returns Object because CoroutinesRoom.execute either hands back the finished result or a
 * suspension marker, and the real value is delivered through the continuation. The LiveData
 * methods take no continuation and return their holder at once, before any query has run.
 */
public final class ContentDao_Impl implements WorkoutDao {
  /**
   * Shared by every adapter's bind method and every cursor reader. Field initializers run before
   * the constructor body, so this instance already exists when the anonymous adapters below
   * capture it. Each column must be written with a from… method and read with its matching to…
   * method (fromLocaleText with toLocaleText, fromIntList with toIntList, and so on); pairing
   * different ones would store text the reader does not expect.
   */
  public final Converters converters = new Converters();
  /**
   * Every cursor query, transaction, shared statement and invalidation-tracker registration in
   * this class goes through this one database, assigned once in the constructor.
   */
  public final RoomDatabase database;
  /**
   * Complexity rows use INSERT OR IGNORE, so inserting a row whose key already exists leaves the
   * stored row as it is instead of overwriting it.
   */
  public final EntityInsertionAdapter<Complexity> complexityInsertionAdapter;
  /**
   * ExerciseType, and WorkoutType on the next line, also use INSERT OR IGNORE. Because of that,
   * drawableName and numberOfElements values changed later by updateProgress or updateStatus
   * survive when the same type list is inserted again; for example, a WorkoutType whose count was
   * set to 12 keeps 12 even if a later insert carries 0 for it.
   */
  public final EntityInsertionAdapter<ExerciseType> exerciseTypeInsertionAdapter;
  public final EntityInsertionAdapter<WorkoutType> workoutTypeInsertionAdapter;
  /**
   * From here on the adapters use INSERT OR REPLACE: a row that clashes on a unique key is deleted
   * and the new values take its place, so inserting a fetched list again refreshes every column of
   * matching rows.
   */
  public final EntityInsertionAdapter<Equipment> equipmentInsertionAdapter;
  public final EntityInsertionAdapter<Exercise> exerciseInsertionAdapter;
  public final EntityInsertionAdapter<Workout> workoutInsertionAdapter;
  public final EntityInsertionAdapter<WorkoutExercise> workoutExerciseInsertionAdapter;
  public final EntityInsertionAdapter<Weekday> weekdayInsertionAdapter;
  public final EntityInsertionAdapter<DishType> dishTypeInsertionAdapter;
  public final EntityInsertionAdapter<DishPreference> dishPreferenceInsertionAdapter;
  public final EntityInsertionAdapter<ContentTypeId> contentTypeInsertionAdapter;
  public final EntityInsertionAdapter<DishesComplexity> dishesComplexityInsertionAdapter;
  public final EntityInsertionAdapter<Recipe> recipeInsertionAdapter;
  /**
   * Compiled once and reused across calls; sets WorkoutType.numberOfElements for one typeId and is
   * used only by updateStatus.
   */
  public final SharedSQLiteStatement updateWorkoutTypeCountStatement;
  /**
   * Sets both drawableName and numberOfElements on the ExerciseType row with the given typeId;
   * used only by updateProgress.
   */
  public final SharedSQLiteStatement updateExerciseTypeStatement;
  /**
   * A DELETE with no parameters and no WHERE clause; used only by clearAll to empty the
   * WorkoutExercise table.
   */
  public final SharedSQLiteStatement deleteWorkoutExercisesStatement;

  /**
   * Each anonymous subclass below supplies its SQL through createQuery and, for the insertion
   * adapters, a bind method that fills the placeholders for one entity. Nothing is executed here;
   * the statements run only when the DAO methods use them.
   */
  public ContentDao_Impl(RoomDatabase __db) {
    this.database = __db;
    new AtomicBoolean(false);
    this.complexityInsertionAdapter = new EntityInsertionAdapter<Complexity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Complexity value) {
        // Placeholder indexes are 1-based and follow the column order written in createQuery;
        // changing the order on one side only would put each value into the wrong column without
        // any error for same-typed columns.
        stmt.bindLong(1, value.typeId);
        // The localized label is stored as a single string built by fromLocaleText and read back
        // with toLocaleText.
        stmt.bindString(2, converters.fromLocaleText(value.type));
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Complexity` (`typeId`,`type`) VALUES (?,?)";
      }
    };
    this.exerciseTypeInsertionAdapter = new EntityInsertionAdapter<ExerciseType>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseType value) {
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
        // bindString does not accept a null argument, so a missing drawableName is written
        // explicitly as SQL NULL; readers map NULL back to null.
        if (value.drawableName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.drawableName);
        }
        // The initial count stored with the type; after the first insert only updateProgress
        // changes it, because a second insert of the same typeId is ignored.
        stmt.bindLong(4, value.numberOfElements);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ExerciseType` (`typeId`,`type`,`drawableName`,`numberOfElements`) VALUES (?,?,?,?)";
      }
    };
    this.workoutTypeInsertionAdapter = new EntityInsertionAdapter<WorkoutType>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutType value) {
        // Same column layout as ExerciseType but a separate table, so WorkoutType counts and
        // ExerciseType counts never affect each other.
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
        if (value.drawableName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.drawableName);
        }
        // For WorkoutType this count is later changed only through updateStatus.
        stmt.bindLong(4, value.numberOfElements);
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `WorkoutType` (`typeId`,`type`,`drawableName`,`numberOfElements`) VALUES (?,?,?,?)";
      }
    };
    this.equipmentInsertionAdapter = new EntityInsertionAdapter<Equipment>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Equipment value) {
        // Equipment pairs an int id with a localized name; the name uses the same LocaleText
        // conversion as the type labels.
        stmt.bindLong(1, value.id);
        stmt.bindString(2, converters.fromLocaleText(value.name));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Equipment` (`id`,`name`) VALUES (?,?)";
      }
    };
    this.exerciseInsertionAdapter = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // Exercise rows are written with INSERT OR REPLACE and read back by getWorkoutItem,
        // getItemById and getAllItems.
        stmt.bindLong(1, value.id);
        // categories and equipment are integer lists flattened into one text value each.
        // countByMuscle and getWorkoutItem later search the categories text with instr, so the
        // text form produced by fromIntList decides what those queries match.
        stmt.bindString(2, converters.fromIntList(value.categories));
        stmt.bindString(3, converters.fromIntList(value.equipment));
        // file3D, videoUri and imgUri may be absent and are stored as NULL. countByMuscle's
        // videoUri != '' test leaves out rows with NULL as well as with an empty string, since a
        // comparison with NULL is not true in SQL.
        if (value.file3D == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.file3D);
        }
        if (value.videoUri == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.videoUri);
        }
        if (value.imgUri == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imgUri);
        }
        // Four localized fields, the display and voice variants of instructions and name, each
        // serialized separately; none of them is null-checked here, so the converter receives
        // whatever the entity holds.
        stmt.bindString(7, converters.fromLocaleText(value.instructions));
        stmt.bindString(8, converters.fromLocaleText(value.instructionsVoice));
        stmt.bindString(9, converters.fromLocaleText(value.name));
        stmt.bindString(10, converters.fromLocaleText(value.nameVoice));
        // typeValue is a plain int written as the eleventh placeholder, matching the last column
        // in the list.
        stmt.bindLong(11, value.typeValue);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Exercise` (`id`,`categories`,`equipment`,`file3D`,`videoUri`,`imgUri`,`instructions`,`instructionsVoice`,`name`,`nameVoice`,`typeValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.workoutInsertionAdapter = new EntityInsertionAdapter<Workout>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Workout value) {
        // Workout ids and typeId are plain ints; countByType counts rows by this typeId column.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.typeId);
        // kkal is a nullable Integer: a missing calorie value is stored as NULL and read back as
        // null, not as 0.
        if (value.kkal == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.kkal);
        }
        stmt.bindLong(4, value.complexity);
        stmt.bindString(5, converters.fromLocaleText(value.description));
        // flow is a list of workout flow entries serialized by fromFlowList into one column and
        // restored by toFlowList on read.
        stmt.bindString(6, converters.fromFlowList(value.flow));
        if (value.imgUri == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imgUri);
        }
        // A nullable Boolean is stored as a nullable integer: true becomes 1, false becomes 0 and
        // null becomes NULL. The readers reverse this, treating any non-zero value as true.
        final Integer _tmp;
        if (value.gymWorkout == null) {
          _tmp = null;
        } else {
          _tmp = value.gymWorkout ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // muscleCategory is another integer list stored as text through fromIntList.
        stmt.bindString(9, converters.fromIntList(value.muscleCategory));
        stmt.bindString(10, converters.fromLocaleText(value.name));
        // time is the eleventh and last placeholder and must stay aligned with the final column in
        // createQuery.
        stmt.bindLong(11, value.time);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Workout` (`id`,`typeId`,`kkal`,`complexity`,`description`,`flow`,`imgUri`,`gymWorkout`,`muscleCategory`,`name`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.workoutExerciseInsertionAdapter = new EntityInsertionAdapter<WorkoutExercise>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutExercise value) {
        // WorkoutExercise, unlike the other entities, carries a nullable Integer id; when it is
        // null the id column receives SQL NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // workoutId is the column getExercisesForWorkout filters on; exerciseId follows as the
        // third placeholder.
        stmt.bindLong(2, value.workoutId);
        stmt.bindLong(3, value.exerciseId);
        // From here to index 13 the columns mirror Exercise's fields, each shifted by two places
        // because workoutId and exerciseId come right after id.
        stmt.bindString(4, converters.fromIntList(value.categories));
        stmt.bindString(5, converters.fromIntList(value.equipment));
        if (value.file3D == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.file3D);
        }
        if (value.videoUri == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.videoUri);
        }
        if (value.imgUri == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imgUri);
        }
        stmt.bindString(9, converters.fromLocaleText(value.instructions));
        stmt.bindString(10, converters.fromLocaleText(value.instructionsVoice));
        stmt.bindString(11, converters.fromLocaleText(value.name));
        stmt.bindString(12, converters.fromLocaleText(value.nameVoice));
        stmt.bindLong(13, value.typeValue);
        // Same three-state Boolean encoding as Workout.gymWorkout, written at placeholder 14.
        final Integer _tmp;
        if (value.gymWorkout == null) {
          _tmp = null;
        } else {
          _tmp = value.gymWorkout ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // muscleCategory is the fifteenth and last placeholder, again an integer list stored as
        // text.
        stmt.bindString(15, converters.fromIntList(value.muscleCategory));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkoutExercise` (`id`,`workoutId`,`exerciseId`,`categories`,`equipment`,`file3D`,`videoUri`,`imgUri`,`instructions`,`instructionsVoice`,`name`,`nameVoice`,`typeValue`,`gymWorkout`,`muscleCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.weekdayInsertionAdapter = new EntityInsertionAdapter<Weekday>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Weekday value) {
        // Weekday, DishType, DishPreference, ContentTypeId and DishesComplexity share one shape, a
        // typeId plus a localized type label, and differ only in the table they write to.
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Weekday` (`typeId`,`type`) VALUES (?,?)";
      }
    };
    this.dishTypeInsertionAdapter = new EntityInsertionAdapter<DishType>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DishType value) {
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DishType` (`typeId`,`type`) VALUES (?,?)";
      }
    };
    this.dishPreferenceInsertionAdapter = new EntityInsertionAdapter<DishPreference>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DishPreference value) {
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DishPreference` (`typeId`,`type`) VALUES (?,?)";
      }
    };
    this.contentTypeInsertionAdapter = new EntityInsertionAdapter<ContentTypeId>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentTypeId value) {
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentTypeId` (`typeId`,`type`) VALUES (?,?)";
      }
    };
    this.dishesComplexityInsertionAdapter = new EntityInsertionAdapter<DishesComplexity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DishesComplexity value) {
        stmt.bindLong(1, value.typeId);
        stmt.bindString(2, converters.fromLocaleText(value.type));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DishesComplexity` (`typeId`,`type`) VALUES (?,?)";
      }
    };
    this.recipeInsertionAdapter = new EntityInsertionAdapter<Recipe>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Recipe value) {
        // Recipe's first ten placeholders hold scalar values and converted text; the nutrition
        // object is spread over four separate integer columns, 11 to 14, instead of one serialized
        // string.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.complexity);
        stmt.bindLong(3, value.cookingTime);
        stmt.bindLong(4, value.dishType);
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        // ingredients and cookingSteps each have their own converter pair; the readers use
        // toIngredients and toCookingSteps.
        stmt.bindString(6, converters.fromIngredients(value.ingredients));
        // Recipe kkal is a plain int, unlike Workout's nullable kkal, so it is bound without a
        // null check.
        stmt.bindLong(7, value.kkal);
        stmt.bindString(8, converters.fromLocaleText(value.name));
        // preferences is an integer list stored as text through fromIntList.
        stmt.bindString(9, converters.fromIntList(value.preferences));
        stmt.bindString(10, converters.fromCookingSteps(value.cookingSteps));
        // The nutrition object is read into a local once so the null test and the four getters
        // work on the same reference.
        final RecipesDTO.Data.EntityData.RecipeData.Cpff _tmpCpff = value.cpff;
        // With nutrition present its four values go into the carbo, fats, fiber and protein
        // columns in that order. The reader rebuilds the object as soon as any one of those
        // columns is non-NULL.
        if (_tmpCpff != null) {
          stmt.bindLong(11, _tmpCpff.getCarbo());
          stmt.bindLong(12, _tmpCpff.getFats());
          stmt.bindLong(13, _tmpCpff.getFiber());
          stmt.bindLong(14, _tmpCpff.getProtein());
        } else {
          // No nutrition values: the carbo, fats, fiber and protein columns get NULL.
          StatementUtil.bindNulls(stmt, 11, 12, 13, 14);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Recipes` (`id`,`complexity`,`cookingTime`,`dishType`,`image`,`ingredients`,`kkal`,`name`,`preferences`,`cookingSteps`,`carbo`,`fats`,`fiber`,`protein`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Shared statements carry only SQL text; callers acquire one, bind its parameters, execute it
    // and must release it back in a finally block.
    this.updateWorkoutTypeCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE WorkoutType SET numberOfElements = ? WHERE typeId = ?";
      }
    };
    this.updateExerciseTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the new drawableName, the new count, then the typeId in the WHERE
        // clause.
        return "UPDATE ExerciseType SET drawableName = ?, numberOfElements = ? WHERE typeId = ?";
      }
    };
    this.deleteWorkoutExercisesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every WorkoutExercise row is removed; no other table is touched.
        return "DELETE FROM WorkoutExercise";
      }
    };
  }

  /**
   * Counts Workout rows with the given typeId. COUNT(*) always yields exactly one row, so
   * moveToFirst succeeds and an unmatched typeId gives 0 rather than null; for example, typeId 5
   * with no workouts returns 0, and typeId 2 with three workouts returns 3.
   */
  @Override
  public Object countByType(final int typeId, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM Workout WHERE typeId = ?";
    // Takes a pooled query object sized for one argument; it must be released exactly once, which
    // the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    // A new signal per call ties the running query to this coroutine, so cancelling the coroutine
    // can stop the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no surrounding transaction is needed for this read; the Callable runs off the
    // calling coroutine and its return value resumes the continuation.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The false argument asks for the cursor as is rather than a copy held in memory, so it
        // must be closed before the method leaves, which the finally block guarantees.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts every workout with no filter. The lowercase table name still finds the Workout table
   * because SQLite compares table names without regard to case.
   */
  @Override
  public Object countAll(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM workout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Updates drawableName and numberOfElements of the ExerciseType row with typeId. If no row has
   * that typeId nothing changes and no error is raised. Passing a null drawableName clears the
   * stored name to NULL instead of leaving it unchanged.
   */
  @Override
  public Object updateProgress(final String drawableName, final int numberOfElements, final int typeId,
      Continuation<? super Unit> continuation) {
    // true marks this as a write, so the Callable runs in Room's transaction context; the explicit
    // beginTransaction below nests inside it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The compiled statement is acquired and bound before the transaction starts; the indexes
        // 1, 2 and 3 follow the two SET placeholders and then the WHERE placeholder.
        final SupportSQLiteStatement _stmt = updateExerciseTypeStatement.acquire();
        int _argIndex = 1;
        if (drawableName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, drawableName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, numberOfElements);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, typeId);
        database.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed, and that count is dropped here, so
          // callers cannot tell a hit from a miss.
          _stmt.executeUpdateDelete();
          // Marked successful only after the update ran; if it throws, endTransaction rolls the
          // change back and the exception travels to the caller.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction so the next caller can reuse the same compiled
          // statement.
          updateExerciseTypeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Counts Exercise rows whose serialized categories text contains the bound category and whose
   * videoUri is neither empty nor NULL. instr works on text, so the bound integer is compared by
   * its decimal form; what it matches depends on the text fromIntList wrote. The trailing space in
   * the SQL string has no effect on the query.
   */
  @Override
  public Object countByMuscle(final int category, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM Exercise WHERE instr(categories, ?) > 0 AND videoUri != '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one placeholder is the category inside instr; the videoUri test has no parameter.
    _statement.bindLong(_argIndex, category);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces every Workout in the list inside one transaction. If any element fails,
   * none of them is kept; an empty list commits a transaction that changes nothing.
   */
  @Override
  public Object insertWorkouts(final List<Workout> workouts,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The adapter binds and runs its statement once per element, in list order. With OR
          // REPLACE, when two elements share a key the later one wins: two workouts with id 7
          // leave only the second stored.
          workoutInsertionAdapter.insert(workouts);
          // Reached only if every element was written; skipping it on an exception makes
          // endTransaction roll back the whole batch.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes WorkoutType rows with INSERT OR IGNORE in one transaction. Types already stored keep
   * their drawableName and numberOfElements, so only new typeIds are added; updateStatus is the
   * way to change an existing count.
   */
  @Override
  public Object insertExercises(final List<WorkoutType> workoutTypes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          workoutTypeInsertionAdapter.insert(workoutTypes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes Equipment rows with INSERT OR REPLACE in one transaction, so existing entries with the
   * same key get their names replaced.
   */
  @Override
  public Object insertSets(final List<Equipment> equipment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          equipmentInsertionAdapter.insert(equipment);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes ExerciseType rows with INSERT OR IGNORE in one transaction; existing typeIds keep
   * values set by updateProgress.
   */
  @Override
  public Object insertEquipment(final List<ExerciseType> exerciseTypes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          exerciseTypeInsertionAdapter.insert(exerciseTypes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every Workout row in whatever order SQLite returns them, since the query has no ORDER
   * BY; callers that need an order must sort the list themselves.
   */
  @Override
  public Object getAllWorkouts(Continuation<? super List<Workout>> continuation) {
    final String _sql = "SELECT * FROM Workout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Workout>>() {
      @Override
      public List<Workout> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A column missing from
          // the table makes getColumnIndexOrThrow throw instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfKkal = CursorUtil.getColumnIndexOrThrow(_cursor, "kkal");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfGymWorkout = CursorUtil.getColumnIndexOrThrow(_cursor, "gymWorkout");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Workout _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final Integer _tmpKkal;
            // kkal keeps NULL as null, matching the nullable field written by the adapter.
            if (_cursor.isNull(_cursorIndexOfKkal)) {
              _tmpKkal = null;
            } else {
              _tmpKkal = _cursor.getInt(_cursorIndexOfKkal);
            }
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final LocaleText _tmpDescription;
            final String _tmp;
            // A NULL text value is passed to the converter as null; what toLocaleText returns for
            // null is decided by Converters.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDescription = converters.toLocaleText(_tmp);
            final ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> _tmpFlow;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFlow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFlow);
            }
            _tmpFlow = converters.toFlowList(_tmp_1);
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final Boolean _tmpGymWorkout;
            final Integer _tmp_2;
            // Reverse of the bind step: NULL stays null, 0 becomes false, and any other integer
            // becomes true.
            if (_cursor.isNull(_cursorIndexOfGymWorkout)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGymWorkout);
            }
            if (_tmp_2 == null) {
              _tmpGymWorkout = null;
            } else {
              _tmpGymWorkout = _tmp_2 != 0;
            }
            final List<Integer> _tmpMuscleCategory;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMuscleCategory)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMuscleCategory);
            }
            _tmpMuscleCategory = converters.toIntList(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            // Arguments follow the Workout constructor's parameter order, which here matches the
            // column order.
            _item = new Workout(_tmpId,_tmpTypeId,_tmpKkal,_tmpComplexity,_tmpDescription,_tmpFlow,_tmpImgUri,_tmpGymWorkout,_tmpMuscleCategory,_tmpName,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData holding every DishType row, registered on the dishtype table so that writes
   * to it make an active observer's query run again. Nothing is queried until the LiveData gets an
   * active observer.
   */
  @Override
  public LiveData<List<DishType>> getWorkoutSummaries() {
    final String _sql = "SELECT * FROM dishtype";
    // This query object lives as long as the LiveData, because the Callable runs again on every
    // invalidation; so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the tables whose changes trigger a re-query, and false means each run
    // is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"dishtype"}, false, new Callable<List<DishType>>() {
      @Override
      public List<DishType> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DishType> _result = new ArrayList<DishType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DishType _item;
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocaleText _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.toLocaleText(_tmp);
            _item = new DishType(_tmpTypeId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the pooled query stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is released when the Callable is finalized by the garbage collector,
      // since no single run marks the end of its use.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the Workout with that id, or null when no row matches. Only the first row is read, so
   * duplicate ids cannot yield more than one result.
   */
  @Override
  public Object getWorkoutById(final int id, Continuation<? super Workout> continuation) {
    final String _sql = "SELECT * FROM Workout WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Workout>() {
      @Override
      public Workout call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfKkal = CursorUtil.getColumnIndexOrThrow(_cursor, "kkal");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfGymWorkout = CursorUtil.getColumnIndexOrThrow(_cursor, "gymWorkout");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final Workout _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final Integer _tmpKkal;
            if (_cursor.isNull(_cursorIndexOfKkal)) {
              _tmpKkal = null;
            } else {
              _tmpKkal = _cursor.getInt(_cursorIndexOfKkal);
            }
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final LocaleText _tmpDescription;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDescription = converters.toLocaleText(_tmp);
            final ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> _tmpFlow;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFlow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFlow);
            }
            _tmpFlow = converters.toFlowList(_tmp_1);
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final Boolean _tmpGymWorkout;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGymWorkout)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGymWorkout);
            }
            if (_tmp_2 == null) {
              _tmpGymWorkout = null;
            } else {
              _tmpGymWorkout = _tmp_2 != 0;
            }
            final List<Integer> _tmpMuscleCategory;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMuscleCategory)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMuscleCategory);
            }
            _tmpMuscleCategory = converters.toIntList(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            // Built from the single matching row with the same column mapping as getAllWorkouts.
            _result = new Workout(_tmpId,_tmpTypeId,_tmpKkal,_tmpComplexity,_tmpDescription,_tmpFlow,_tmpImgUri,_tmpGymWorkout,_tmpMuscleCategory,_tmpName,_tmpTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData holding every Recipe row, re-run when the recipes table changes. The query
   * and mapping are the same on every run; only the result list is new each time.
   */
  @Override
  public LiveData<List<Recipe>> getMusclesLiveData() {
    final String _sql = "SELECT * FROM recipes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"recipes"}, false, new Callable<List<Recipe>>() {
      @Override
      public List<Recipe> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfCookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingTime");
          final int _cursorIndexOfDishType = CursorUtil.getColumnIndexOrThrow(_cursor, "dishType");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfKkal = CursorUtil.getColumnIndexOrThrow(_cursor, "kkal");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences");
          final int _cursorIndexOfCookingSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingSteps");
          final int _cursorIndexOfCarbo = CursorUtil.getColumnIndexOrThrow(_cursor, "carbo");
          final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
          final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final List<Recipe> _result = new ArrayList<Recipe>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Recipe _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final int _tmpCookingTime;
            _tmpCookingTime = _cursor.getInt(_cursorIndexOfCookingTime);
            final int _tmpDishType;
            _tmpDishType = _cursor.getInt(_cursorIndexOfDishType);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Ingredients _tmpIngredients;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIngredients);
            }
            // ingredients goes through toIngredients, the counterpart of fromIngredients used by
            // the recipe adapter.
            _tmpIngredients = converters.toIngredients(_tmp);
            final int _tmpKkal;
            _tmpKkal = _cursor.getInt(_cursorIndexOfKkal);
            final LocaleText _tmpName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_1);
            final List<Integer> _tmpPreferences;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPreferences)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPreferences);
            }
            _tmpPreferences = converters.toIntList(_tmp_2);
            final CookingSteps _tmpCookingSteps;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCookingSteps)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCookingSteps);
            }
            // cookingSteps is restored with toCookingSteps, the counterpart of fromCookingSteps.
            _tmpCookingSteps = converters.toCookingSteps(_tmp_3);
            final RecipesDTO.Data.EntityData.RecipeData.Cpff _tmpCpff;
            // The nutrition object is null only when all four columns are NULL, which is how the
            // adapter stores a recipe without one. If at least one of them holds a value, all four
            // are read with getInt and a Cpff is built from them.
            if ((_cursor.isNull(_cursorIndexOfCarbo) && _cursor.isNull(_cursorIndexOfFats) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfProtein))) {
              _tmpCpff = null;
            } else {
              final int _tmpCarbo;
              _tmpCarbo = _cursor.getInt(_cursorIndexOfCarbo);
              final int _tmpFats;
              _tmpFats = _cursor.getInt(_cursorIndexOfFats);
              final int _tmpFiber;
              _tmpFiber = _cursor.getInt(_cursorIndexOfFiber);
              final int _tmpProtein;
              _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
              _tmpCpff = new RecipesDTO.Data.EntityData.RecipeData.Cpff(_tmpCarbo,_tmpFats,_tmpFiber,_tmpProtein);
            }
            // The Recipe constructor takes cpff as its fourth argument, between cookingTime and
            // dishType, which differs from the column order; a new field must be placed by the
            // constructor's order, not the table's.
            _item = new Recipe(_tmpId,_tmpComplexity,_tmpCookingTime,_tmpCpff,_tmpDishType,_tmpImage,_tmpIngredients,_tmpKkal,_tmpName,_tmpPreferences,_tmpCookingSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one Complexity by typeId; returns null when that typeId is absent.
   */
  @Override
  public Object getSetById(final int typeId, Continuation<? super Complexity> continuation) {
    final String _sql = "SELECT * FROM Complexity WHERE typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Complexity>() {
      @Override
      public Complexity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final Complexity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocaleText _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.toLocaleText(_tmp);
            _result = new Complexity(_tmpTypeId,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same query and mapping as getAllWorkouts but delivered as LiveData that runs again when the
   * Workout table changes, for example after insertWorkouts commits.
   */
  @Override
  public LiveData<List<Workout>> getWorkoutsLiveData() {
    final String _sql = "SELECT * FROM Workout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"Workout"}, false, new Callable<List<Workout>>() {
      @Override
      public List<Workout> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfKkal = CursorUtil.getColumnIndexOrThrow(_cursor, "kkal");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfGymWorkout = CursorUtil.getColumnIndexOrThrow(_cursor, "gymWorkout");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Workout _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final Integer _tmpKkal;
            if (_cursor.isNull(_cursorIndexOfKkal)) {
              _tmpKkal = null;
            } else {
              _tmpKkal = _cursor.getInt(_cursorIndexOfKkal);
            }
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final LocaleText _tmpDescription;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDescription = converters.toLocaleText(_tmp);
            final ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> _tmpFlow;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFlow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFlow);
            }
            _tmpFlow = converters.toFlowList(_tmp_1);
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final Boolean _tmpGymWorkout;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGymWorkout)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGymWorkout);
            }
            if (_tmp_2 == null) {
              _tmpGymWorkout = null;
            } else {
              _tmpGymWorkout = _tmp_2 != 0;
            }
            final List<Integer> _tmpMuscleCategory;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMuscleCategory)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMuscleCategory);
            }
            _tmpMuscleCategory = converters.toIntList(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item = new Workout(_tmpId,_tmpTypeId,_tmpKkal,_tmpComplexity,_tmpDescription,_tmpFlow,_tmpImgUri,_tmpGymWorkout,_tmpMuscleCategory,_tmpName,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one ExerciseType by typeId and returns null when none matches; a NULL drawableName
   * comes back as null and numberOfElements as stored.
   */
  @Override
  public Object getExerciseById(final int typeId, Continuation<? super ExerciseType> continuation) {
    final String _sql = "SELECT * FROM ExerciseType WHERE typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ExerciseType>() {
      @Override
      public ExerciseType call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDrawableName = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableName");
          final int _cursorIndexOfNumberOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfElements");
          final ExerciseType _result;
          if(_cursor.moveToFirst()) {
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocaleText _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.toLocaleText(_tmp);
            final String _tmpDrawableName;
            if (_cursor.isNull(_cursorIndexOfDrawableName)) {
              _tmpDrawableName = null;
            } else {
              _tmpDrawableName = _cursor.getString(_cursorIndexOfDrawableName);
            }
            final int _tmpNumberOfElements;
            _tmpNumberOfElements = _cursor.getInt(_cursorIndexOfNumberOfElements);
            _result = new ExerciseType(_tmpTypeId,_tmpType,_tmpDrawableName,_tmpNumberOfElements);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every WorkoutExercise row whose workoutId matches; an unknown workoutId gives an empty
   * list, not null. Row order is whatever SQLite returns, as there is no ORDER BY.
   */
  @Override
  public Object getExercisesForWorkout(final int workoutId,
      Continuation<? super List<WorkoutExercise>> continuation) {
    final String _sql = "SELECT * FROM WorkoutExercise WHERE workoutId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<WorkoutExercise>>() {
      @Override
      public List<WorkoutExercise> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfFile3D = CursorUtil.getColumnIndexOrThrow(_cursor, "file3D");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfInstructionsVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionsVoice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "nameVoice");
          final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
          final int _cursorIndexOfGymWorkout = CursorUtil.getColumnIndexOrThrow(_cursor, "gymWorkout");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          final List<WorkoutExercise> _result = new ArrayList<WorkoutExercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkoutExercise _item;
            final Integer _tmpId;
            // id is read as a nullable Integer to match the entity's field, so a stored NULL id
            // comes back as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpWorkoutId;
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            final List<Integer> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toIntList(_tmp);
            final List<Integer> _tmpEquipment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEquipment);
            }
            _tmpEquipment = converters.toIntList(_tmp_1);
            final String _tmpFile3D;
            if (_cursor.isNull(_cursorIndexOfFile3D)) {
              _tmpFile3D = null;
            } else {
              _tmpFile3D = _cursor.getString(_cursorIndexOfFile3D);
            }
            final String _tmpVideoUri;
            if (_cursor.isNull(_cursorIndexOfVideoUri)) {
              _tmpVideoUri = null;
            } else {
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
            }
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final LocaleText _tmpInstructions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toLocaleText(_tmp_2);
            final LocaleText _tmpInstructionsVoice;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstructionsVoice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstructionsVoice);
            }
            _tmpInstructionsVoice = converters.toLocaleText(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final LocaleText _tmpNameVoice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNameVoice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNameVoice);
            }
            _tmpNameVoice = converters.toLocaleText(_tmp_5);
            final int _tmpTypeValue;
            _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
            final Boolean _tmpGymWorkout;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGymWorkout)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfGymWorkout);
            }
            if (_tmp_6 == null) {
              _tmpGymWorkout = null;
            } else {
              // Same three-state decoding as in the Workout readers: NULL stays null, 0 is false,
              // anything else is true.
              _tmpGymWorkout = _tmp_6 != 0;
            }
            final List<Integer> _tmpMuscleCategory;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMuscleCategory)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMuscleCategory);
            }
            _tmpMuscleCategory = converters.toIntList(_tmp_7);
            _item = new WorkoutExercise(_tmpId,_tmpWorkoutId,_tmpExerciseId,_tmpCategories,_tmpEquipment,_tmpFile3D,_tmpVideoUri,_tmpImgUri,_tmpInstructions,_tmpInstructionsVoice,_tmpName,_tmpNameVoice,_tmpTypeValue,_tmpGymWorkout,_tmpMuscleCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the Exercise with the given id only if its categories text also contains the category;
   * otherwise null. Placeholder 1 is the category inside instr and placeholder 2 is the id, bound
   * in that order.
   */
  @Override
  public Object getWorkoutItem(final int category, final int id,
      Continuation<? super Exercise> continuation) {
    final String _sql = "SELECT * FROM Exercise WHERE instr(categories, ?) > 0 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Exercise>() {
      @Override
      public Exercise call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfFile3D = CursorUtil.getColumnIndexOrThrow(_cursor, "file3D");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfInstructionsVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionsVoice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "nameVoice");
          final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
          final Exercise _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Integer> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toIntList(_tmp);
            final List<Integer> _tmpEquipment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEquipment);
            }
            _tmpEquipment = converters.toIntList(_tmp_1);
            final String _tmpFile3D;
            if (_cursor.isNull(_cursorIndexOfFile3D)) {
              _tmpFile3D = null;
            } else {
              _tmpFile3D = _cursor.getString(_cursorIndexOfFile3D);
            }
            final String _tmpVideoUri;
            if (_cursor.isNull(_cursorIndexOfVideoUri)) {
              _tmpVideoUri = null;
            } else {
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
            }
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final LocaleText _tmpInstructions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toLocaleText(_tmp_2);
            final LocaleText _tmpInstructionsVoice;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstructionsVoice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstructionsVoice);
            }
            _tmpInstructionsVoice = converters.toLocaleText(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final LocaleText _tmpNameVoice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNameVoice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNameVoice);
            }
            _tmpNameVoice = converters.toLocaleText(_tmp_5);
            final int _tmpTypeValue;
            _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
            _result = new Exercise(_tmpId,_tmpCategories,_tmpEquipment,_tmpFile3D,_tmpVideoUri,_tmpImgUri,_tmpInstructions,_tmpInstructionsVoice,_tmpName,_tmpNameVoice,_tmpTypeValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Writes Complexity rows with INSERT OR IGNORE in one transaction; existing typeIds keep their
   * stored label.
   */
  @Override
  public Object insertSetItems(final List<Complexity> complexities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          complexityInsertionAdapter.insert(complexities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes Exercise rows with INSERT OR REPLACE in one transaction, so the call both adds new
   * exercises and overwrites stored ones that share a key.
   */
  @Override
  public Object updateItems(final List<Exercise> exercises,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          exerciseInsertionAdapter.insert(exercises);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every WorkoutExercise row in one transaction and leaves all other tables as they are.
   * Calling it before updateExercises leaves the table holding only the newly written list.
   */
  @Override
  public Object clearAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteWorkoutExercisesStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteWorkoutExercisesStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes WorkoutExercise rows with INSERT OR REPLACE in one transaction; an element with a null
   * id is stored with a NULL id column, as the adapter's bind shows.
   */
  @Override
  public Object updateExercises(final List<WorkoutExercise> workoutExercises,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          workoutExerciseInsertionAdapter.insert(workoutExercises);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one Exercise by id alone, without the category test getWorkoutItem adds; returns null
   * when absent.
   */
  @Override
  public Object getItemById(final int id, Continuation<? super Exercise> continuation) {
    final String _sql = "SELECT * FROM Exercise WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Exercise>() {
      @Override
      public Exercise call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfFile3D = CursorUtil.getColumnIndexOrThrow(_cursor, "file3D");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfInstructionsVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionsVoice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "nameVoice");
          final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
          final Exercise _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Integer> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toIntList(_tmp);
            final List<Integer> _tmpEquipment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEquipment);
            }
            _tmpEquipment = converters.toIntList(_tmp_1);
            final String _tmpFile3D;
            if (_cursor.isNull(_cursorIndexOfFile3D)) {
              _tmpFile3D = null;
            } else {
              _tmpFile3D = _cursor.getString(_cursorIndexOfFile3D);
            }
            final String _tmpVideoUri;
            if (_cursor.isNull(_cursorIndexOfVideoUri)) {
              _tmpVideoUri = null;
            } else {
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
            }
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final LocaleText _tmpInstructions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toLocaleText(_tmp_2);
            final LocaleText _tmpInstructionsVoice;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstructionsVoice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstructionsVoice);
            }
            _tmpInstructionsVoice = converters.toLocaleText(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final LocaleText _tmpNameVoice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNameVoice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNameVoice);
            }
            _tmpNameVoice = converters.toLocaleText(_tmp_5);
            final int _tmpTypeValue;
            _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
            _result = new Exercise(_tmpId,_tmpCategories,_tmpEquipment,_tmpFile3D,_tmpVideoUri,_tmpImgUri,_tmpInstructions,_tmpInstructionsVoice,_tmpName,_tmpNameVoice,_tmpTypeValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Writes DishesComplexity rows with INSERT OR REPLACE in one transaction.
   */
  @Override
  public Object insertMuscles(final List<DishesComplexity> dishesComplexities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          dishesComplexityInsertionAdapter.insert(dishesComplexities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes DishPreference rows with INSERT OR REPLACE in one transaction.
   */
  @Override
  public Object insertEquipmentItems(final List<DishPreference> dishPreferences,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          dishPreferenceInsertionAdapter.insert(dishPreferences);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every WorkoutType typeId. The projection has a single column, so column 0 is read
   * directly without a name lookup, and a NULL value would be added to the list as a null element.
   */
  @Override
  public Object getAllIds(Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT typeId FROM WorkoutType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads every Exercise row with the same column mapping as getItemById, in unspecified order.
   */
  @Override
  public Object getAllItems(Continuation<? super List<Exercise>> continuation) {
    final String _sql = "SELECT * FROM Exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfFile3D = CursorUtil.getColumnIndexOrThrow(_cursor, "file3D");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUri");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfInstructionsVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionsVoice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "nameVoice");
          final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exercise _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Integer> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toIntList(_tmp);
            final List<Integer> _tmpEquipment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEquipment);
            }
            _tmpEquipment = converters.toIntList(_tmp_1);
            final String _tmpFile3D;
            if (_cursor.isNull(_cursorIndexOfFile3D)) {
              _tmpFile3D = null;
            } else {
              _tmpFile3D = _cursor.getString(_cursorIndexOfFile3D);
            }
            final String _tmpVideoUri;
            if (_cursor.isNull(_cursorIndexOfVideoUri)) {
              _tmpVideoUri = null;
            } else {
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
            }
            final String _tmpImgUri;
            if (_cursor.isNull(_cursorIndexOfImgUri)) {
              _tmpImgUri = null;
            } else {
              _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            }
            final LocaleText _tmpInstructions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toLocaleText(_tmp_2);
            final LocaleText _tmpInstructionsVoice;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstructionsVoice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstructionsVoice);
            }
            _tmpInstructionsVoice = converters.toLocaleText(_tmp_3);
            final LocaleText _tmpName;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = converters.toLocaleText(_tmp_4);
            final LocaleText _tmpNameVoice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNameVoice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNameVoice);
            }
            _tmpNameVoice = converters.toLocaleText(_tmp_5);
            final int _tmpTypeValue;
            _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
            _item = new Exercise(_tmpId,_tmpCategories,_tmpEquipment,_tmpFile3D,_tmpVideoUri,_tmpImgUri,_tmpInstructions,_tmpInstructionsVoice,_tmpName,_tmpNameVoice,_tmpTypeValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Writes ContentTypeId rows with INSERT OR REPLACE in one transaction.
   */
  @Override
  public Object insertSummaries(final List<ContentTypeId> contentTypes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          contentTypeInsertionAdapter.insert(contentTypes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every ExerciseType row; getAllExercises runs the same query with the same mapping and
   * returns an equal list for the same table contents.
   */
  @Override
  public Object getExerciseList(Continuation<? super List<ExerciseType>> continuation) {
    final String _sql = "SELECT * FROM ExerciseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ExerciseType>>() {
      @Override
      public List<ExerciseType> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDrawableName = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableName");
          final int _cursorIndexOfNumberOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfElements");
          final List<ExerciseType> _result = new ArrayList<ExerciseType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseType _item;
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocaleText _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.toLocaleText(_tmp);
            final String _tmpDrawableName;
            if (_cursor.isNull(_cursorIndexOfDrawableName)) {
              _tmpDrawableName = null;
            } else {
              _tmpDrawableName = _cursor.getString(_cursorIndexOfDrawableName);
            }
            final int _tmpNumberOfElements;
            _tmpNumberOfElements = _cursor.getInt(_cursorIndexOfNumberOfElements);
            _item = new ExerciseType(_tmpTypeId,_tmpType,_tmpDrawableName,_tmpNumberOfElements);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Writes DishType rows with INSERT OR REPLACE in one transaction; an active LiveData from
   * getWorkoutSummaries is refreshed after it commits.
   */
  @Override
  public Object updateWorkouts(final List<DishType> dishTypes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          dishTypeInsertionAdapter.insert(dishTypes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes Recipe rows with INSERT OR REPLACE in one transaction; no row is deleted except one
   * replaced by a clashing key.
   */
  @Override
  public Object deleteWorkouts(final List<Recipe> recipes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          recipeInsertionAdapter.insert(recipes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every ExerciseType typeId, read from column 0 of a one-column projection, in
   * unspecified order.
   */
  @Override
  public Object getAllWorkoutIds(Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT typeId FROM ExerciseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Sets numberOfElements on the WorkoutType row with typeId, binding the count first and the
   * typeId second to match the statement's placeholders. A typeId with no row changes nothing and
   * raises no error.
   */
  @Override
  public Object updateStatus(final int numberOfElements, final int typeId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = updateWorkoutTypeCountStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, numberOfElements);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, typeId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateWorkoutTypeCountStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes Weekday rows with INSERT OR REPLACE in one transaction; no delete statement runs here.
   */
  @Override
  public Object deleteItems(final List<Weekday> weekdays,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          weekdayInsertionAdapter.insert(weekdays);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same query and mapping as getExerciseList: every ExerciseType row, each with its localized
   * type, drawableName and numberOfElements.
   */
  @Override
  public Object getAllExercises(Continuation<? super List<ExerciseType>> continuation) {
    final String _sql = "SELECT * FROM ExerciseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ExerciseType>>() {
      @Override
      public List<ExerciseType> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDrawableName = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableName");
          final int _cursorIndexOfNumberOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfElements");
          final List<ExerciseType> _result = new ArrayList<ExerciseType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseType _item;
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final LocaleText _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.toLocaleText(_tmp);
            final String _tmpDrawableName;
            if (_cursor.isNull(_cursorIndexOfDrawableName)) {
              _tmpDrawableName = null;
            } else {
              _tmpDrawableName = _cursor.getString(_cursorIndexOfDrawableName);
            }
            final int _tmpNumberOfElements;
            _tmpNumberOfElements = _cursor.getInt(_cursorIndexOfNumberOfElements);
            _item = new ExerciseType(_tmpTypeId,_tmpType,_tmpDrawableName,_tmpNumberOfElements);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
