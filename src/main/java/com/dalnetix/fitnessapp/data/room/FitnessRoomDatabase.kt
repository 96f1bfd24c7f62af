/*
 * Declares a Room database base for fitness data, with two DAO accessors and the schema migrations
 * from version 15 to 19. Each Migration object maps one version to the next, so applying them in
 * sequence brings an older database up to 19. Most steps change TrainingDay. That table stores
 * each card slot as prefixed column groups named morning_, workout_ and additional_. The
 * shared-instance slot is volatile, so a value written by one thread is visible to the others.
 */
package com.dalnetix.fitnessapp.data.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.ExerciseDao
import app.data.dao.WorkoutDao

abstract class FitnessRoomDatabase : RoomDatabase() {

    abstract fun trainingDao() : WorkoutDao
    abstract fun workoutDao() : ExerciseDao


    companion object{
        @Volatile
        var instance : FitnessRoomDatabase? = null

        /**
         * Adds calorie, gym and muscle-category columns to Workout, WorkoutExercise and each
         * TrainingDay slot group. It then blanks out the workout and additional slots that have no
         * image.
         */
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column defaults fill existing rows, so old rows read 0 or the empty-list
                // text '[]' instead of null.
                database.execSQL("ALTER TABLE 'Workout' ADD COLUMN 'kkal' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 'Workout' ADD COLUMN 'gymWorkout' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 'Workout' ADD COLUMN 'muscleCategory' TEXT DEFAULT '[]'")

                database.execSQL("ALTER TABLE 'WorkoutExercise' ADD COLUMN 'muscleCategory' TEXT DEFAULT '[]'")
                database.execSQL("ALTER TABLE 'WorkoutExercise' ADD COLUMN 'gymWorkout' INTEGER DEFAULT 0")

                // Each new TrainingDay field is added three times, once for each slot prefix.
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'morning_kkal' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'workout_kkal' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'additional_kkal' INTEGER DEFAULT 0")

                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'morning_gymWorkout' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'workout_gymWorkout' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'additional_gymWorkout' INTEGER DEFAULT 0")

                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'morning_muscleCategory' TEXT DEFAULT '[]'")
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'workout_muscleCategory' TEXT DEFAULT '[]'")
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'additional_muscleCategory' TEXT DEFAULT '[]'")

                // Rows are read only after the new columns exist. The finally block closes the
                // cursor even if an update throws.
                val cursor = database.query("SELECT * FROM 'TrainingDay'")
                try {

                // On an empty table, moveToFirst fails and isAfterLast is true, so the loop body
                // never runs.
                cursor.moveToFirst()

                while (!cursor.isAfterLast) {
                    val idIndex = cursor.getColumnIndex("listId")
                    val imgWorkoutIndex = cursor.getColumnIndex("workout_imgUri")
                    val imgAddIndex = cursor.getColumnIndex("additional_imgUri")
                    val id = cursor.getInt(idIndex)
                    val imgWorkout = cursor.getString(imgWorkoutIndex)
                    val imgAdd = cursor.getString(imgAddIndex)

                    when{
                        // A slot whose image URI is null or empty is treated as unused and reset.
                        // For example, a row with listId 3 and no workout_imgUri gets workout_id
                        // 0, workout_flow '[]', workout_name '{}' and progress 'NotStarted', the
                        // name of TrainingProgress's first constant.
                        imgWorkout.isNullOrEmpty() -> {
                            database.execSQL("UPDATE 'TrainingDay' SET " +
                                    "'workout_description' = '','workout_imgUri' = '','workout_progress' = 'NotStarted'," +
                                    "'workout_cardType' = '0','workout_timeStartHours' = '0','workout_timeStartMinutes' = '0'," +
                                    "'workout_id' = '0','workout_TypeId' = '0','workout_complexity' = '0','workout_flow' = '[]',"+
                                    "'workout_name' = '{}','workout_time' = '0' "+
                                    " WHERE listId = $id")
                        }
                    }
                    when{
                        // The additional slot is checked independently of the workout slot, so a
                        // row can have one slot reset and the other kept. The morning slot is
                        // never checked.
                        imgAdd.isNullOrEmpty() -> {
                            database.execSQL("UPDATE 'TrainingDay' SET " +
                                    "'additional_description' = '','additional_imgUri' = '','additional_progress' = 'NotStarted'," +
                                    "'additional_cardType' = '0','additional_timeStartHours' = '0','additional_timeStartMinutes' = '0'," +
                                    "'additional_id' = '0','additional_TypeId' = '0','additional_complexity' = '0','additional_flow' = '[]',"+
                                    "'additional_name' = '{}','additional_time' = '0' "+
                                    " WHERE listId = $id")

                        }
                    }
                    cursor.moveToNext()
                }
                } finally {
                    cursor.close()
                }
            }
        }
        /**
         * Creates the recipe and diet tables. IF NOT EXISTS keeps this step from failing when a
         * table is already present.
         */
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The five lookup tables share one shape: an integer typeId key plus a text label.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ContentTypeId` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DishesComplexity` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DishPreference` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DishType` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Weekday` (`typeId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`typeId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Recipes` (`id` INTEGER NOT NULL, `complexity` INTEGER NOT NULL, `cookingTime` INTEGER NOT NULL, `dishType` INTEGER NOT NULL, `image` TEXT NOT NULL, `ingredients` TEXT NOT NULL, `kkal` INTEGER NOT NULL, `name` TEXT NOT NULL, `preferences` TEXT NOT NULL, `cookingSteps` TEXT NOT NULL, `carbo` INTEGER NOT NULL, `fats` INTEGER NOT NULL, `fiber` INTEGER NOT NULL, `protein` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // DietDays flattens four meal slots (breakfest, lunch, dinner, snack) into
                // prefixed columns. Each slot holds cardType, isEaten and every Recipes column,
                // which mirrors RecipeCard's fields. The slot columns are nullable, so a day can
                // leave a meal empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DietDays` (`listId` INTEGER NOT NULL, `textDay` INTEGER NOT NULL, `textDayOfWeek` INTEGER NOT NULL, `month` INTEGER NOT NULL, `past` INTEGER NOT NULL, `breakfest_cardType` INTEGER, `breakfest_isEaten` INTEGER, `breakfest_id` INTEGER, `breakfest_complexity` INTEGER, `breakfest_cookingTime` INTEGER, `breakfest_dishType` INTEGER, `breakfest_image` TEXT, `breakfest_ingredients` TEXT, `breakfest_kkal` INTEGER, `breakfest_name` TEXT, `breakfest_preferences` TEXT, `breakfest_cookingSteps` TEXT, `breakfest_carbo` INTEGER, `breakfest_fats` INTEGER, `breakfest_fiber` INTEGER, `breakfest_protein` INTEGER, `lunch_cardType` INTEGER, `lunch_isEaten` INTEGER, `lunch_id` INTEGER, `lunch_complexity` INTEGER, `lunch_cookingTime` INTEGER, `lunch_dishType` INTEGER, `lunch_image` TEXT, `lunch_ingredients` TEXT, `lunch_kkal` INTEGER, `lunch_name` TEXT, `lunch_preferences` TEXT, `lunch_cookingSteps` TEXT, `lunch_carbo` INTEGER, `lunch_fats` INTEGER, `lunch_fiber` INTEGER, `lunch_protein` INTEGER, `dinner_cardType` INTEGER, `dinner_isEaten` INTEGER, `dinner_id` INTEGER, `dinner_complexity` INTEGER, `dinner_cookingTime` INTEGER, `dinner_dishType` INTEGER, `dinner_image` TEXT, `dinner_ingredients` TEXT, `dinner_kkal` INTEGER, `dinner_name` TEXT, `dinner_preferences` TEXT, `dinner_cookingSteps` TEXT, `dinner_carbo` INTEGER, `dinner_fats` INTEGER, `dinner_fiber` INTEGER, `dinner_protein` INTEGER, `snack_cardType` INTEGER, `snack_isEaten` INTEGER, `snack_id` INTEGER, `snack_complexity` INTEGER, `snack_cookingTime` INTEGER, `snack_dishType` INTEGER, `snack_image` TEXT, `snack_ingredients` TEXT, `snack_kkal` INTEGER, `snack_name` TEXT, `snack_preferences` TEXT, `snack_cookingSteps` TEXT, `snack_carbo` INTEGER, `snack_fats` INTEGER, `snack_fiber` INTEGER, `snack_protein` INTEGER, PRIMARY KEY(`listId`))")
            }
        }
        /**
         * Trims TrainingDay to at most 29 rows. If listIds run from 0 upward in table order, the
         * first delete removes 0–15 and the second removes up to 30 rows from 45 onward, leaving
         * 16–44.
         */
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Удалить первые 16 строк
                database.execSQL("DELETE FROM TrainingDay WHERE listId in (SELECT listId FROM TrainingDay LIMIT 16 OFFSET 0)")
                // Удалить строки начиная с 30-й и сдвинуть listId оставшихся строк на 16 вниз
                database.execSQL("DELETE FROM TrainingDay WHERE listId in (SELECT listId FROM TrainingDay LIMIT 30 OFFSET 29)")
                // Renumbering in ascending order means each target listId is already free. For
                // example, 16 becomes 0, 29 takes the deleted 13, and 32 takes 16 because 16 moved
                // away at i = 0. At the end, 44 becomes 28.
                for (i in 0..28) {
                    database.execSQL("UPDATE TrainingDay SET listId = $i WHERE listId = ${i+16}")
                }
            }
        }
        /**
         * SQLite requires a non-null default when adding a NOT NULL column, so existing rows get
         * date 0.
         */
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'TrainingDay' ADD COLUMN 'date' INTEGER NOT NULL DEFAULT 0")
            }
        }

    }
}
