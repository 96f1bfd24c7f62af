/*
 * Saves the selected day's workout info as a training day in the repository. The day is marked as
 * training only when it is today.
 */
package app.plan

import app.model2.TrainingDay
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

suspend fun PlanFragment.updateCard() {
    val workoutInfo = presenter.workouts[selectedDayIndex]
    // index 14 is today
    val isTraining = selectedDayIndex==14
    val trainingDay = workoutInfo.run {
        TrainingDay(listId, textDay, textDayOfWeek, month, date, past, isTraining, morningCard, workoutCard, additionalCard)
    }
    presenter.dependencies.trainingDaysRepository.insertTrainingDay(trainingDay)
}
