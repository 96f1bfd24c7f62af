/*
 * Wraps one call in a suspend invoke that forwards the stored id, workout and status to
 * setTrainingInProgress on the view model's training-days repository.
 */
package app.ui.workouts

import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutsViewModel
import app.model2.Workout

class SetInProgressCoroutine(
    private val model: WorkoutsViewModel,
    private val id: Int,
    private val workout: Workout,
    private val status: Int
) {
    suspend operator fun invoke() {
        model.trainingDaysRepository.setTrainingInProgress(id, workout, status)
    }
}
