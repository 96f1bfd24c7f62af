/*
 * Builds one WorkoutsHistory entry and adds it to the model's workoutsHistoryStorage, then calls
 * remoteDataSyncModule.fetchAll(), in that order, within one suspending invoke.
 */
package training

import app.model2.Workout
import app.util.todayMillis
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage
import com.dalnetix.fitnessapp.ui.content.training.working_out.SurveyViewModel

internal class SaveSurveyHistoryJob(
    private val answers: Workout,
    private val model: SurveyViewModel,
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val workoutId: Int,
    private val rating: Int,
) {
    suspend operator fun invoke() {
        with(model) {
            // A typeId of 1 maps to 1 and any other value maps to 2, so exerciseType below is 0 or
            // 1.
            val trainingType = if (answers.typeId == 1) 1 else 2

            // A missing gym flag, calorie count or muscle group list falls back to false, 0 or an
            // empty list.
            val entry = UserProgressStorage.WorkoutsHistory(
                date = todayMillis(),
                isGym = answers.gymWorkout ?: false,
                isCompleted = isFirst,
                isPlanWorkout = isLast,
                exerciseType = trainingType - 1, // the ReminderType ordinal it completes: 0 morning, 1 evening
                duration = workoutId,
                calories = answers.kkal ?: 0,
                workoutId = answers.id,
                muscleGroups = answers.muscleCategory ?: emptyList(),
                currentExercise = rating,

            )
            workoutsHistoryStorage.add(entry)

            remoteDataSyncModule.fetchAll()
        }
    }
}
