/*
 * Tracks whether the current training video has loaded, and drives the loading-error view and the
 * button and step states around it. selectVideo records a valid position and shows the error view,
 * which cancels the exercise timer, pauses the video and sets the completed button. A reload event
 * for that position, or onResume after the timeout, calls reset. reset hides the error, restores
 * the button and applies the pending step's move once.
 */
package training

import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope
import interactors.TrainingInteractor

class LoadErrorHandler(
    private val presenter: TrainingPresenter,
    private val interactor: TrainingInteractor,
) {
    private var currentIndex = -1
    private var videoReady = false
    var pendingReload = false
    var state: LoadState = IdleStep

    init {
        presenter.presenterScope.launch {
            interactor.reloadEvents.collect { index -> if (index == currentIndex) reset() }
        }
        presenter.presenterScope.launch {
            // Switch to the retry state if the first video has not become ready in time
            delay(3950L)
            // pendingReload makes the next onResume reset the handler and restart a running timer,
            // and RetryStep lets a completed-button tap call prepareFirstExercise.
            if (!videoReady) {
                pendingReload = true
                state = RetryStep()

                showCurrentVideo()
            }
        }
    }

    fun selectVideo(position: Int): Boolean {
        val valid = interactor.validPositions.contains(position)
        if (valid) {
            currentIndex = position
            showCurrentVideo()
        } else {
            presenter.viewState.hideLoadingError()
            // Clearing the index stops reload events for the previous position from matching.
            currentIndex = -1
        }

        return valid
    }

    fun reset() {
        presenter.viewState.hideLoadingError()
        presenter.phaseController.controllerState.reset()

        // move runs before the switch to IdleStep, so a NextStep or PreviousStep advances the
        // iterator once per reset.
        state.move()
        state = IdleStep
    }

    fun onResume() {
        videoReady = true
        if (!pendingReload) return

        pendingReload = false
        reset()
        presenter.exerciseTimer.run { if (running) start() }
    }

    fun showCurrentVideo() {
        with(presenter) {
            viewState.showLoadingError()

            exerciseTimer.cancel()
            viewState.pauseVideo()

            phaseController.buttonState = phaseController.CompletedButtonState()
        }
    }

    sealed class LoadState {
        open fun move() = Unit
        open fun update() = Unit
    }

    object IdleStep : LoadState()

    private inner class RetryStep : LoadState() {
        override fun update() = presenter.prepareFirstExercise()
    }

    inner class NextStep : LoadState() {
        override fun update() {
            with(presenter) {
                secondUpcomingText = loadPreviewText(iterator.currentIndex() + 1)
            }
        }

        override fun move() = presenter.iterator.next()
    }

    inner class PreviousStep : LoadState() {
        override fun update() {
            with(presenter) {
                nameText = loadPreviewText(iterator.currentIndex() - 1)
            }
        }

        override fun move() = presenter.iterator.previous()
    }
}
