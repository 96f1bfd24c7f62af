/*
 * Handles a tap on a workout card in the plan. Day indexes past 14 are future days and only show a
 * too-early dialog with that day's date. Otherwise the tap is tracked, and an unfinished card is
 * saved and redrawn. The tapped card then becomes the selected day, and its workout's exercises
 * open.
 */
package app.plan

import androidx.lifecycle.lifecycleScope
import app.analytics.trackEvent
import app.model2.Workout
import app.ui.dialogs.TooEarlyDialogHelper
import app.util2.getWorkoutTitle
import app.util2.showWorkoutExercises
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import kotlinx.coroutines.launch
import java.util.Calendar

class OnWorkoutClickLambda(private val fragment: PlanFragment) : (Int, Workout) -> Unit {
    override fun invoke(position: Int, workout: Workout) {
        if (fragment.selectedDayIndex>14) {
            val calendar = Calendar.getInstance()
            // Index 14 is today, so the offset gives the future date: index 17 adds 3 days, and
            // the dialog receives that date's day of month.
            calendar.add(Calendar.DAY_OF_MONTH, fragment.selectedDayIndex-14)
            TooEarlyDialogHelper.showTooEarlyDialog(fragment.childFragmentManager, fragment.requireContext(), R.drawable.ic_too_early_time, R.string.too_early_title, calendar[Calendar.DAY_OF_MONTH])
        } else {
            val tracker = fragment.tracker
            val workoutName = workout.name()
            val event = tracker.events.liveEvent.value
            event.addCallbackParameter("workout", workoutName)
            trackEvent(event)
            // Completed cards skip the flag changes and the save, but they still become the
            // selected day and open the exercises.
            if (fragment.presenter.trainingCards[position].progress != TrainingProgress.Complete) {
                fragment.isTrainingVisible = true
                fragment.isMorningPending = true
                fragment.isSettingsOpened = false
                fragment.lifecycleScope.launch {
                    fragment.updateCard()
                }
                fragment.cardsAdapter.notifyItemChanged(position)
            }
            fragment.selectedDay = position
            fragment.showWorkoutExercises(getWorkoutTitle(workout), workout, fragment.selectedDayIndex, position, "PLAN")
        }
    }
}
