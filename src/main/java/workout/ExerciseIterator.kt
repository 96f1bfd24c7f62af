package workout

import app.model2.WorkoutExercise
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter
import kotlinx.coroutines.launch
import moxy.presenterScope
import training.onNextCoroutine

/**
 * The position in the workout's exercise list, written from its callers: next and previous move
 * it and show the exercise there; moving past the last one finishes the training.
 */
class ExerciseIterator(
    private val exercises: List<WorkoutExercise>,
    private val presenter: TrainingPresenter
) {
    var index = 0

    val currentIndex get() = index
    val currentExercise get() = exercises[index]

    fun currentIndex() = index
    fun currentExercise() = exercises[index]

    fun moveNext() = next()

    fun next() {
        if (index >= exercises.size - 1) {
            presenter.viewState.showHowTo()
            return
        }
        index++
        presenter.presenterScope.launch { presenter.onNextCoroutine(index, true) }
    }

    fun previous() {
        if (index == 0) {
            presenter.showExercise(0)
            return
        }
        index--
        if (index == 0) presenter.showExercise(0)
        else presenter.presenterScope.launch { presenter.onNextCoroutine(index, true) }
    }
}
