/*
 * Suspending one-shot action that marks the workout with workoutId as completed in the model's
 * trainingDaysRepository, passing the workout along.
 */
package training

import app.model2.Workout
import com.dalnetix.fitnessapp.ui.content.training.working_out.SurveyViewModel

internal class SetCompletedJob(
    private val model: SurveyViewModel,
    private val workoutId: Int,
    private val answers: Workout,
) {
    suspend operator fun invoke() {
        model.trainingDaysRepository.setTrainingCompleted(workoutId, answers)
    }
}
