/*
 * Maps a state code to the text of the fragment's workout label, using one string resource for
 * each known code.
 */
package app.velvador

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment

class WorkoutLabelUpdater(private val fragment: VelvaDorFragment) : Function1<Int, Unit> {

    override fun invoke(state: Int) {
        val binding = fragment.binding
        // There is no else branch, so a code other than 10, 20 or 30, such as 0, leaves the
        // current text untouched.
        when (state) {
            STATE_CREATED -> {
                binding.workoutLabel.text = fragment.getString(R.string.workout_go)
            }
            STATE_STARTED -> {
                binding.workoutLabel.text = fragment.getString(R.string.workout_time_1)
            }
            STATE_RESUMED -> {
                binding.workoutLabel.text = fragment.getString(R.string.workout_time_2)
            }
        }
    }

    companion object {
        private const val STATE_CREATED = 10
        private const val STATE_STARTED = 20
        private const val STATE_RESUMED = 30
    }
}
