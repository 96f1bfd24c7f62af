/*
 * Runs one workout session screen: it loads the workout's exercises, shows each one on the view,
 * runs a per-exercise countdown and queues voice cues on a TrainingMediaPlayer when the countdown
 * reaches set seconds. onFirstViewAttach has to run before init, because init and showExercise use
 * the media player and timer it creates. init waits for a non-empty exercise list, builds the
 * iterator and error handler, starts the first video and shows exercise 0. When the timer
 * finishes, the iterator moves on. Rest exercises are those with no video URI, and preview text
 * for upcoming exercises arrives asynchronously in LiveData that mediatorText can follow.
 */
package com.dalnetix.fitnessapp.ui.content.training.working_out

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.libraries.getCachedFilePath
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer.SoundLibrary.SoundItem.*
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer.SoundLibrary.SoundType.*
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer.SoundMediaItem
import interactors.TrainingInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model2.WorkoutExercise
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope
import observers.SourceObserver
import app.workouts.WorkoutTypeRepository
import app.settings.UserSettings
import training.ExerciseTimer
import training.LoadErrorHandler
import training.TrainingController
import training.TrainingView
import app.activity.AppUtils
import workout.ExerciseIterator

/**
 * The lateinit fields below stay unset until onFirstViewAttach and init have run, and reading one
 * earlier throws UninitializedPropertyAccessException.
 */
