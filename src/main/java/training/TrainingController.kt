/*
 * Runs the training play/pause button as two layered state machines: controllerState decides
 * whether the video or the rest variants of each button state get created, and buttonState holds
 * the current one. Button states update the view in their init blocks, so assigning one redraws
 * the button. A tap runs the shared step, advances to the opposite state, then pauses or resumes
 * the video or the rest.
 */
package training

import android.util.Log
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter

class TrainingController(val presenter: TrainingPresenter) {
    var buttonState: ButtonState = PlayingIdleState()
    var controllerState: ControllerState = IdleControllerState()

    sealed class ControllerState {
        init {
            Log.d("Controller", "Controller state: ${javaClass.simpleName}")
        }

        abstract fun advance()
        abstract fun reset()
    }

    /**
     * Installed by setRestState. advance turns playing into paused, and turns paused or completed
     * into playing, creating the rest variants.
     */
    inner class ActiveControllerState : ControllerState() {
        override fun advance() {
            buttonState = when (buttonState) {
                is PausedButtonState -> PlayingActiveState()
                is PlayingButtonState -> PausedActiveState()
                is CompletedButtonState -> PlayingActiveState()
            }
        }

        override fun reset() {
            buttonState = PlayingActiveState()
        }
    }

    /**
     * The default controller, also installed by setActiveState; it makes the same moves with the
     * video variants.
     */
    private inner class IdleControllerState : ControllerState() {
        override fun advance() {
            buttonState = when (buttonState) {
                is PausedButtonState -> PlayingIdleState()
                is PlayingButtonState -> PausedIdleState()
                is CompletedButtonState -> PlayingIdleState()
            }
        }

        override fun reset() {
            buttonState = PlayingIdleState()
        }
    }

    sealed class ButtonState {
        init {
            Log.d("Controller", "Button state: ${javaClass.simpleName}")
        }

        abstract fun onClick()
        open fun onAuto() = Unit

        fun toggle() = onClick()

        /**
         * pause and start act only when the state is the opposite one, so repeated calls change
         * nothing.
         */
        fun pause() {
            if (this is TrainingController.PlayingButtonState) onClick()
        }

        fun start() {
            if (this is TrainingController.PausedButtonState) onClick()
        }
    }

    inner class PlayingIdleState : PlayingButtonState() {
        override fun onClick() {
            super.onClick()
            presenter.viewState.pauseVideo()
        }
    }

    private inner class PlayingActiveState : PlayingButtonState() {
        override fun onClick() {
            super.onClick()
            presenter.viewState.pauseRest()
        }
    }

    open inner class PlayingButtonState : ButtonState() {
        init {
            with(presenter) {
                viewState.removeRefresh()
                viewState.setBtnPlaying()
            }
        }

        /**
         * Only playing states react to onAuto, and they pause just as a tap would.
         */
        override fun onAuto() = onClick()

        override fun onClick() {
            with(presenter) {
                viewState.setBtnPaused()

                exerciseTimer.cancel()
            }

            // Trace: a tap on PlayingIdleState sets the paused button and cancels the timer,
            // advance swaps in PausedIdleState, and then pauseVideo runs.
            controllerState.advance()
        }
    }

    private inner class PausedIdleState : PausedButtonState() {
        override fun onClick() {
            super.onClick()
            presenter.viewState.resumeVideo()
        }
    }

    private inner class PausedActiveState : PausedButtonState() {
        override fun onClick() {
            super.onClick()
            presenter.viewState.resumeRest()
        }
    }

    open inner class PausedButtonState : ButtonState() {
        override fun onClick() {
            // The timer restarts only if its running flag is set, and it resumes from its
            // remaining seconds.
            presenter.exerciseTimer.run { if (running) start() }

            controllerState.advance()
        }
    }

    inner class CompletedButtonState : ButtonState() {
        init {
            presenter.viewState.setButtonRefresh()
        }

        /**
         * Leaves buttonState unchanged: it applies the error handler's current step update and
         * animates the refresh icon.
         */
        override fun onClick() {
            presenter.errorHandler.state.update()

            presenter.viewState.animateRefresh()
        }
    }

    // The names the fragment and the training/* listeners call: the current button state, which
    // starts, pauses or toggles the exercise, and the rest / exercise phases.
    val current get() = buttonState
    val state get() = buttonState
    val timer get() = controllerState

    fun toggle() = buttonState.onClick()

    /**
     * Installs the controller whose states pause and resume the rest, and resets the button to
     * playing.
     */
    fun setRestState() {
        controllerState = ActiveControllerState()
        controllerState.reset()
    }

    fun setActiveState() {
        controllerState = IdleControllerState()
        controllerState.reset()
    }
}
