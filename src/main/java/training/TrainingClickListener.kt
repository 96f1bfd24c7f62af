/*
 * Handles clicks for three controls chosen by the action code given at construction. Code 0
 * toggles play/pause and logs an analytics event, 1 flips the mute setting, and any other value
 * opens a how-to dialog for the current exercise. All state is read from and written back to the
 * fragment and its presenter; the listener keeps nothing besides the action code.
 */
package training

import android.os.Bundle
import android.view.View
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment
import app.util2.getWorkoutTitle

class TrainingClickListener(
    private val fragment: TrainingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.presenter.phaseController.state.toggle()
                val exerciseName = fragment.binding.tvName.text.toString()
                // The state is checked after toggle(), so switching into paused logs a pause event
                // and switching into playing logs a resume event; any other state logs nothing and
                // leaves isPaused as it was.
                when (fragment.presenter.phaseController.state) {
                    is TrainingController.PausedButtonState -> {
                        fragment.isPaused = true
                        val analytics = fragment.analytics
                        val exercisePart = fragment.exercisePart
                        val workout = fragment.workout
                        // A missing workout yields empty strings for both title and name in the
                        // analytics params.
                        val workoutTitle = if (workout == null) "" else getWorkoutTitle(workout)
                        val currentWorkout = fragment.workout
                        val workoutName = if (currentWorkout != null) currentWorkout.name.invoke() else ""
                        val from = fragment.from
                        fragment.requireContext()
                        val params = analytics.buildParams(exerciseName, exercisePart, workoutTitle, workoutName, from)
                        analytics.trackEvent(analytics.events.pauseEvent, params)
                    }
                    is TrainingController.PlayingButtonState -> {
                        fragment.isPaused = false
                        val analytics = fragment.analytics
                        val exercisePart = fragment.exercisePart
                        val workout = fragment.workout
                        val workoutTitle = if (workout == null) "" else getWorkoutTitle(workout)
                        val currentWorkout = fragment.workout
                        val workoutName = if (currentWorkout != null) currentWorkout.name.invoke() else ""
                        val from = fragment.from
                        fragment.requireContext()
                        val params = analytics.buildParams(exerciseName, exercisePart, workoutTitle, workoutName, from)
                        analytics.trackEvent(analytics.events.resumeEvent, params)
                    }
                    else -> {}
                }
            }
            1 -> {
                val presenter = fragment.presenter
                // The stored flag is inverted and saved first, so the player and the view both get
                // the new value: stored false becomes muted everywhere.
                val muted = !presenter.preferences.isMuted
                presenter.preferences.isMuted = muted
                presenter.musicPlayer.setMuted(muted)
                presenter.viewState.setMutedState(muted)
            }
            else -> {
                val presenter = fragment.presenter
                val childFragmentManager = fragment.childFragmentManager
                // Throws if the fragment has no workout, because the dialog is handed it as an
                // argument.
                val workout = fragment.workout!!
                // a rest entry shows the exercise that follows it
                val index = if (!presenter.isRestExercise(presenter.exercises[presenter.iterator.index])) {
                    presenter.iterator.index
                } else {
                    presenter.iterator.index + 1
                }
                // For example, iterator index 3 on a rest entry shows entry 4, while a non-rest
                // entry 3 shows itself.
                val exercise = presenter.exercises[index]
                val howToFragment = ExerciseHowToFragment()
                val bundle = Bundle()
                // Both objects go in as serializable arguments under fixed keys, then the dialog
                // is shown on the child fragment manager.
                bundle.putSerializable("Workout", workout)
                bundle.putSerializable("Exercise", exercise)
                howToFragment.arguments = bundle
                howToFragment.show(childFragmentManager, "ExerciseHowToFragment")
            }
        }
    }
}
