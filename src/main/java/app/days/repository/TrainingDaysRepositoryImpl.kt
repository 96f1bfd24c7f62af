/*
 * Backs the repository with one DAO: reads pass straight through as LiveData, while progress
 * changes load a day by id, set progress on its cards and write the whole day back through insert.
 * runCatching swallows any exception in those two updates, so callers get no signal of failure.
 */
package app.days.repository

import android.util.Log
import app.data.dao.ExerciseDao
import app.model2.TrainingDay
import app.model2.Workout
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import java.util.ConcurrentModificationException

class TrainingDaysRepositoryImpl(
    private val exerciseDao: ExerciseDao
) : TrainingDaysRepository {

    override suspend fun insertTrainingDay(day: TrainingDay) {
        exerciseDao.insert(day)
    }

    override fun getTrainingDays() = exerciseDao.getAllLiveData()

    override suspend fun setTrainingInProgress(day: Int, workout: Workout, part: Int) {
        runCatching {
            val trainingDay = exerciseDao.getDayById(day)
            // Part 0 marks the morning card and 1 the workout card; any other part leaves every
            // card unchanged, yet the day is still written back.
            when (part) {
                0 -> trainingDay.morningCard?.progress = TrainingProgress.InProgress
                1 -> trainingDay.workoutCard?.progress = TrainingProgress.InProgress
            }
            exerciseDao.insert(trainingDay)
        }
    }

    override suspend fun setTrainingCompleted(day: Int, workout: Workout) {
        runCatching {
            val trainingDay = exerciseDao.getDayById(day)
            // Each card whose workout id matches is marked complete, so one call can complete
            // several cards.
            trainingDay.morningCard?.completeCardIfSameWorkout(workout)
            trainingDay.workoutCard?.completeCardIfSameWorkout(workout)
            trainingDay.additionalCard?.completeCardIfSameWorkout(workout)
            exerciseDao.insert(trainingDay)
        }
    }

    override suspend fun updateTrainingDays(days: List<TrainingDay>) {
        try {
            exerciseDao.insertAll(days)
        } catch (e: ConcurrentModificationException) {
            Log.i("ConcurrentModificationException", e.message ?: "ConcurrentModificationException!")
        }
    }

    private fun TrainingCard.completeCardIfSameWorkout(workout: Workout) {
        if (this.workout.id == workout.id) {
            progress = TrainingProgress.Complete
        }
    }
}
