/*
 * Handles clicks on the exercise screen, with the action code given at construction telling the
 * buttons apart. Code 1 toggles video playback and its icon and reports each change to the event
 * tracker. Code 2 flips the mute flag in preferences, the media player and muteState. Any code
 * other than 0, 1 or 2 opens the how-to dialog for the selected exercise.
 */
package exercise.visitors

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseFragment
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment

class ExerciseClickListener(val fragment: ExerciseFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.parentFragmentManager.X()
            }
            1 -> {
                // A null player counts as not playing, so a click with no player takes the resume
                // branch.
                val playing = fragment.player?.isPlaying() == true
                val binding = fragment.binding
                if (playing) {
                    val eventTracker = fragment.viewModel.eventTracker
                    // Reports videoPaused with the exercise and type names, then sets the icon to
                    // play, the action the next click will take.
                    eventTracker.trackExerciseEvent(
                        eventTracker.exerciseEvents.videoPaused,
                        fragment.viewModel.selectedExercise.name(),
                        fragment.viewModel.selectedType.name(),
                    )
                    (binding.imageVideo as ImageView).setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_play_arrow))
                    fragment.player?.e(false)
                } else {
                    // Mirrors the paused branch: videoResumed is reported and the icon becomes
                    // pause.
                    val eventTracker = fragment.viewModel.eventTracker
                    eventTracker.trackExerciseEvent(
                        eventTracker.exerciseEvents.videoResumed,
                        fragment.viewModel.selectedExercise.name(),
                        fragment.viewModel.selectedType.name(),
                    )
                    (binding.imageVideo as ImageView).setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_pause))
                    fragment.player?.e(true)
                }
            }
            2 -> {
                val model = fragment.viewModel
                // The new value is the negation of the stored one, so a stored false gives true.
                // It is written to preferences first and then passed to the media player and
                // muteState, so all three hold the same value.
                val muted = !model.preferences.isMuted
                model.preferences.isMuted = muted
                model.mediaPlayer.setMuted(muted)
                model.muteState.l(muted)
            }
            else -> {
                val flags = fragment.childFragmentManager
                val exercise = fragment.viewModel.selectedExercise

                val modal = ExerciseHowToFragment()
                val bundle = Bundle()
                // Workout is put explicitly as null, so the arguments contain both keys and only
                // Exercise carries a value.
                bundle.putSerializable("Workout", null)
                bundle.putSerializable("Exercise", exercise)
                modal.arguments = bundle

                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                modal.show(flags, "ExerciseHowToFragment")
            }
        }
    }
}
