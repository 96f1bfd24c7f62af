/*
 * Handles taps on the survey screen, choosing its action by the index fixed at construction. Index
 * 0 logs a finish event and pops one back-stack entry. Index 1 submits the workout, logs a submit
 * event and clears the back stack. Any other index logs a skip event and clears the back stack.
 * Every branch reads the fragment's tracker, workout and origin fields.
 */
package app.ui.training

import android.view.View
import app.util2.clearBackStack
import app.util2.getWorkoutTitle
import com.dalnetix.fitnessapp.ui.content.training.SurveyFragment

class SurveyClickListener(private val fragment: SurveyFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // fails fast when the fragment is detached
                fragment.requireContext()
                fragment.tracker.sendEvent(
                    fragment.tracker.events.finishEvent,
                    fragment.tracker.buildParams(fragment.exerciseName, fragment.exercisePart, fragment.workout.getWorkoutTitle(), fragment.workout.name(), fragment.from)
                )
                // This pops only the top entry, while the other branches clear the whole back
                // stack.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }

            1 -> {
                // Submission runs before the attachment check below, so that check does not guard
                // it.
                fragment.submitWorkout()
                // fails fast when the fragment is detached
                fragment.requireContext()
                fragment.tracker.sendEvent(
                    fragment.tracker.events.submitEvent,
                    fragment.tracker.buildParams(fragment.exerciseName, fragment.exercisePart, fragment.workout.getWorkoutTitle(), fragment.workout.name(), fragment.from)
                )
                fragment.clearBackStack()
            }
            else -> {
                // fails fast when the fragment is detached
                fragment.requireContext()
                // The skip event sends only the category, workout name and origin, without the
                // exercise name and part.
                fragment.tracker.sendEvent(
                    fragment.tracker.events.skipEvent,
                    mapOf(
                        "workoutgroupcategory" to fragment.workout.getWorkoutTitle(),
                        "workout" to fragment.workout.name(),
                        "from" to fragment.from
                    )
                )
                fragment.clearBackStack()
            }
        }
    }
}
