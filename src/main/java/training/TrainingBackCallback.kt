/*
 * Pauses the phase-controller state, then opens a survey with the fragment as callback and a
 * snapshot of workout, start index, shown title, iterator index, exercise part and ticks.
 */
package training

import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment
import app.backpress.c_2
import app.util2.showSurveyFragment

class TrainingBackCallback(
    private val fragment: TrainingFragment
) : c_2(true) {

    override fun a() {
        fragment.presenter.phaseController.state.pause()
        // A null fragment tag is passed as an empty string.
        fragment.showSurveyFragment(
            callback = fragment,
            workout = fragment.workout,
            startIndex = fragment.startIndex,
            from = fragment.tag ?: "",
            title = fragment.binding.tvName.text.toString(),
            iteratorIndex = fragment.presenter.iterator.index,
            exercisePart = fragment.exercisePart,
            ticks = fragment.presenter.ticks
        )
    }
}
