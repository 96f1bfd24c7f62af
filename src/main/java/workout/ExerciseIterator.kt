package workout

import app.model2.WorkoutExercise
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter
import kotlinx.coroutines.launch
import moxy.presenterScope
import training.onNextCoroutine

/**
 * The position in the workout's exercise list, written from its callers: next and previous move
 * it and show the exercise there (next through its get-ready break); moving past the last one
 * finishes the training.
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
            presenter.viewState.finishTraining()
            return
        }
        index++
        presenter.presenterScope.launch { presenter.onNextCoroutine(index, true) }
    }

    fun previous() {
        if (index > 0) {
            index--
            // A step back on the progress bar (as next steps on past a non-rest entry), and this
            // exercise's video (then the next one's) again: onNextCoroutine only moves forward.
            if (!presenter.isRestExercise(exercises[index])) presenter.viewState.decrementProgress()
            presenter.firstUpcomingText = presenter.loadPreviewText(index)
            presenter.secondUpcomingText = presenter.loadPreviewText(index + 1)
            presenter.switchLiveDataSource()
        }
        presenter.showExercise(index)
    }
}
