/*
 * Declares workout data access: suspending one-shot loads of all types, one type, its complexity
 * or exercises, plus an observable list.
 */
package app.workouts

import androidx.lifecycle.LiveData
import app.model2.Complexity
import app.model2.Workout
import app.model2.WorkoutExercise

interface WorkoutTypeRepository {
    suspend fun loadAllTypes(): List<Workout>
    fun observeTypes(): LiveData<List<Workout>>
    suspend fun loadType(id: Int): Workout
    suspend fun loadTypeDetails(id: Int): Complexity
    suspend fun loadTypeEntities(id: Int): List<WorkoutExercise>
}
