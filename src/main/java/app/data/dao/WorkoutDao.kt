/*
 * Declares storage operations over the workout models: LiveData reads for observers, suspend reads
 * of whole lists or single rows by id, bulk inserts and updates per model type, deletes, and
 * counts. Each bulk method takes one element type, so which model a call writes follows from that
 * type rather than from the parameter name.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.model2.Complexity
import app.model2.ContentTypeId
import app.model2.DishPreference
import app.model2.DishType
import app.model2.DishesComplexity
import app.model2.Equipment
import app.model2.Exercise
import app.model2.ExerciseType
import app.model2.Recipe
import app.model2.Weekday
import app.model2.Workout
import app.model2.WorkoutExercise
import app.model2.WorkoutType

interface WorkoutDao {
    fun getWorkoutsLiveData(): LiveData<List<Workout>>

    suspend fun getAllItems(): List<Exercise>

    suspend fun getSetById(id: Int): Complexity

    fun getWorkoutSummaries(): LiveData<List<DishType>>

    fun getMusclesLiveData(): LiveData<List<Recipe>>

    suspend fun getAllExercises(): List<ExerciseType>

    suspend fun updateItems(items: List<Exercise>)

    suspend fun updateExercises(exercises: List<WorkoutExercise>)

    suspend fun updateWorkouts(exercises: List<DishType>)

    suspend fun updateProgress(muscle: String, count: Int, id: Int)

    suspend fun insertMuscles(items: List<DishesComplexity>)

    suspend fun insertWorkouts(items: List<Workout>)

    suspend fun insertExercises(items: List<WorkoutType>)

    suspend fun insertEquipment(items: List<ExerciseType>)

    suspend fun insertSets(items: List<Equipment>)

    suspend fun insertSetItems(items: List<Complexity>)

    suspend fun insertSummaries(list: List<ContentTypeId>)

    suspend fun insertEquipmentItems(list: List<DishPreference>)

    suspend fun deleteItems(ids: List<Weekday>)

    suspend fun clearAll()

    /**
     * Takes a workout id and an item id together and returns null when no Exercise is given back
     * for that pair.
     */
    suspend fun getWorkoutItem(workoutId: Int, id: Int): Exercise?

    suspend fun deleteWorkouts(exerciseId: List<Recipe>)

    suspend fun getExerciseById(id: Int): ExerciseType?

    suspend fun getExerciseList(): List<ExerciseType>

    suspend fun getWorkoutById(id: Int): Workout

    suspend fun getItemById(id: Int): Exercise?

    suspend fun getAllWorkouts(): List<Workout>

    suspend fun getExercisesForWorkout(workoutId: Int): List<WorkoutExercise>

    suspend fun getAllIds(): List<Int>

    suspend fun getAllWorkoutIds(): List<Int>

    /**
     * Takes a count and then an id, the same order as updateProgress uses after its muscle string.
     */
    suspend fun updateStatus(count: Int, id: Int)

    /**
     * The three counts return a plain Int, filtered by type, unfiltered, or by muscle category.
     */
    suspend fun countByType(type: Int): Int

    suspend fun countAll(): Int

    suspend fun countByMuscle(muscleCategory: Int): Int
}
