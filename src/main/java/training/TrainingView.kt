/*
 * Declares the commands the presenter sends to the training screen, including the break and how-to
 * callbacks it inherits. Each Moxy strategy annotation sets replay: AddToEnd keeps every call for
 * a view that reattaches, AddToEndSingle keeps only the latest call of that command, OneExecution
 * runs once and is not replayed, and Skip runs only while a view is attached.
 */
package training

import app.velvador.VelvaDorCallbacks
import howto.HowToListener
import app.model2.WorkoutExercise
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

interface TrainingView : MvpView,
    HowToListener,
    VelvaDorCallbacks {

    @OneExecution
    fun startVideo(
        message: String?
    )

    @AddToEndSingle
    fun showTimerAndName()

    @AddToEndSingle
    fun resumeRest()

    @OneExecution
    fun initUi()

    @AddToEndSingle
    fun subscribe()

    @AddToEndSingle
    fun pauseVideo()

    @AddToEndSingle
    fun hideLoadingError()

    /**
     * With AddToEnd, every increment is replayed on reattach, so the restored progress matches the
     * number of calls made.
     */
    @AddToEnd
    fun incrementProgress()

    @AddToEndSingle
    fun removeRefresh()

    /**
     * Runs once, so a recreated view does not get the maximum again from the view state.
     */
    @OneExecution
    fun setMaxProgress(
        seconds: Int
    )

    @AddToEndSingle
    fun setBtnPlaying()

    @AddToEndSingle
    fun pauseRest()

    @AddToEndSingle
    fun setButtonRefresh()

    @AddToEndSingle
    fun trackExerciseOpen()

    @AddToEndSingle
    fun clearVideo()

    @AddToEndSingle
    fun hideRestTimer()

    @AddToEnd
    fun setBtnPaused()

    @AddToEndSingle
    fun changeRestExerciseNextName(
        subtitle: String
    )

    @AddToEndSingle
    override fun onBreakStarted()

    @AddToEndSingle
    override fun onBreakEnded(
        enabled: Boolean
    )

    @AddToEndSingle
    override fun onHowToShowed()

    @AddToEndSingle
    override fun onHowToClosed()

    @AddToEndSingle
    fun startBreak(
        isTrainingFinished: Boolean,
        exercise: WorkoutExercise,
        type: Int,
        nextText: String,
        x: Int
    )

    @AddToEndSingle
    fun changeTimerText(
        exerciseName: String
    )

    @AddToEndSingle
    fun changeExerciseNextName(
        workout: String?
    )

    @AddToEndSingle
    fun showRestTimer(
        index: Int
    )

    @AddToEndSingle
    fun decrementProgress()

    @AddToEndSingle
    fun resumeVideo()

    @AddToEndSingle
    fun setMutedState(
        muted: Boolean
    )

    @AddToEndSingle
    fun changeExerciseName(
        from: String
    )

    /**
     * Pause, refresh animation and finish are lost if no view is attached when they are sent.
     */
    @Skip
    fun pauseTraining()

    @Skip
    fun animateRefresh()

    @Skip
    fun finishTraining()

    @AddToEndSingle
    fun showRest()

    @AddToEndSingle
    fun showLoadingError()
}
