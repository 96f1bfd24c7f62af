/*
 * Declares access to stored TrainingDay records, as observable LiveData or suspend reads, plus
 * lookup of a Workout by id and bulk or single inserts.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.model2.TrainingDay
import app.model2.Workout

interface ExerciseDao {
    fun getAllLiveData(): LiveData<List<TrainingDay>>

    suspend fun getAll(): List<TrainingDay>

    suspend fun getById(id: Int): Workout?

    suspend fun insertAll(cycle: List<TrainingDay>)

    suspend fun getDayById(id: Int): TrainingDay

    suspend fun insert(day: TrainingDay)
}
