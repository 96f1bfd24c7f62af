/*
 * Advances the training screen to the entry at iteratorIndex. If that entry is not a rest, a break
 * naming it is shown first. The timer is then reset and the upcoming-text previews are shifted.
 * Finally the entry is shown, and progress is bumped when the entry before it is not a rest.
 */
package training

import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter
import app.activity.AppUtils.getAppLanguage
import app.util2.delay

suspend fun TrainingPresenter.onNextCoroutine(
    iteratorIndex: Int,
    reload: Boolean
) {

    if (iteratorIndex != 0) {
        val isRest = isRestExercise(exercises[iteratorIndex])

        if (isRest.not()) {
            val trainedExercise = exercises[iteratorIndex]

            viewState.startBreak(
                isTrainingFinished = false,
                exercise = trainedExercise,
                type = trainedExercise.typeValue,
                nextText = trainedExercise.nameVoice!!
                    .invoke(
                        getAppLanguage(context)
                    ),

                x = 0
            )

            delay(500L)
        }
    }

    phaseController.timer.reset()

    phaseController.presenter.viewState.setBtnPlaying()

    // Previews shift by one slot; only reload fetches a new second preview for iteratorIndex + 1,
    // otherwise the old second stays in both slots.
    nameText = firstUpcomingText
    firstUpcomingText = secondUpcomingText

    if (reload) {
        secondUpcomingText = loadPreviewText(
            exPosition = iteratorIndex + 1
        )
    }

    switchLiveDataSource()

    showExercise(
        index = iteratorIndex
    )

    val previousExercise = exercises[iteratorIndex - 1]

    if (isRestExercise(previousExercise).not()) {
        viewState.incrementProgress()
    }
}
