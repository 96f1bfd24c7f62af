/*
 * Declares suspending lookups for exercise types and exercise entries, by type id or by type and
 * subtype id together.
 */
package exercise.repository

import app.model2.Exercise
import app.model2.ExerciseType

interface ExerciseTypeQueries {
    suspend fun getAllExerciseTypes(): List<ExerciseType>
    suspend fun getExerciseTypeEntries(): List<Exercise>
    suspend fun getCachedExerciseTypes(): List<ExerciseType>
    suspend fun getExerciseType(id: Int): ExerciseType
    suspend fun getExercise(typeId: Int, subtypeId: Int): Exercise
}