@InjectViewState
class TrainingPresenter(
    val context: Context,
    val interactor: TrainingInteractor,
    val prefs: UserSettings
) : MvpPresenter<TrainingView>() {

    lateinit var iterator: ExerciseIterator
    lateinit var exercises: List<WorkoutExercise>
    lateinit var exerciseTimer: ExerciseTimer
    lateinit var mediaPlayer: TrainingMediaPlayer
    lateinit var errorHandler: LoadErrorHandler

    /**
     * Created at construction with this presenter, then switched between rest and active state by
     * showExercise.
     */
    var phaseController = TrainingController(this)

    /**
     * Never reset, so at most two random phrases play in the whole session.
     */
    private var randomSoundCount = 0
    /**
     * Counts every tick across all exercises; ticks and previousExerciseToSkip both expose it.
     */
    private var tickCount = 0

    override fun onFirstViewAttach() {
        mediaPlayer = TrainingMediaPlayer(context)
        exerciseTimer = ExerciseTimer(presenterScope)
        exerciseTimer.onTick = { secondsLeft, timeString ->

            viewState.changeTimerText(timeString)

            when (secondsLeft) {
                // Announces what comes after the current exercise
                11 -> {
                    // With 5 exercises at index 3, 3 < 4 announces exercise 4; at index 4 the
                    // last-exercise branch below runs instead.
                    if (iterator.currentIndex() < exercises.size - 1) {
                        val nextExercise = exercises[iterator.currentIndex() + 1]
                        // A next rest is announced as a phrase, its duration taken from its
                        // typeValue, then a seconds word.
                        if (isRestExercise(nextExercise)) {
                            mediaPlayer.queue.addAll(
                                listOf(
                                    SoundMediaItem(
                                        SOUND_TYPE_SIMPLE,
                                        NEXT_GOING_REST_FOR
                                    ),
                                    SoundMediaItem(
                                        SOUND_TYPE_TIMING,
                                        TrainingMediaPlayer.soundLibrary.getTimeItem(nextExercise.typeValue)
                                    ),
                                    SoundMediaItem(
                                        SOUND_TYPE_SIMPLE,
                                        SECONDS
                                    )
                                )
                            )
                            // Adding to the queue alone plays nothing; playNext starts it.
                            mediaPlayer.playNext()
                        } else nextExercise.nameVoice?.let { voice ->
                            mediaPlayer.enqueueRemoteSound(
                                voice.invoke(AppUtils.getAppLanguage(context))
                            )
                        }
                    } else {
                        // The final exercise gets a fixed cue built from three sound items instead
                        // of a next-exercise name.
                        mediaPlayer.queue.addAll(
                            listOf(
                                SoundMediaItem(
                                    SOUND_TYPE_TIMING,
                                    TIME_TEN
                                ),
                                SoundMediaItem(
                                    SOUND_TYPE_SIMPLE,
                                    SECONDS_LEFT
                                ),
                                SoundMediaItem(
                                    SOUND_TYPE_SIMPLE,
                                    THIS_IS_LAST_EXERCISE
                                )
                            )
                        )
                        mediaPlayer.playNext()
                    }
                }
                3 -> {
                    playCountdownSound()
                }
                else -> {
                    // Example: typeValue 30 gives 30 / 2 = 15, and 31 / 2 is also 15 by integer
                    // division, so the side-change cue plays at 15 seconds left. Halfway values of
                    // 11 or 3 never reach this branch, because those seconds take the branches
                    // above.
                    val exerciseValue = iterator.currentExercise().typeValue
                    if (randomSoundCount < 2 && exerciseValue > 20 && exerciseValue / 2 == secondsLeft) {
                        playSideChangeSound()
                        // One chance in four of adding a random phrase after the side-change cue.
                        if ((0..3).random() == 0) {
                            mediaPlayer.queue.add(SoundMediaItem(SOUND_TYPE_SIMPLE, TrainingMediaPlayer.phraseItems.random()))
                            mediaPlayer.playNext()
                            randomSoundCount += 1
                        }
                    } else if (exerciseValue / 2 == secondsLeft) {
                        playSideChangeSound()
                    }
                }
            }
            tickCount += 1
        }

        exerciseTimer.onFinish = {
            iterator.moveNext()
        }
    }

    private fun playCountdownSound() {
        mediaPlayer.apply {
            queue.add(
                SoundMediaItem(
                    SOUND_TYPE_SIMPLE,
                    THREE_TWO_ONE_STOP
                )
            )
            playNext()
        }
    }

    /**
     * Suspends until the repository returns a non-empty list, retrying every second with no limit,
     * so it does not return while the list stays empty.
     */
    suspend fun init(workoutId: Int) {

        // The cast throws ClassCastException if the repository is any other type.
        exercises = (interactor.dataManager.workoutRepository as WorkoutTypeRepository).loadTypeEntities(workoutId)

        // Retries once a second until the exercise list is available
        while(exercises.isEmpty()) {
            kotlinx.coroutines.delay(1000)
            exercises = (interactor.dataManager.workoutRepository as WorkoutTypeRepository).loadTypeEntities(workoutId)
        }

        // Built only after the loop, so both receive the loaded, non-empty list.
        errorHandler = LoadErrorHandler(this, interactor)
        iterator = ExerciseIterator(exercises, this)

        // Reads exercises[0], which is safe only because the list is non-empty here.
        prepareFirstExercise()

        viewState.subscribe()
        viewState.initUi()
        // Counts non-rest exercises plus one: 4 exercises including 1 rest give 3 + 1 = 4.
        viewState.setMaxProgress(exercises.filterNot{ isRestExercise(it) }.size + 1)
        viewState.setMutedState(prefs.isMuted)
        mediaPlayer.setMuted(prefs.isMuted)

        showExercise(0)
    }

    /**
     * Remembers which LiveData mediatorText follows, so switchLiveDataSource can detach it.
     */
    private var currentSource: LiveData<String>? = null
    val mediatorText = MediatorLiveData<String>()

    var nameText = MutableLiveData<String>()
    var firstUpcomingText = MutableLiveData<String>()
    var secondUpcomingText = MutableLiveData<String>()

    fun prepareFirstExercise() {

        // A locally cached copy of the video is preferred, and the remote URI is the fallback.
        val name_uri = exercises[0].videoUri
        val s3UrlResource = getCachedFilePath(context, name_uri)

        viewState.startVideo(s3UrlResource ?: name_uri)

        // These fields get new LiveData objects here, so readers must fetch them after this call.
        firstUpcomingText = loadPreviewText(0)
        secondUpcomingText = loadPreviewText(1)
    }

    /**
     * Removing the previous source first lets the same LiveData be added again, because
     * MediatorLiveData rejects re-adding a source with a different observer.
     */
    fun switchLiveDataSource() {

        val lastliveData = currentSource

        if (lastliveData != null) {
            mediatorText.removeSource(lastliveData)
        }

        currentSource = firstUpcomingText

        mediatorText.addSource(firstUpcomingText, SourceObserver(this))
    }

    /**
     * Returns an empty LiveData at once that loadPreview fills on the IO dispatcher; a position
     * past the list end yields one that is never set.
     */
    fun loadPreviewText(exPosition: Int): MutableLiveData<String> {

        val exName = exercises.getOrNull(exPosition)?.videoUri
        val exNameSuccess = MutableLiveData<String>()

        if (exName != null) {
            interactor.scope.launch(Dispatchers.IO) {
                interactor.loadPreview(exName, exNameSuccess, exPosition)
            }
        }

        return exNameSuccess
    }

    fun showExercise(index: Int) {

        val exercise = exercises[index]
        val value = exercise.typeValue

        // Cancelling the old job before start keeps a previous countdown from ticking alongside
        // the new one.
        exerciseTimer.run {
            running = true
            remainingSeconds = value
            job.cancel()
            start()

        }

        if (isRestExercise(exercise)) {
            // Rest entries cancel the countdown started just above, and the view's rest timer is
            // shown instead.
            exerciseTimer.cancel()
            phaseController.setRestState()
            viewState.showRestTimer(exercise.typeValue)
            // An empty string stands for no following exercise.
            viewState.changeRestExerciseNextName(exercises.getOrNull(index + 1)?.name?.invoke(AppUtils.getAppLanguage(context)) ?: "")
            viewState.showRest()
            viewState.clearVideo()
        } else {
            phaseController.setActiveState()
            viewState.apply {
                hideRestTimer()
                showTimerAndName()
                changeExerciseName(exercises[index].name.invoke(AppUtils.getAppLanguage(context)))

                if (exercises.size > index + 1) {
                    // A following rest is skipped to name the next real exercise: at index 2 with
                    // a rest at 3, exercise 4 is named, or null if there is none.
                    val nextExercise = if (isRestExercise(exercises[index + 1])) exercises.getOrNull(index + 2) else exercises[index + 1]
                    changeExerciseNextName(nextExercise?.name?.invoke(AppUtils.getAppLanguage(context)))
                } else changeExerciseNextName(null)
            }
        }
        viewState.trackExerciseOpen()
    }

    override fun onDestroy() {
        // Cancels the interactor's scope, which stops pending preview loads launched by
        // loadPreviewText.
        interactor.scope.cancel()
    }

    fun isRestExercise(workoutExercise: WorkoutExercise): Boolean {
        // Rest is defined solely by a missing video URI.
        return workoutExercise.videoUri == null
    }

    // The names the fragment and the training/* listeners call the members above by
    val exerciseState: LiveData<String> get() = mediatorText
    /**
     * Aliases used by callers; timerController and workoutTimer both return this presenter.
     */
    val buttonState get() = phaseController
    val preferences get() = prefs
    val musicPlayer get() = mediaPlayer
    val timerController get() = this
    val workoutTimer get() = this
    val previousExerciseToSkip get() = tickCount
    val ticks get() = tickCount

    suspend fun initExercises(workoutId: Int) = init(workoutId)

    fun playCountdown() = playCountdownSound()

    fun enqueueRemoteSound(url: String) = mediaPlayer.enqueueRemoteSound(url)

    /**
     * Starts the exercise countdown when it is flagged running but not ticking.
     */
    fun start() {
        // The job check keeps a resumed timer from starting a second ticking job.
        exerciseTimer.run { if (running && !job.isActive) start() }
    }

    companion object {
        /**
         * Plays the side-change cue only for exercises whose id is listed in
         * TrainingMediaPlayer.timerValues.
         */
        private fun TrainingPresenter.playSideChangeSound() {
            mediaPlayer.apply {
                if (TrainingMediaPlayer.timerValues.contains(iterator.currentExercise().id)) {
                    queue.add(
                        SoundMediaItem(
                            SOUND_TYPE_SIMPLE,
                            CHANGE_SIDE
                        )
                    )
                    playNext()
                }
            }
        }
    }
}
