package training

import app.velvador.VelvaDorCallbacks
import howto.HowToListener
import app.model2.WorkoutExercise
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * The Moxy strategies decide what viewState replays to a reattached view. AddToEndSingle keeps
 * only the last call of each method, AddToEnd keeps every call, OneExecution runs once and is
 * never replayed, and Skip is never stored.
 */
interface TrainingView : MvpView,
    HowToListener,
    VelvaDorCallbacks {

    @OneExecution
    fun showToast(
        message: String?
    )

    @AddToEndSingle
    fun showProgress()

    @AddToEndSingle
    fun showTitle()

    @OneExecution
    fun showError()

    @AddToEndSingle
    fun hideLoading()

    @AddToEndSingle
    fun hideTimer()

    @AddToEndSingle
    fun showTimer()

    /**
     * Every call is queued and replayed, so repeated completions all show again after reattach.
     */
    @AddToEnd
    fun showWorkoutComplete()

    @AddToEndSingle
    fun showExerciseHowTo()

    /**
     * The rest time is not replayed after the view is recreated.
     */
    @OneExecution
    fun showRestTime(
        seconds: Int
    )

    @AddToEndSingle
    fun showSetTimer()

    @AddToEndSingle
    fun showStartButton()

    @AddToEndSingle
    fun showPauseButton()

    @AddToEndSingle
    fun showNextButton()

    @AddToEndSingle
    fun hideNextButton()

    @AddToEndSingle
    fun hideRestGroup()

    @AddToEnd
    fun showRestDone()

    @AddToEndSingle
    fun showSubtitle(
        subtitle: String
    )

    /**
     * Inherited callbacks are redeclared here so that they get a replay strategy.
     */
    @AddToEndSingle
    override fun onBreakTick()

    @AddToEndSingle
    override fun setTimerRunning(
        enabled: Boolean
    )

    @AddToEndSingle
    override fun onHowToShowed()

    @AddToEndSingle
    override fun onHowToClosed()

    @AddToEndSingle
    fun showExercise(
        isTrainingFinished: Boolean,
        exercise: WorkoutExercise,
        type: Int,
        nextText: String,
        x: Int
    )

    @AddToEndSingle
    fun showExerciseName(
        exerciseName: String
    )

    @AddToEndSingle
    fun showWorkoutName(
        workout: String?
    )

    @AddToEndSingle
    fun showProgressIndex(
        index: Int
    )

    @AddToEndSingle
    fun finishWorkout()

    @AddToEndSingle
    fun hideContent()

    @AddToEndSingle
    fun setMusicEnabled(
        enabled: Boolean
    )

    @AddToEndSingle
    fun showFrom(
        from: String
    )

    /**
     * With Skip, the call is lost if no view is attached at that moment.
     */
    @Skip
    fun showEmpty()

    @Skip
    fun showRetry()

    @Skip
    fun showHowTo()

    @AddToEndSingle
    fun showFavoriteButton()

    @AddToEndSingle
    fun showExerciseList()
}
