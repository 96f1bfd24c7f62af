/*
 * Stores and loads DietDay rows in the SQLite table DietDays through Room. Each day is flattened
 * into 69 columns: five day fields, then four 16-column meal groups (breakfest, lunch, dinner,
 * snack). Each group holds a card's type and eaten flag, its recipe fields and the recipe's four
 * Cpff numbers. Two adapters built in the constructor bind a DietDay into insert-or-replace and
 * update statements, and the LiveData query rebuilds objects column by column. Null nested objects
 * are written as all-NULL groups and read back as null only when every column of the group is
 * NULL.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import com.dalnetix.fitnessapp.data.rest.models.recipes.RecipesDTO.Data.EntityData.RecipeData.Cpff;
import com.dalnetix.fitnessapp.data.room.entities.RecipeCard;

import converters.Converters;

import app.model2.DietDay;
import app.model2.Recipe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ItemDao for DietDay on one RoomDatabase. Every write method depends on the adapters
 * and the shared delete statement that the constructor assigns, so all of them route through those
 * final fields rather than building SQL per call. One Converters instance is shared by both
 * adapters and the query, so text columns are written and read with the same format. Writes
 * suspend inside transactions, and reads are delivered through LiveData that refreshes on table
 * changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DietDayDaoImpl implements ItemDao {
    // Database that every statement, transaction and cursor in this class runs against. Its
    // invalidation tracker drives getAllLiveData, so committed writes to DietDays on this database
    // are what make an observed list reload.
    public final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and its 69-parameter bind method. insert and insertAll
    // both use it and differ only in passing one entity or a whole list.
    public final EntityInsertionAdapter<DietDay> __insertAdapterOfDietDay;

    // Binds the same 69 values as the insert adapter, plus listId a seventieth time for the WHERE
    // clause. The bind code is duplicated, so any column change has to be made in both adapters
    // identically.
    public final EntityDeletionOrUpdateAdapter<DietDay> __updateAdapterOfDietDay;

    // Reusable compiled delete-everything statement. Callers must pair acquire with release so
    // that the cached statement can be handed out again instead of a new one being compiled.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Turns Ingredients, LocaleText, integer lists and CookingSteps into the strings stored in
    // text columns, and back. Because stored rows keep whatever string form was written, changing
    // the converters' format changes how existing rows decode.
    public final Converters __converters = new Converters();

    // Builds the insert adapter, the update adapter and the shared delete statement against the
    // given database. The anonymous bind methods read __converters, which Java assigns through its
    // field initializer before this constructor body runs, so it is never null when a bind
    // executes.
    public DietDayDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDietDay = new EntityInsertionAdapter<DietDay>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes every parameter number in both bind methods.
                // Parameters 1 to 5 are the day fields, and each meal takes 16 consecutive slots
                // starting at 6, 22, 38 and 54. When the new row conflicts with an existing one on
                // a primary-key or unique constraint, SQLite deletes the old row and inserts this
                // one, so re-inserting a day overwrites it instead of failing. Inserting a column
                // in the middle shifts every later number here and in the cursor reads.
                return "INSERT OR REPLACE INTO `DietDays` (`listId`,`textDay`,`textDayOfWeek`,`month`,`past`,`breakfest_cardType`,`breakfest_isEaten`,`breakfest_id`,`breakfest_complexity`,`breakfest_cookingTime`,`breakfest_dishType`,`breakfest_image`,`breakfest_ingredients`,`breakfest_kkal`,`breakfest_name`,`breakfest_preferences`,`breakfest_cookingSteps`,`breakfest_carbo`,`breakfest_fats`,`breakfest_fiber`,`breakfest_protein`,`lunch_cardType`,`lunch_isEaten`,`lunch_id`,`lunch_complexity`,`lunch_cookingTime`,`lunch_dishType`,`lunch_image`,`lunch_ingredients`,`lunch_kkal`,`lunch_name`,`lunch_preferences`,`lunch_cookingSteps`,`lunch_carbo`,`lunch_fats`,`lunch_fiber`,`lunch_protein`,`dinner_cardType`,`dinner_isEaten`,`dinner_id`,`dinner_complexity`,`dinner_cookingTime`,`dinner_dishType`,`dinner_image`,`dinner_ingredients`,`dinner_kkal`,`dinner_name`,`dinner_preferences`,`dinner_cookingSteps`,`dinner_carbo`,`dinner_fats`,`dinner_fiber`,`dinner_protein`,`snack_cardType`,`snack_isEaten`,`snack_id`,`snack_complexity`,`snack_cookingTime`,`snack_dishType`,`snack_image`,`snack_ingredients`,`snack_kkal`,`snack_name`,`snack_preferences`,`snack_cookingSteps`,`snack_carbo`,`snack_fats`,`snack_fiber`,`snack_protein`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DietDay value) {
                // Parameter numbers are 1-based. The day fields go in first as integers. Their
                // getters' values are widened to long by bindLong, which loses nothing.
                stmt.bindLong(1, value.getListId());
                stmt.bindLong(2, value.getTextDay());
                stmt.bindLong(3, value.getTextDayOfWeek());
                stmt.bindLong(4, value.getMonth());
                // SQLite has no boolean type, so past is stored as 1 for true and 0 for false. The
                // reader maps any non-zero value back to true.
                final int _tmp = value.getPast() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Each meal follows the same three-level cascade: card, then its recipe, then the
                // recipe's Cpff. A null at any level binds NULL to every column beneath it. That
                // matters because insertAll reuses one compiled statement, and an explicit NULL
                // overwrites what the previous entity bound, so nothing carries over.
                final RecipeCard _tmpBreakfest = value.getBreakfest();
                // Example: a breakfest card with cardType 2, isEaten false and no recipe binds 2
                // to parameter 6, 0 to parameter 7 and NULL to parameters 8 through 21. On
                // reading, cardType and isEaten are non-null, so the card is rebuilt with a null
                // recipe, which matches what was written.
                if (_tmpBreakfest != null) {
                    stmt.bindLong(6, _tmpBreakfest.getCardType());
                    final int _tmp_1 = _tmpBreakfest.isEaten() ? 1 : 0;
                    stmt.bindLong(7, _tmp_1);
                    // Within the breakfest group, parameters 8 to 17 carry the recipe's ints,
                    // image and converted text fields. Parameters 18 to 21 carry its Cpff values.
                    final Recipe _tmpRecipe = _tmpBreakfest.getRecipe();
                    if (_tmpRecipe != null) {
                        stmt.bindLong(8, _tmpRecipe.getId());
                        stmt.bindLong(9, _tmpRecipe.getComplexity());
                        stmt.bindLong(10, _tmpRecipe.getCookingTime());
                        stmt.bindLong(11, _tmpRecipe.getDishType());
                        // The image is the one recipe string bound directly. It gets an explicit
                        // NULL when absent, and the reader turns that NULL back into null rather
                        // than an empty string.
                        if (_tmpRecipe.getImage() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, _tmpRecipe.getImage());
                        }
                        // Ingredients, name, preferences and cooking steps are each turned into a
                        // single string by the shared converters and stored as text. The reader
                        // passes the same columns back through toIngredients, toLocaleText,
                        // toIntegerList and toCookingSteps.
                        final String _tmp_2 = __converters.fromIngredients(_tmpRecipe.getIngredients());
                        stmt.bindString(13, _tmp_2);
                        stmt.bindLong(14, _tmpRecipe.getKkal());
                        final String _tmp_3 = __converters.fromLocaleText(_tmpRecipe.getName());
                        stmt.bindString(15, _tmp_3);
                        final String _tmp_4 = __converters.fromIntegerList(_tmpRecipe.getPreferences());
                        stmt.bindString(16, _tmp_4);
                        final String _tmp_5 = __converters.fromCookingSteps(_tmpRecipe.getCookingSteps());
                        stmt.bindString(17, _tmp_5);
                        // Carbo, fats, fiber and protein are bound together or not at all. A null
                        // Cpff leaves all four columns NULL, which is exactly the condition the
                        // reader tests to recreate a null Cpff.
                        final Cpff _tmpCpff = _tmpRecipe.getCpff();
                        if (_tmpCpff != null) {
                            stmt.bindLong(18, _tmpCpff.getCarbo());
                            stmt.bindLong(19, _tmpCpff.getFats());
                            stmt.bindLong(20, _tmpCpff.getFiber());
                            stmt.bindLong(21, _tmpCpff.getProtein());
                        } else {
                            stmt.bindNull(18);
                            stmt.bindNull(19);
                            stmt.bindNull(20);
                            stmt.bindNull(21);
                        }
                    } else {
                        // Card present but recipe absent: the 14 recipe and Cpff columns, 8 to 21,
                        // are NULL, while 6 and 7 keep the card's type and eaten flag.
                        stmt.bindNull(8);
                        stmt.bindNull(9);
                        stmt.bindNull(10);
                        stmt.bindNull(11);
                        stmt.bindNull(12);
                        stmt.bindNull(13);
                        stmt.bindNull(14);
                        stmt.bindNull(15);
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                        stmt.bindNull(21);
                    }
                } else {
                    // No breakfest card: all 16 columns from 6 to 21 are NULL. That is the only
                    // state in which the reader returns a null card for this meal.
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                }
                // Lunch repeats the breakfest layout shifted by 16 parameters. The card uses 22
                // and 23, the recipe 24 to 33, and Cpff 34 to 37.
                final RecipeCard _tmpLunch = value.getLunch();
                if (_tmpLunch != null) {
                    stmt.bindLong(22, _tmpLunch.getCardType());
                    final int _tmp_6 = _tmpLunch.isEaten() ? 1 : 0;
                    stmt.bindLong(23, _tmp_6);
                    final Recipe _tmpRecipe_1 = _tmpLunch.getRecipe();
                    if (_tmpRecipe_1 != null) {
                        stmt.bindLong(24, _tmpRecipe_1.getId());
                        stmt.bindLong(25, _tmpRecipe_1.getComplexity());
                        stmt.bindLong(26, _tmpRecipe_1.getCookingTime());
                        stmt.bindLong(27, _tmpRecipe_1.getDishType());
                        if (_tmpRecipe_1.getImage() == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindString(28, _tmpRecipe_1.getImage());
                        }
                        // Lunch text fields go through the same converters as breakfest, into
                        // parameters 29, 31, 32 and 33. kkal sits between them at 30.
                        final String _tmp_7 = __converters.fromIngredients(_tmpRecipe_1.getIngredients());
                        stmt.bindString(29, _tmp_7);
                        stmt.bindLong(30, _tmpRecipe_1.getKkal());
                        final String _tmp_8 = __converters.fromLocaleText(_tmpRecipe_1.getName());
                        stmt.bindString(31, _tmp_8);
                        final String _tmp_9 = __converters.fromIntegerList(_tmpRecipe_1.getPreferences());
                        stmt.bindString(32, _tmp_9);
                        final String _tmp_10 = __converters.fromCookingSteps(_tmpRecipe_1.getCookingSteps());
                        stmt.bindString(33, _tmp_10);
                        final Cpff _tmpCpff_1 = _tmpRecipe_1.getCpff();
                        if (_tmpCpff_1 != null) {
                            stmt.bindLong(34, _tmpCpff_1.getCarbo());
                            stmt.bindLong(35, _tmpCpff_1.getFats());
                            stmt.bindLong(36, _tmpCpff_1.getFiber());
                            stmt.bindLong(37, _tmpCpff_1.getProtein());
                        } else {
                            stmt.bindNull(34);
                            stmt.bindNull(35);
                            stmt.bindNull(36);
                            stmt.bindNull(37);
                        }
                    } else {
                        // Lunch card kept, recipe missing: parameters 24 to 37 are NULL, while 22
                        // and 23 hold the card's values.
                        stmt.bindNull(24);
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                    }
                } else {
                    // No lunch card: every parameter from 22 to 37 is NULL.
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                }
                // Dinner is the breakfest layout shifted by 32. The card uses 38 and 39, the
                // recipe 40 to 49, and Cpff 50 to 53.
                final RecipeCard _tmpDinner = value.getDinner();
                if (_tmpDinner != null) {
                    stmt.bindLong(38, _tmpDinner.getCardType());
                    final int _tmp_11 = _tmpDinner.isEaten() ? 1 : 0;
                    stmt.bindLong(39, _tmp_11);
                    final Recipe _tmpRecipe_2 = _tmpDinner.getRecipe();
                    if (_tmpRecipe_2 != null) {
                        stmt.bindLong(40, _tmpRecipe_2.getId());
                        stmt.bindLong(41, _tmpRecipe_2.getComplexity());
                        stmt.bindLong(42, _tmpRecipe_2.getCookingTime());
                        stmt.bindLong(43, _tmpRecipe_2.getDishType());
                        if (_tmpRecipe_2.getImage() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpRecipe_2.getImage());
                        }
                        final String _tmp_12 = __converters.fromIngredients(_tmpRecipe_2.getIngredients());
                        stmt.bindString(45, _tmp_12);
                        stmt.bindLong(46, _tmpRecipe_2.getKkal());
                        final String _tmp_13 = __converters.fromLocaleText(_tmpRecipe_2.getName());
                        stmt.bindString(47, _tmp_13);
                        final String _tmp_14 = __converters.fromIntegerList(_tmpRecipe_2.getPreferences());
                        stmt.bindString(48, _tmp_14);
                        final String _tmp_15 = __converters.fromCookingSteps(_tmpRecipe_2.getCookingSteps());
                        stmt.bindString(49, _tmp_15);
                        final Cpff _tmpCpff_2 = _tmpRecipe_2.getCpff();
                        if (_tmpCpff_2 != null) {
                            stmt.bindLong(50, _tmpCpff_2.getCarbo());
                            stmt.bindLong(51, _tmpCpff_2.getFats());
                            stmt.bindLong(52, _tmpCpff_2.getFiber());
                            stmt.bindLong(53, _tmpCpff_2.getProtein());
                        } else {
                            stmt.bindNull(50);
                            stmt.bindNull(51);
                            stmt.bindNull(52);
                            stmt.bindNull(53);
                        }
                    } else {
                        // Dinner card without a recipe: parameters 40 to 53 are NULL.
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                        stmt.bindNull(49);
                        stmt.bindNull(50);
                        stmt.bindNull(51);
                        stmt.bindNull(52);
                        stmt.bindNull(53);
                    }
                } else {
                    // No dinner card: all of 38 to 53 are NULL.
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                    stmt.bindNull(52);
                    stmt.bindNull(53);
                }
                // Snack is the last group. The card uses 54 and 55, the recipe 56 to 65, and Cpff
                // 66 to 69, so 69 is the final parameter and matches the 69 placeholders in the
                // INSERT.
                final RecipeCard _tmpSnack = value.getSnack();
                if (_tmpSnack != null) {
                    stmt.bindLong(54, _tmpSnack.getCardType());
                    final int _tmp_16 = _tmpSnack.isEaten() ? 1 : 0;
                    stmt.bindLong(55, _tmp_16);
                    final Recipe _tmpRecipe_3 = _tmpSnack.getRecipe();
                    if (_tmpRecipe_3 != null) {
                        stmt.bindLong(56, _tmpRecipe_3.getId());
                        stmt.bindLong(57, _tmpRecipe_3.getComplexity());
                        stmt.bindLong(58, _tmpRecipe_3.getCookingTime());
                        stmt.bindLong(59, _tmpRecipe_3.getDishType());
                        if (_tmpRecipe_3.getImage() == null) {
                            stmt.bindNull(60);
                        } else {
                            stmt.bindString(60, _tmpRecipe_3.getImage());
                        }
                        final String _tmp_17 = __converters.fromIngredients(_tmpRecipe_3.getIngredients());
                        stmt.bindString(61, _tmp_17);
                        stmt.bindLong(62, _tmpRecipe_3.getKkal());
                        final String _tmp_18 = __converters.fromLocaleText(_tmpRecipe_3.getName());
                        stmt.bindString(63, _tmp_18);
                        final String _tmp_19 = __converters.fromIntegerList(_tmpRecipe_3.getPreferences());
                        stmt.bindString(64, _tmp_19);
                        final String _tmp_20 = __converters.fromCookingSteps(_tmpRecipe_3.getCookingSteps());
                        stmt.bindString(65, _tmp_20);
                        final Cpff _tmpCpff_3 = _tmpRecipe_3.getCpff();
                        if (_tmpCpff_3 != null) {
                            stmt.bindLong(66, _tmpCpff_3.getCarbo());
                            stmt.bindLong(67, _tmpCpff_3.getFats());
                            stmt.bindLong(68, _tmpCpff_3.getFiber());
                            stmt.bindLong(69, _tmpCpff_3.getProtein());
                        } else {
                            stmt.bindNull(66);
                            stmt.bindNull(67);
                            stmt.bindNull(68);
                            stmt.bindNull(69);
                        }
                    } else {
                        // Snack card without a recipe: parameters 56 to 69 are NULL.
                        stmt.bindNull(56);
                        stmt.bindNull(57);
                        stmt.bindNull(58);
                        stmt.bindNull(59);
                        stmt.bindNull(60);
                        stmt.bindNull(61);
                        stmt.bindNull(62);
                        stmt.bindNull(63);
                        stmt.bindNull(64);
                        stmt.bindNull(65);
                        stmt.bindNull(66);
                        stmt.bindNull(67);
                        stmt.bindNull(68);
                        stmt.bindNull(69);
                    }
                } else {
                    // No snack card: all of 54 to 69 are NULL, ending the binding for this entity.
                    stmt.bindNull(54);
                    stmt.bindNull(55);
                    stmt.bindNull(56);
                    stmt.bindNull(57);
                    stmt.bindNull(58);
                    stmt.bindNull(59);
                    stmt.bindNull(60);
                    stmt.bindNull(61);
                    stmt.bindNull(62);
                    stmt.bindNull(63);
                    stmt.bindNull(64);
                    stmt.bindNull(65);
                    stmt.bindNull(66);
                    stmt.bindNull(67);
                    stmt.bindNull(68);
                    stmt.bindNull(69);
                }
            }
        };
        // The update adapter shares the insert adapter's column mapping but writes through UPDATE.
        // An entity whose listId matches no stored row changes nothing, and no error is raised.
        this.__updateAdapterOfDietDay = new EntityDeletionOrUpdateAdapter<DietDay>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose listId equals parameter 70. listId is
                // also set, from the same value, so the row's key stays put. OR ABORT means a
                // constraint violation undoes this statement's own changes and raises an error.
                // Earlier statements in an enclosing transaction are left for the caller to commit
                // or roll back.
                return "UPDATE OR ABORT `DietDays` SET `listId` = ?,`textDay` = ?,`textDayOfWeek` = ?,`month` = ?,`past` = ?,`breakfest_cardType` = ?,`breakfest_isEaten` = ?,`breakfest_id` = ?,`breakfest_complexity` = ?,`breakfest_cookingTime` = ?,`breakfest_dishType` = ?,`breakfest_image` = ?,`breakfest_ingredients` = ?,`breakfest_kkal` = ?,`breakfest_name` = ?,`breakfest_preferences` = ?,`breakfest_cookingSteps` = ?,`breakfest_carbo` = ?,`breakfest_fats` = ?,`breakfest_fiber` = ?,`breakfest_protein` = ?,`lunch_cardType` = ?,`lunch_isEaten` = ?,`lunch_id` = ?,`lunch_complexity` = ?,`lunch_cookingTime` = ?,`lunch_dishType` = ?,`lunch_image` = ?,`lunch_ingredients` = ?,`lunch_kkal` = ?,`lunch_name` = ?,`lunch_preferences` = ?,`lunch_cookingSteps` = ?,`lunch_carbo` = ?,`lunch_fats` = ?,`lunch_fiber` = ?,`lunch_protein` = ?,`dinner_cardType` = ?,`dinner_isEaten` = ?,`dinner_id` = ?,`dinner_complexity` = ?,`dinner_cookingTime` = ?,`dinner_dishType` = ?,`dinner_image` = ?,`dinner_ingredients` = ?,`dinner_kkal` = ?,`dinner_name` = ?,`dinner_preferences` = ?,`dinner_cookingSteps` = ?,`dinner_carbo` = ?,`dinner_fats` = ?,`dinner_fiber` = ?,`dinner_protein` = ?,`snack_cardType` = ?,`snack_isEaten` = ?,`snack_id` = ?,`snack_complexity` = ?,`snack_cookingTime` = ?,`snack_dishType` = ?,`snack_image` = ?,`snack_ingredients` = ?,`snack_kkal` = ?,`snack_name` = ?,`snack_preferences` = ?,`snack_cookingSteps` = ?,`snack_carbo` = ?,`snack_fats` = ?,`snack_fiber` = ?,`snack_protein` = ? WHERE `listId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DietDay value) {
                // Parameters 1 to 69 are bound exactly as in the insert adapter. Editing one bind
                // method without the other would make insert and update store the same DietDay
                // differently.
                stmt.bindLong(1, value.getListId());
                stmt.bindLong(2, value.getTextDay());
                stmt.bindLong(3, value.getTextDayOfWeek());
                stmt.bindLong(4, value.getMonth());
                final int _tmp = value.getPast() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Same breakfest cascade as the insert side: card, then recipe, then Cpff, with
                // NULLs for every column under a missing level.
                final RecipeCard _tmpBreakfest = value.getBreakfest();
                if (_tmpBreakfest != null) {
                    stmt.bindLong(6, _tmpBreakfest.getCardType());
                    final int _tmp_1 = _tmpBreakfest.isEaten() ? 1 : 0;
                    stmt.bindLong(7, _tmp_1);
                    final Recipe _tmpRecipe = _tmpBreakfest.getRecipe();
                    if (_tmpRecipe != null) {
                        stmt.bindLong(8, _tmpRecipe.getId());
                        stmt.bindLong(9, _tmpRecipe.getComplexity());
                        stmt.bindLong(10, _tmpRecipe.getCookingTime());
                        stmt.bindLong(11, _tmpRecipe.getDishType());
                        if (_tmpRecipe.getImage() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, _tmpRecipe.getImage());
                        }
                        final String _tmp_2 = __converters.fromIngredients(_tmpRecipe.getIngredients());
                        stmt.bindString(13, _tmp_2);
                        stmt.bindLong(14, _tmpRecipe.getKkal());
                        final String _tmp_3 = __converters.fromLocaleText(_tmpRecipe.getName());
                        stmt.bindString(15, _tmp_3);
                        final String _tmp_4 = __converters.fromIntegerList(_tmpRecipe.getPreferences());
                        stmt.bindString(16, _tmp_4);
                        final String _tmp_5 = __converters.fromCookingSteps(_tmpRecipe.getCookingSteps());
                        stmt.bindString(17, _tmp_5);
                        final Cpff _tmpCpff = _tmpRecipe.getCpff();
                        if (_tmpCpff != null) {
                            stmt.bindLong(18, _tmpCpff.getCarbo());
                            stmt.bindLong(19, _tmpCpff.getFats());
                            stmt.bindLong(20, _tmpCpff.getFiber());
                            stmt.bindLong(21, _tmpCpff.getProtein());
                        } else {
                            stmt.bindNull(18);
                            stmt.bindNull(19);
                            stmt.bindNull(20);
                            stmt.bindNull(21);
                        }
                    } else {
                        // Recipe missing for breakfest: columns 8 to 21 become NULL, clearing any
                        // recipe previously stored in this row.
                        stmt.bindNull(8);
                        stmt.bindNull(9);
                        stmt.bindNull(10);
                        stmt.bindNull(11);
                        stmt.bindNull(12);
                        stmt.bindNull(13);
                        stmt.bindNull(14);
                        stmt.bindNull(15);
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                        stmt.bindNull(21);
                    }
                } else {
                    // No breakfest card: columns 6 to 21 are set to NULL, so an update can remove
                    // a meal from a stored day.
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                }
                // Lunch uses parameters 22 to 37, with the same offsets as the insert adapter.
                final RecipeCard _tmpLunch = value.getLunch();
                if (_tmpLunch != null) {
                    stmt.bindLong(22, _tmpLunch.getCardType());
                    final int _tmp_6 = _tmpLunch.isEaten() ? 1 : 0;
                    stmt.bindLong(23, _tmp_6);
                    final Recipe _tmpRecipe_1 = _tmpLunch.getRecipe();
                    if (_tmpRecipe_1 != null) {
                        stmt.bindLong(24, _tmpRecipe_1.getId());
                        stmt.bindLong(25, _tmpRecipe_1.getComplexity());
                        stmt.bindLong(26, _tmpRecipe_1.getCookingTime());
                        stmt.bindLong(27, _tmpRecipe_1.getDishType());
                        if (_tmpRecipe_1.getImage() == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindString(28, _tmpRecipe_1.getImage());
                        }
                        final String _tmp_7 = __converters.fromIngredients(_tmpRecipe_1.getIngredients());
                        stmt.bindString(29, _tmp_7);
                        stmt.bindLong(30, _tmpRecipe_1.getKkal());
                        final String _tmp_8 = __converters.fromLocaleText(_tmpRecipe_1.getName());
                        stmt.bindString(31, _tmp_8);
                        final String _tmp_9 = __converters.fromIntegerList(_tmpRecipe_1.getPreferences());
                        stmt.bindString(32, _tmp_9);
                        final String _tmp_10 = __converters.fromCookingSteps(_tmpRecipe_1.getCookingSteps());
                        stmt.bindString(33, _tmp_10);
                        final Cpff _tmpCpff_1 = _tmpRecipe_1.getCpff();
                        if (_tmpCpff_1 != null) {
                            stmt.bindLong(34, _tmpCpff_1.getCarbo());
                            stmt.bindLong(35, _tmpCpff_1.getFats());
                            stmt.bindLong(36, _tmpCpff_1.getFiber());
                            stmt.bindLong(37, _tmpCpff_1.getProtein());
                        } else {
                            stmt.bindNull(34);
                            stmt.bindNull(35);
                            stmt.bindNull(36);
                            stmt.bindNull(37);
                        }
                    } else {
                        stmt.bindNull(24);
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                    }
                } else {
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                }
                // Dinner uses parameters 38 to 53.
                final RecipeCard _tmpDinner = value.getDinner();
                if (_tmpDinner != null) {
                    stmt.bindLong(38, _tmpDinner.getCardType());
                    final int _tmp_11 = _tmpDinner.isEaten() ? 1 : 0;
                    stmt.bindLong(39, _tmp_11);
                    final Recipe _tmpRecipe_2 = _tmpDinner.getRecipe();
                    if (_tmpRecipe_2 != null) {
                        stmt.bindLong(40, _tmpRecipe_2.getId());
                        stmt.bindLong(41, _tmpRecipe_2.getComplexity());
                        stmt.bindLong(42, _tmpRecipe_2.getCookingTime());
                        stmt.bindLong(43, _tmpRecipe_2.getDishType());
                        if (_tmpRecipe_2.getImage() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpRecipe_2.getImage());
                        }
                        final String _tmp_12 = __converters.fromIngredients(_tmpRecipe_2.getIngredients());
                        stmt.bindString(45, _tmp_12);
                        stmt.bindLong(46, _tmpRecipe_2.getKkal());
                        final String _tmp_13 = __converters.fromLocaleText(_tmpRecipe_2.getName());
                        stmt.bindString(47, _tmp_13);
                        final String _tmp_14 = __converters.fromIntegerList(_tmpRecipe_2.getPreferences());
                        stmt.bindString(48, _tmp_14);
                        final String _tmp_15 = __converters.fromCookingSteps(_tmpRecipe_2.getCookingSteps());
                        stmt.bindString(49, _tmp_15);
                        final Cpff _tmpCpff_2 = _tmpRecipe_2.getCpff();
                        if (_tmpCpff_2 != null) {
                            stmt.bindLong(50, _tmpCpff_2.getCarbo());
                            stmt.bindLong(51, _tmpCpff_2.getFats());
                            stmt.bindLong(52, _tmpCpff_2.getFiber());
                            stmt.bindLong(53, _tmpCpff_2.getProtein());
                        } else {
                            stmt.bindNull(50);
                            stmt.bindNull(51);
                            stmt.bindNull(52);
                            stmt.bindNull(53);
                        }
                    } else {
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                        stmt.bindNull(49);
                        stmt.bindNull(50);
                        stmt.bindNull(51);
                        stmt.bindNull(52);
                        stmt.bindNull(53);
                    }
                } else {
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                    stmt.bindNull(52);
                    stmt.bindNull(53);
                }
                // Snack uses parameters 54 to 69, the last SET columns before the WHERE value.
                final RecipeCard _tmpSnack = value.getSnack();
                if (_tmpSnack != null) {
                    stmt.bindLong(54, _tmpSnack.getCardType());
                    final int _tmp_16 = _tmpSnack.isEaten() ? 1 : 0;
                    stmt.bindLong(55, _tmp_16);
                    final Recipe _tmpRecipe_3 = _tmpSnack.getRecipe();
                    if (_tmpRecipe_3 != null) {
                        stmt.bindLong(56, _tmpRecipe_3.getId());
                        stmt.bindLong(57, _tmpRecipe_3.getComplexity());
                        stmt.bindLong(58, _tmpRecipe_3.getCookingTime());
                        stmt.bindLong(59, _tmpRecipe_3.getDishType());
                        if (_tmpRecipe_3.getImage() == null) {
                            stmt.bindNull(60);
                        } else {
                            stmt.bindString(60, _tmpRecipe_3.getImage());
                        }
                        final String _tmp_17 = __converters.fromIngredients(_tmpRecipe_3.getIngredients());
                        stmt.bindString(61, _tmp_17);
                        stmt.bindLong(62, _tmpRecipe_3.getKkal());
                        final String _tmp_18 = __converters.fromLocaleText(_tmpRecipe_3.getName());
                        stmt.bindString(63, _tmp_18);
                        final String _tmp_19 = __converters.fromIntegerList(_tmpRecipe_3.getPreferences());
                        stmt.bindString(64, _tmp_19);
                        final String _tmp_20 = __converters.fromCookingSteps(_tmpRecipe_3.getCookingSteps());
                        stmt.bindString(65, _tmp_20);
                        final Cpff _tmpCpff_3 = _tmpRecipe_3.getCpff();
                        if (_tmpCpff_3 != null) {
                            stmt.bindLong(66, _tmpCpff_3.getCarbo());
                            stmt.bindLong(67, _tmpCpff_3.getFats());
                            stmt.bindLong(68, _tmpCpff_3.getFiber());
                            stmt.bindLong(69, _tmpCpff_3.getProtein());
                        } else {
                            stmt.bindNull(66);
                            stmt.bindNull(67);
                            stmt.bindNull(68);
                            stmt.bindNull(69);
                        }
                    } else {
                        stmt.bindNull(56);
                        stmt.bindNull(57);
                        stmt.bindNull(58);
                        stmt.bindNull(59);
                        stmt.bindNull(60);
                        stmt.bindNull(61);
                        stmt.bindNull(62);
                        stmt.bindNull(63);
                        stmt.bindNull(64);
                        stmt.bindNull(65);
                        stmt.bindNull(66);
                        stmt.bindNull(67);
                        stmt.bindNull(68);
                        stmt.bindNull(69);
                    }
                } else {
                    stmt.bindNull(54);
                    stmt.bindNull(55);
                    stmt.bindNull(56);
                    stmt.bindNull(57);
                    stmt.bindNull(58);
                    stmt.bindNull(59);
                    stmt.bindNull(60);
                    stmt.bindNull(61);
                    stmt.bindNull(62);
                    stmt.bindNull(63);
                    stmt.bindNull(64);
                    stmt.bindNull(65);
                    stmt.bindNull(66);
                    stmt.bindNull(67);
                    stmt.bindNull(68);
                    stmt.bindNull(69);
                }
                // Parameter 70 fills the WHERE clause with the same listId bound to parameter 1.
                // The row that gets updated is therefore the one whose stored listId equals the
                // entity's current listId.
                stmt.bindLong(70, value.getListId());
            }
        };
        // Shared statement behind deleteAll. Its SQL has no WHERE clause and no parameters, so
        // running it empties DietDays.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DietDays";
            }
        };
    }

    // Suspends the caller while the callable runs on a Room executor meant for transactions. The
    // coroutine resumes with Unit, or rethrows whatever the callable threw.
    @Override
    public Object insert(final DietDay dietDay, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful must come after the insert and before endTransaction.
                // If the insert throws, it is skipped, endTransaction in finally rolls the write
                // back, and the exception reaches the caller.
                __db.beginTransaction();
                try {
                    // The adapter binds the entity with the insert bind method and executes INSERT
                    // OR REPLACE. A conflicting existing row is replaced, not reported.
                    __insertAdapterOfDietDay.insert(dietDay);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // All items share one transaction, so either every item is written or, if any insert throws,
    // none are kept. An empty list commits an empty transaction and changes nothing. Two items
    // that conflict on the same key both run, and the one later in the list wins.
    @Override
    public Object insertAll(final List<DietDay> items, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // One compiled statement is reused for every item, and all 69 parameters are
                    // rebound each time. That is why the bind method writes explicit NULLs instead
                    // of skipping absent values.
                    __insertAdapterOfDietDay.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Suspends until every DietDays row is removed. It uses the shared statement so that repeated
    // calls need not recompile the DELETE.
    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction starts and released only
                // after it ends, in finally, so it is returned even if the delete throws. If it
                // were not released, later acquires would keep compiling fresh statements instead
                // of reusing this one.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The affected-row count returned here is not used. Once the transaction
                    // commits, DietDays is invalidated, so an observed getAllLiveData reloads and
                    // delivers an empty list.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    // Returns LiveData that runs the SELECT when it gains an active observer and again whenever
    // DietDays is invalidated while observed. Each run delivers a freshly built list. The query
    // runs on a Room executor, not the caller's thread, and false means it is not wrapped in a
    // transaction.
    @Override
    public LiveData<List<DietDay>> getAllLiveData() {
        final String _sql = "SELECT * FROM DietDays";
        // The query takes no bind arguments, hence 0. This pooled statement is held for the life
        // of the LiveData and reused by every refresh, and it is handed back only in finalize
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"DietDays"}, false, new Callable<List<DietDay>>() {
            @Override
            public List<DietDay> call() throws Exception {
                // The cursor is not copied (false) and has no cancellation signal (null). It is
                // always closed in the finally block, including when decoding a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name once per refresh, so the code does not depend on
                    // the column order of SELECT *. A renamed or missing column makes this throw
                    // before any row is read.
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfTextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "textDay");
                    final int _cursorIndexOfTextDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "textDayOfWeek");
                    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
                    final int _cursorIndexOfPast = CursorUtil.getColumnIndexOrThrow(_cursor, "past");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_cardType");
                    final int _cursorIndexOfIsEaten = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_isEaten");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_id");
                    final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_complexity");
                    final int _cursorIndexOfCookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_cookingTime");
                    final int _cursorIndexOfDishType = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_dishType");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_image");
                    final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_ingredients");
                    final int _cursorIndexOfKkal = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_kkal");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_name");
                    final int _cursorIndexOfPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_preferences");
                    final int _cursorIndexOfCookingSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_cookingSteps");
                    final int _cursorIndexOfCarbo = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_carbo");
                    final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_fats");
                    final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_fiber");
                    final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfest_protein");
                    // Suffix _1 marks lunch indexes, _2 dinner and _3 snack, and unsuffixed ones
                    // belong to breakfest. Using the wrong suffix compiles fine but reads another
                    // meal's value.
                    final int _cursorIndexOfCardType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_cardType");
                    final int _cursorIndexOfIsEaten_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_isEaten");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_id");
                    final int _cursorIndexOfComplexity_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_complexity");
                    final int _cursorIndexOfCookingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_cookingTime");
                    final int _cursorIndexOfDishType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_dishType");
                    final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_image");
                    final int _cursorIndexOfIngredients_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_ingredients");
                    final int _cursorIndexOfKkal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_kkal");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_name");
                    final int _cursorIndexOfPreferences_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_preferences");
                    final int _cursorIndexOfCookingSteps_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_cookingSteps");
                    final int _cursorIndexOfCarbo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_carbo");
                    final int _cursorIndexOfFats_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_fats");
                    final int _cursorIndexOfFiber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_fiber");
                    final int _cursorIndexOfProtein_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch_protein");
                    final int _cursorIndexOfCardType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_cardType");
                    final int _cursorIndexOfIsEaten_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_isEaten");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_id");
                    final int _cursorIndexOfComplexity_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_complexity");
                    final int _cursorIndexOfCookingTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_cookingTime");
                    final int _cursorIndexOfDishType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_dishType");
                    final int _cursorIndexOfImage_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_image");
                    final int _cursorIndexOfIngredients_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_ingredients");
                    final int _cursorIndexOfKkal_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_kkal");
                    final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_name");
                    final int _cursorIndexOfPreferences_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_preferences");
                    final int _cursorIndexOfCookingSteps_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_cookingSteps");
                    final int _cursorIndexOfCarbo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_carbo");
                    final int _cursorIndexOfFats_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_fats");
                    final int _cursorIndexOfFiber_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_fiber");
                    final int _cursorIndexOfProtein_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner_protein");
                    final int _cursorIndexOfCardType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_cardType");
                    final int _cursorIndexOfIsEaten_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_isEaten");
                    final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_id");
                    final int _cursorIndexOfComplexity_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_complexity");
                    final int _cursorIndexOfCookingTime_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_cookingTime");
                    final int _cursorIndexOfDishType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_dishType");
                    final int _cursorIndexOfImage_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_image");
                    final int _cursorIndexOfIngredients_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_ingredients");
                    final int _cursorIndexOfKkal_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_kkal");
                    final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_name");
                    final int _cursorIndexOfPreferences_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_preferences");
                    final int _cursorIndexOfCookingSteps_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_cookingSteps");
                    final int _cursorIndexOfCarbo_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_carbo");
                    final int _cursorIndexOfFats_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_fats");
                    final int _cursorIndexOfFiber_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_fiber");
                    final int _cursorIndexOfProtein_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "snack_protein");
                    // The list is presized to the cursor's row count. With no rows the loop is
                    // skipped, and an empty list is returned, never null. There is no ORDER BY, so
                    // SQLite promises no particular row order.
                    final List<DietDay> _result = new ArrayList<DietDay>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DietDay _item;
                        final int _tmpListId;
                        // The day fields are read with getInt into the int parameters of the
                        // DietDay constructor, in the same order the adapters bound them.
                        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                        final int _tmpTextDay;
                        _tmpTextDay = _cursor.getInt(_cursorIndexOfTextDay);
                        final int _tmpTextDayOfWeek;
                        _tmpTextDayOfWeek = _cursor.getInt(_cursorIndexOfTextDayOfWeek);
                        final int _tmpMonth;
                        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                        final boolean _tmpPast;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPast);
                        // Any non-zero stored value becomes true, so 1 reads as true and 0 as
                        // false.
                        _tmpPast = _tmp != 0;
                        final RecipeCard _tmpBreakfest;
                        // The breakfest card is rebuilt unless all 16 of its columns are NULL. Any
                        // card written by the adapters has non-null cardType and isEaten, so a
                        // stored card passes this test even when its recipe was absent. A row
                        // written with no card fails it and yields null.
                        if (!(_cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfIsEaten) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComplexity) && _cursor.isNull(_cursorIndexOfCookingTime) && _cursor.isNull(_cursorIndexOfDishType) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIngredients) && _cursor.isNull(_cursorIndexOfKkal) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPreferences) && _cursor.isNull(_cursorIndexOfCookingSteps) && _cursor.isNull(_cursorIndexOfCarbo) && _cursor.isNull(_cursorIndexOfFats) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfProtein))) {
                            final int _tmpCardType;
                            _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
                            final boolean _tmpIsEaten;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEaten);
                            _tmpIsEaten = _tmp_1 != 0;
                            final Recipe _tmpRecipe;
                            // Same test narrowed to the 14 recipe and Cpff columns. If only some
                            // of them hold values, the recipe is still built: NULL int columns are
                            // read with getInt, and NULL text columns reach the converters as
                            // null.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComplexity) && _cursor.isNull(_cursorIndexOfCookingTime) && _cursor.isNull(_cursorIndexOfDishType) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIngredients) && _cursor.isNull(_cursorIndexOfKkal) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPreferences) && _cursor.isNull(_cursorIndexOfCookingSteps) && _cursor.isNull(_cursorIndexOfCarbo) && _cursor.isNull(_cursorIndexOfFats) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfProtein))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final int _tmpComplexity;
                                _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
                                final int _tmpCookingTime;
                                _tmpCookingTime = _cursor.getInt(_cursorIndexOfCookingTime);
                                final int _tmpDishType;
                                _tmpDishType = _cursor.getInt(_cursorIndexOfDishType);
                                final String _tmpImage;
                                // A NULL image stays null rather than becoming an empty string,
                                // mirroring the explicit NULL the writers bind.
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                final Ingredients _tmpIngredients;
                                final String _tmp_2;
                                // A NULL text column is handed to the converter as null. Whatever
                                // toIngredients returns for null is what the Recipe receives, and
                                // the same holds for name, preferences and cooking steps.
                                if (_cursor.isNull(_cursorIndexOfIngredients)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfIngredients);
                                }
                                _tmpIngredients = __converters.toIngredients(_tmp_2);
                                final int _tmpKkal;
                                _tmpKkal = _cursor.getInt(_cursorIndexOfKkal);
                                final LocaleText _tmpName;
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpName = __converters.toLocaleText(_tmp_3);
                                final List<Integer> _tmpPreferences;
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfPreferences)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfPreferences);
                                }
                                _tmpPreferences = __converters.toIntegerList(_tmp_4);
                                final CookingSteps _tmpCookingSteps;
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfCookingSteps)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfCookingSteps);
                                }
                                _tmpCookingSteps = __converters.toCookingSteps(_tmp_5);
                                final Cpff _tmpCpff;
                                // Cpff is recreated when at least one of its four columns is set.
                                // This matches the writers, which bind carbo, fats, fiber and
                                // protein together or not at all.
                                if (!(_cursor.isNull(_cursorIndexOfCarbo) && _cursor.isNull(_cursorIndexOfFats) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfProtein))) {
                                    final int _tmpCarbo;
                                    _tmpCarbo = _cursor.getInt(_cursorIndexOfCarbo);
                                    final int _tmpFats;
                                    _tmpFats = _cursor.getInt(_cursorIndexOfFats);
                                    final int _tmpFiber;
                                    _tmpFiber = _cursor.getInt(_cursorIndexOfFiber);
                                    final int _tmpProtein;
                                    _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
                                    // Arguments go in the order carbo, fats, fiber, protein, the
                                    // same order as the columns and the getters used when binding.
                                    _tmpCpff = new Cpff(_tmpCarbo,_tmpFats,_tmpFiber,_tmpProtein);
                                } else {
                                    _tmpCpff = null;
                                }
                                // The Recipe constructor takes cpff fourth, between cookingTime
                                // and dishType, unlike the column order. id, complexity,
                                // cookingTime, dishType and kkal are all ints, so misordering them
                                // still compiles and silently swaps values.
                                _tmpRecipe = new Recipe(_tmpId,_tmpComplexity,_tmpCookingTime,_tmpCpff,_tmpDishType,_tmpImage,_tmpIngredients,_tmpKkal,_tmpName,_tmpPreferences,_tmpCookingSteps);
                            } else {
                                _tmpRecipe = null;
                            }
                            // RecipeCard takes the recipe first, then cardType and isEaten. The
                            // recipe may be null here while the card itself is not.
                            _tmpBreakfest = new RecipeCard(_tmpRecipe,_tmpCardType,_tmpIsEaten);
                        } else {
                            _tmpBreakfest = null;
                        }
                        final RecipeCard _tmpLunch;
                        // Lunch card test on the _1 indexes. It follows the same all-16-NULL rule
                        // as breakfest.
                        if (!(_cursor.isNull(_cursorIndexOfCardType_1) && _cursor.isNull(_cursorIndexOfIsEaten_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfComplexity_1) && _cursor.isNull(_cursorIndexOfCookingTime_1) && _cursor.isNull(_cursorIndexOfDishType_1) && _cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfIngredients_1) && _cursor.isNull(_cursorIndexOfKkal_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPreferences_1) && _cursor.isNull(_cursorIndexOfCookingSteps_1) && _cursor.isNull(_cursorIndexOfCarbo_1) && _cursor.isNull(_cursorIndexOfFats_1) && _cursor.isNull(_cursorIndexOfFiber_1) && _cursor.isNull(_cursorIndexOfProtein_1))) {
                            final int _tmpCardType_1;
                            _tmpCardType_1 = _cursor.getInt(_cursorIndexOfCardType_1);
                            final boolean _tmpIsEaten_1;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsEaten_1);
                            _tmpIsEaten_1 = _tmp_6 != 0;
                            final Recipe _tmpRecipe_1;
                            // The lunch recipe is rebuilt unless columns 24 to 37 were all written
                            // as NULL.
                            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfComplexity_1) && _cursor.isNull(_cursorIndexOfCookingTime_1) && _cursor.isNull(_cursorIndexOfDishType_1) && _cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfIngredients_1) && _cursor.isNull(_cursorIndexOfKkal_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPreferences_1) && _cursor.isNull(_cursorIndexOfCookingSteps_1) && _cursor.isNull(_cursorIndexOfCarbo_1) && _cursor.isNull(_cursorIndexOfFats_1) && _cursor.isNull(_cursorIndexOfFiber_1) && _cursor.isNull(_cursorIndexOfProtein_1))) {
                                final int _tmpId_1;
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                                final int _tmpComplexity_1;
                                _tmpComplexity_1 = _cursor.getInt(_cursorIndexOfComplexity_1);
                                final int _tmpCookingTime_1;
                                _tmpCookingTime_1 = _cursor.getInt(_cursorIndexOfCookingTime_1);
                                final int _tmpDishType_1;
                                _tmpDishType_1 = _cursor.getInt(_cursorIndexOfDishType_1);
                                final String _tmpImage_1;
                                if (_cursor.isNull(_cursorIndexOfImage_1)) {
                                    _tmpImage_1 = null;
                                } else {
                                    _tmpImage_1 = _cursor.getString(_cursorIndexOfImage_1);
                                }
                                final Ingredients _tmpIngredients_1;
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfIngredients_1)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfIngredients_1);
                                }
                                _tmpIngredients_1 = __converters.toIngredients(_tmp_7);
                                final int _tmpKkal_1;
                                _tmpKkal_1 = _cursor.getInt(_cursorIndexOfKkal_1);
                                final LocaleText _tmpName_1;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                _tmpName_1 = __converters.toLocaleText(_tmp_8);
                                final List<Integer> _tmpPreferences_1;
                                final String _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfPreferences_1)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getString(_cursorIndexOfPreferences_1);
                                }
                                _tmpPreferences_1 = __converters.toIntegerList(_tmp_9);
                                final CookingSteps _tmpCookingSteps_1;
                                final String _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfCookingSteps_1)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getString(_cursorIndexOfCookingSteps_1);
                                }
                                _tmpCookingSteps_1 = __converters.toCookingSteps(_tmp_10);
                                final Cpff _tmpCpff_1;
                                // Lunch Cpff is present when any of its four columns holds a
                                // value.
                                if (!(_cursor.isNull(_cursorIndexOfCarbo_1) && _cursor.isNull(_cursorIndexOfFats_1) && _cursor.isNull(_cursorIndexOfFiber_1) && _cursor.isNull(_cursorIndexOfProtein_1))) {
                                    final int _tmpCarbo_1;
                                    _tmpCarbo_1 = _cursor.getInt(_cursorIndexOfCarbo_1);
                                    final int _tmpFats_1;
                                    _tmpFats_1 = _cursor.getInt(_cursorIndexOfFats_1);
                                    final int _tmpFiber_1;
                                    _tmpFiber_1 = _cursor.getInt(_cursorIndexOfFiber_1);
                                    final int _tmpProtein_1;
                                    _tmpProtein_1 = _cursor.getInt(_cursorIndexOfProtein_1);
                                    _tmpCpff_1 = new Cpff(_tmpCarbo_1,_tmpFats_1,_tmpFiber_1,_tmpProtein_1);
                                } else {
                                    _tmpCpff_1 = null;
                                }
                                // Same Recipe argument order as breakfest, with cpff fourth.
                                _tmpRecipe_1 = new Recipe(_tmpId_1,_tmpComplexity_1,_tmpCookingTime_1,_tmpCpff_1,_tmpDishType_1,_tmpImage_1,_tmpIngredients_1,_tmpKkal_1,_tmpName_1,_tmpPreferences_1,_tmpCookingSteps_1);
                            } else {
                                _tmpRecipe_1 = null;
                            }
                            _tmpLunch = new RecipeCard(_tmpRecipe_1,_tmpCardType_1,_tmpIsEaten_1);
                        } else {
                            _tmpLunch = null;
                        }
                        final RecipeCard _tmpDinner;
                        // Dinner card test on the _2 indexes, using the same rule as the other
                        // meals.
                        if (!(_cursor.isNull(_cursorIndexOfCardType_2) && _cursor.isNull(_cursorIndexOfIsEaten_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfComplexity_2) && _cursor.isNull(_cursorIndexOfCookingTime_2) && _cursor.isNull(_cursorIndexOfDishType_2) && _cursor.isNull(_cursorIndexOfImage_2) && _cursor.isNull(_cursorIndexOfIngredients_2) && _cursor.isNull(_cursorIndexOfKkal_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfPreferences_2) && _cursor.isNull(_cursorIndexOfCookingSteps_2) && _cursor.isNull(_cursorIndexOfCarbo_2) && _cursor.isNull(_cursorIndexOfFats_2) && _cursor.isNull(_cursorIndexOfFiber_2) && _cursor.isNull(_cursorIndexOfProtein_2))) {
                            final int _tmpCardType_2;
                            _tmpCardType_2 = _cursor.getInt(_cursorIndexOfCardType_2);
                            final boolean _tmpIsEaten_2;
                            final int _tmp_11;
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsEaten_2);
                            _tmpIsEaten_2 = _tmp_11 != 0;
                            final Recipe _tmpRecipe_2;
                            // The dinner recipe is null only when all 14 of its columns are NULL.
                            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfComplexity_2) && _cursor.isNull(_cursorIndexOfCookingTime_2) && _cursor.isNull(_cursorIndexOfDishType_2) && _cursor.isNull(_cursorIndexOfImage_2) && _cursor.isNull(_cursorIndexOfIngredients_2) && _cursor.isNull(_cursorIndexOfKkal_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfPreferences_2) && _cursor.isNull(_cursorIndexOfCookingSteps_2) && _cursor.isNull(_cursorIndexOfCarbo_2) && _cursor.isNull(_cursorIndexOfFats_2) && _cursor.isNull(_cursorIndexOfFiber_2) && _cursor.isNull(_cursorIndexOfProtein_2))) {
                                final int _tmpId_2;
                                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                                final int _tmpComplexity_2;
                                _tmpComplexity_2 = _cursor.getInt(_cursorIndexOfComplexity_2);
                                final int _tmpCookingTime_2;
                                _tmpCookingTime_2 = _cursor.getInt(_cursorIndexOfCookingTime_2);
                                final int _tmpDishType_2;
                                _tmpDishType_2 = _cursor.getInt(_cursorIndexOfDishType_2);
                                final String _tmpImage_2;
                                if (_cursor.isNull(_cursorIndexOfImage_2)) {
                                    _tmpImage_2 = null;
                                } else {
                                    _tmpImage_2 = _cursor.getString(_cursorIndexOfImage_2);
                                }
                                final Ingredients _tmpIngredients_2;
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfIngredients_2)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfIngredients_2);
                                }
                                _tmpIngredients_2 = __converters.toIngredients(_tmp_12);
                                final int _tmpKkal_2;
                                _tmpKkal_2 = _cursor.getInt(_cursorIndexOfKkal_2);
                                final LocaleText _tmpName_2;
                                final String _tmp_13;
                                if (_cursor.isNull(_cursorIndexOfName_2)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = _cursor.getString(_cursorIndexOfName_2);
                                }
                                _tmpName_2 = __converters.toLocaleText(_tmp_13);
                                final List<Integer> _tmpPreferences_2;
                                final String _tmp_14;
                                if (_cursor.isNull(_cursorIndexOfPreferences_2)) {
                                    _tmp_14 = null;
                                } else {
                                    _tmp_14 = _cursor.getString(_cursorIndexOfPreferences_2);
                                }
                                _tmpPreferences_2 = __converters.toIntegerList(_tmp_14);
                                final CookingSteps _tmpCookingSteps_2;
                                final String _tmp_15;
                                if (_cursor.isNull(_cursorIndexOfCookingSteps_2)) {
                                    _tmp_15 = null;
                                } else {
                                    _tmp_15 = _cursor.getString(_cursorIndexOfCookingSteps_2);
                                }
                                _tmpCookingSteps_2 = __converters.toCookingSteps(_tmp_15);
                                final Cpff _tmpCpff_2;
                                // Dinner Cpff follows the all-four-NULL rule.
                                if (!(_cursor.isNull(_cursorIndexOfCarbo_2) && _cursor.isNull(_cursorIndexOfFats_2) && _cursor.isNull(_cursorIndexOfFiber_2) && _cursor.isNull(_cursorIndexOfProtein_2))) {
                                    final int _tmpCarbo_2;
                                    _tmpCarbo_2 = _cursor.getInt(_cursorIndexOfCarbo_2);
                                    final int _tmpFats_2;
                                    _tmpFats_2 = _cursor.getInt(_cursorIndexOfFats_2);
                                    final int _tmpFiber_2;
                                    _tmpFiber_2 = _cursor.getInt(_cursorIndexOfFiber_2);
                                    final int _tmpProtein_2;
                                    _tmpProtein_2 = _cursor.getInt(_cursorIndexOfProtein_2);
                                    _tmpCpff_2 = new Cpff(_tmpCarbo_2,_tmpFats_2,_tmpFiber_2,_tmpProtein_2);
                                } else {
                                    _tmpCpff_2 = null;
                                }
                                _tmpRecipe_2 = new Recipe(_tmpId_2,_tmpComplexity_2,_tmpCookingTime_2,_tmpCpff_2,_tmpDishType_2,_tmpImage_2,_tmpIngredients_2,_tmpKkal_2,_tmpName_2,_tmpPreferences_2,_tmpCookingSteps_2);
                            } else {
                                _tmpRecipe_2 = null;
                            }
                            _tmpDinner = new RecipeCard(_tmpRecipe_2,_tmpCardType_2,_tmpIsEaten_2);
                        } else {
                            _tmpDinner = null;
                        }
                        final RecipeCard _tmpSnack;
                        // Snack card test on the _3 indexes, the last meal group in the row.
                        if (!(_cursor.isNull(_cursorIndexOfCardType_3) && _cursor.isNull(_cursorIndexOfIsEaten_3) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfComplexity_3) && _cursor.isNull(_cursorIndexOfCookingTime_3) && _cursor.isNull(_cursorIndexOfDishType_3) && _cursor.isNull(_cursorIndexOfImage_3) && _cursor.isNull(_cursorIndexOfIngredients_3) && _cursor.isNull(_cursorIndexOfKkal_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfPreferences_3) && _cursor.isNull(_cursorIndexOfCookingSteps_3) && _cursor.isNull(_cursorIndexOfCarbo_3) && _cursor.isNull(_cursorIndexOfFats_3) && _cursor.isNull(_cursorIndexOfFiber_3) && _cursor.isNull(_cursorIndexOfProtein_3))) {
                            final int _tmpCardType_3;
                            _tmpCardType_3 = _cursor.getInt(_cursorIndexOfCardType_3);
                            final boolean _tmpIsEaten_3;
                            final int _tmp_16;
                            _tmp_16 = _cursor.getInt(_cursorIndexOfIsEaten_3);
                            _tmpIsEaten_3 = _tmp_16 != 0;
                            final Recipe _tmpRecipe_3;
                            // The snack recipe is null only when all 14 of its columns are NULL.
                            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfComplexity_3) && _cursor.isNull(_cursorIndexOfCookingTime_3) && _cursor.isNull(_cursorIndexOfDishType_3) && _cursor.isNull(_cursorIndexOfImage_3) && _cursor.isNull(_cursorIndexOfIngredients_3) && _cursor.isNull(_cursorIndexOfKkal_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfPreferences_3) && _cursor.isNull(_cursorIndexOfCookingSteps_3) && _cursor.isNull(_cursorIndexOfCarbo_3) && _cursor.isNull(_cursorIndexOfFats_3) && _cursor.isNull(_cursorIndexOfFiber_3) && _cursor.isNull(_cursorIndexOfProtein_3))) {
                                final int _tmpId_3;
                                _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
                                final int _tmpComplexity_3;
                                _tmpComplexity_3 = _cursor.getInt(_cursorIndexOfComplexity_3);
                                final int _tmpCookingTime_3;
                                _tmpCookingTime_3 = _cursor.getInt(_cursorIndexOfCookingTime_3);
                                final int _tmpDishType_3;
                                _tmpDishType_3 = _cursor.getInt(_cursorIndexOfDishType_3);
                                final String _tmpImage_3;
                                if (_cursor.isNull(_cursorIndexOfImage_3)) {
                                    _tmpImage_3 = null;
                                } else {
                                    _tmpImage_3 = _cursor.getString(_cursorIndexOfImage_3);
                                }
                                final Ingredients _tmpIngredients_3;
                                final String _tmp_17;
                                if (_cursor.isNull(_cursorIndexOfIngredients_3)) {
                                    _tmp_17 = null;
                                } else {
                                    _tmp_17 = _cursor.getString(_cursorIndexOfIngredients_3);
                                }
                                _tmpIngredients_3 = __converters.toIngredients(_tmp_17);
                                final int _tmpKkal_3;
                                _tmpKkal_3 = _cursor.getInt(_cursorIndexOfKkal_3);
                                final LocaleText _tmpName_3;
                                final String _tmp_18;
                                if (_cursor.isNull(_cursorIndexOfName_3)) {
                                    _tmp_18 = null;
                                } else {
                                    _tmp_18 = _cursor.getString(_cursorIndexOfName_3);
                                }
                                _tmpName_3 = __converters.toLocaleText(_tmp_18);
                                final List<Integer> _tmpPreferences_3;
                                final String _tmp_19;
                                if (_cursor.isNull(_cursorIndexOfPreferences_3)) {
                                    _tmp_19 = null;
                                } else {
                                    _tmp_19 = _cursor.getString(_cursorIndexOfPreferences_3);
                                }
                                _tmpPreferences_3 = __converters.toIntegerList(_tmp_19);
                                final CookingSteps _tmpCookingSteps_3;
                                final String _tmp_20;
                                if (_cursor.isNull(_cursorIndexOfCookingSteps_3)) {
                                    _tmp_20 = null;
                                } else {
                                    _tmp_20 = _cursor.getString(_cursorIndexOfCookingSteps_3);
                                }
                                _tmpCookingSteps_3 = __converters.toCookingSteps(_tmp_20);
                                final Cpff _tmpCpff_3;
                                // Snack Cpff is rebuilt when any of carbo, fats, fiber or protein
                                // is non-NULL.
                                if (!(_cursor.isNull(_cursorIndexOfCarbo_3) && _cursor.isNull(_cursorIndexOfFats_3) && _cursor.isNull(_cursorIndexOfFiber_3) && _cursor.isNull(_cursorIndexOfProtein_3))) {
                                    final int _tmpCarbo_3;
                                    _tmpCarbo_3 = _cursor.getInt(_cursorIndexOfCarbo_3);
                                    final int _tmpFats_3;
                                    _tmpFats_3 = _cursor.getInt(_cursorIndexOfFats_3);
                                    final int _tmpFiber_3;
                                    _tmpFiber_3 = _cursor.getInt(_cursorIndexOfFiber_3);
                                    final int _tmpProtein_3;
                                    _tmpProtein_3 = _cursor.getInt(_cursorIndexOfProtein_3);
                                    _tmpCpff_3 = new Cpff(_tmpCarbo_3,_tmpFats_3,_tmpFiber_3,_tmpProtein_3);
                                } else {
                                    _tmpCpff_3 = null;
                                }
                                _tmpRecipe_3 = new Recipe(_tmpId_3,_tmpComplexity_3,_tmpCookingTime_3,_tmpCpff_3,_tmpDishType_3,_tmpImage_3,_tmpIngredients_3,_tmpKkal_3,_tmpName_3,_tmpPreferences_3,_tmpCookingSteps_3);
                            } else {
                                _tmpRecipe_3 = null;
                            }
                            _tmpSnack = new RecipeCard(_tmpRecipe_3,_tmpCardType_3,_tmpIsEaten_3);
                        } else {
                            _tmpSnack = null;
                        }
                        // DietDay is built from the day fields followed by the meals in breakfest,
                        // lunch, dinner, snack order, and any of the meals may be null.
                        _item = new DietDay(_tmpListId,_tmpTextDay,_tmpTextDayOfWeek,_tmpMonth,_tmpPast,_tmpBreakfest,_tmpLunch,_tmpDinner,_tmpSnack);
                        _result.add(_item);
                    }
                    // The return sits inside try, so finally closes the cursor after the whole
                    // list is built. The returned objects hold values already read out and need no
                    // open cursor.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Hands the pooled query statement back when this callable is garbage-collected, that
            // is, once the LiveData and its computation are unreachable. It is not tied to
            // observers being removed.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
