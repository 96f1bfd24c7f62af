/*
 * Declares how training days are observed as LiveData, inserted or bulk-updated, and how a day's
 * workout is marked in progress or completed.
 */
package app.days.repository

import androidx.lifecycle.LiveData
import app.model2.TrainingDay
import app.model2.Workout

interface TrainingDaysRepository {
    fun getTrainingDays(): LiveData<List<TrainingDay>>

    suspend fun insertTrainingDay(day: TrainingDay)

    suspend fun updateTrainingDays(days: List<TrainingDay>)

    suspend fun setTrainingInProgress(day: Int, workout: Workout, part: Int)

    suspend fun setTrainingCompleted(day: Int, workout: Workout)
}
