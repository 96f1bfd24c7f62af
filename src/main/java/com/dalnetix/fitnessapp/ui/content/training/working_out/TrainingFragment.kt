/*
 * Runs a single workout session screen. It reads the workout and start index from its arguments
 * and asks TrainingPresenter to load the exercises, then serves as the TrainingView the presenter
 * calls to switch between the exercise layout and the rest layout and to update the timer,
 * progress and icons. Next, previous, exit and reload clicks are logged through WorkoutTracker and
 * passed to the presenter's iterator or button state, while an ExoPlayer loops each exercise
 * video. Lifecycle callbacks pause and restart the rest timer, the button state and the back
 * callback. Whether groupRestNext is visible decides which label and text go to analytics, the
 * exit dialog and the survey.
 */
package com.dalnetix.fitnessapp.ui.content.training.working_out

import analytics.logScreenView
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.training.SurveyFragment
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer.SoundMediaItem
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer.SoundLibrary.SoundType
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer.SoundLibrary.SoundItem
import app.valvonor.ValvoNorManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTrainingBinding
import app.util2.getWorkoutTitle
import app.util2.showExerciseBreak
import app.util2.showSurveyFragment as showExitDialog
import java.util.Collections
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import howto.HowToListener
import app.model2.Workout
import app.model2.WorkoutExercise
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import observers.TrainingStateObserver
import app.workout.tracking.WorkoutTracker
import training.TrainingController as ButtonState
import training.TrainingBackCallback
import training.TrainingClickListener
import training.TrainingPlayerListener
import training.TrainingView
import app.activity.AppUtils
import utils.UiUtils.setOnSafeClickListener

@AndroidEntryPoint
class TrainingFragment : Hilt_TrainingFragment(R.layout.fragment_training), TrainingView {

    /**
     * The delegate builds the presenter with presenterProvider.get(), so the provider has to be
     * injected before the presenter is first created.
     */
    val presenter: TrainingPresenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<TrainingPresenter>

    /**
     * Bound in onViewCreated, so every view method here needs onViewCreated to have run first.
     */
    lateinit var binding: FragmentTrainingBinding

    /**
     * Filled from the arguments in onViewCreated; the analytics calls use an empty title and name
     * when it is null.
     */
    var workout: Workout? = null
    /**
     * Int.MIN_VALUE marks a missing argument. The value is passed unchanged to the exit dialog and
     * to the survey bundle.
     */
    var startIndex: Int = Int.MIN_VALUE
    var autoPlay: Boolean = true
    /**
     * Set to "plan" when the fragment tag is "PLAN" and to "workoutgroup" otherwise. It is the
     * last parameter of every tracker.buildParams call.
     */
    private var source: String = ""
    /**
     * Also read and written as isPaused. While it is true, showing the fragment again does not
     * call onResume. setBtnPlaying clears it.
     */
    var resumeOnShow: Boolean = false
    /**
     * Stays null until startVideo builds the first player. onResume uses the null check to tell
     * whether a video has started yet.
     */
    var player: SimpleExoPlayer? = null

    private lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var tracker: WorkoutTracker

    @Inject
    lateinit var customer: ValvoNorManager

    /**
     * One listener instance is moved from the old player to the new one in startVideo, so only the
     * current player reports to it.
     */
    private val playerListener: Player.Listener = TrainingPlayerListener(this)

    // The names the training/* listeners read these under
    val analytics get() = tracker
    /**
     * Without the JvmName, the getter would compile to getExercisePart() and clash with the
     * private function of the same JVM signature.
     */
    @get:JvmName("exercisePartLabel")
    val exercisePart get() = getExercisePart()
    val from get() = source
    /**
     * Delegating to the property reference makes isPaused and resumeOnShow the same stored value.
     */
    var isPaused by this::resumeOnShow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTrainingBinding.bind(view)

        // as? yields null when the argument is missing or is not a Workout, instead of throwing.
        workout = arguments?.getSerializable("DKJ\$#94bDCksdf") as? Workout
        // requireArguments throws when there is no arguments bundle at all. The line above
        // tolerates a missing bundle.
        startIndex = requireArguments().getInt("SDJKRKB3f23fds", Int.MIN_VALUE)

        source = if (tag == "PLAN") {
            "plan"
        } else {
            "workoutgroup"
        }

        // launchWhenStarted waits until the lifecycle reaches STARTED before loading the exercises
        // for the workout id.
        lifecycleScope.launchWhenStarted {
            presenter.initExercises(workout!!.id)
        }

        // Registered with viewLifecycleOwner, so the dispatcher drops it along with the view.
        // onResume and onPause toggle isEnabled, so back presses are handled only while the
        // fragment is resumed.
        backPressedCallback = TrainingBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Exit stays disabled until onBreakEnded(false) or showRestTimer enables it again.
        binding.btnExit.isEnabled = false
    }

    /**
     * Rest and exercise are told apart only by this group's visibility.
     */
    private fun isRestGroupVisible() = binding.groupRestNext.visibility == View.VISIBLE

    override fun hideLoadingError() {
        binding.loadError.root.visibility = View.GONE
    }

    /**
     * The state observer is tied to viewLifecycleOwner, so it stops receiving updates once the
     * view is destroyed.
     */
    override fun subscribe() {
        presenter.exerciseState.observe(viewLifecycleOwner, TrainingStateObserver(this))

        // Resets the queued sounds, disables exit until the next rest or break end turns it back
        // on, logs nextClickEvent with the current name and part, and only then advances the
        // iterator. The event therefore describes the exercise being left.
        binding.imRight.setOnSafeClickListener {
            presenter.mediaPlayer.reset()
            binding.btnExit.isEnabled = false
            val exerciseName = binding.tvName.text.toString()
            val tracker = tracker
            val part = getExercisePart()
            val workoutTitle = workout?.getWorkoutTitle() ?: ""
            val workoutName = workout?.let { it.name() } ?: ""
            // Fails when the fragment is detached.
            requireContext()
            val params = tracker.buildParams(exerciseName, part, workoutTitle, workoutName, source)
            tracker.sendEvent(tracker.events.nextClickEvent, params)
            presenter.iterator.next()
        }

        // Same flow as next, but with previousClickEvent, and btnExit keeps its current enabled
        // state.
        binding.imLeft.setOnSafeClickListener {
            presenter.mediaPlayer.reset()
            val exerciseName = binding.tvName.text.toString()
            val tracker = tracker
            val part = getExercisePart()
            val workoutTitle = workout?.getWorkoutTitle() ?: ""
            val workoutName = workout?.let { it.name() } ?: ""
            // Fails when the fragment is detached.
            requireContext()
            val params = tracker.buildParams(exerciseName, part, workoutTitle, workoutName, source)
            tracker.sendEvent(tracker.events.previousClickEvent, params)
            presenter.iterator.previous()
        }

        // The integer picks the action in TrainingClickListener: 2 here for how-to, 0 for play and
        // 1 for mute.
        binding.tvHowTo.setOnClickListener(TrainingClickListener(this, 2))
    }

    override fun initUi() {
        // For Arabic the arrow images are swapped to suit right-to-left reading. The click
        // handlers stay the same, so imRight still calls next.
        if (AppUtils.getLanguage(this) == "ar") {
            binding.imLeft.setImageResource(R.drawable.ic_arrow_forward)
            binding.imRight.setImageResource(R.drawable.ic_arrow_back)
        }

        binding.btnExit.setOnSafeClickListener {
            val exercise = binding.tvName.text.toString()
            val tracker = tracker
            val part = getExercisePart()
            val workoutTitle = workout?.getWorkoutTitle() ?: ""
            val workoutPackName = workout?.let { it.name() } ?: ""
            // Fails when the fragment is detached.
            requireContext()
            val event = tracker.buildParams(exercise, part, workoutTitle, workoutPackName, source)
            tracker.sendEvent(tracker.events.exitClickEvent, event)

            exitWorkout()
        }

        binding.btnPlay.setOnClickListener(TrainingClickListener(this, 0))
        binding.btnMute.setOnClickListener(TrainingClickListener(this, 1))

        binding.reload.setOnClickListener { presenter.buttonState.buttonState.onClick() }

        // When the rest countdown ends, the iterator advances just as on a next click, but without
        // analytics or a sound reset.
        binding.restTimer.setOnFinished {
            presenter.iterator.next()
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
        // Restarts the rest countdown only when the rest timer is visible.
        showRestGroupTimer()

        // The button state restarts only after startVideo has built a player, and only on the
        // exercise screen, not during a rest.
        if (player != null) {
            if (!isRestGroupVisible() && binding.tvTimer.visibility == View.VISIBLE)
                presenter.buttonState.current.start()
        }

        backPressedCallback.isEnabled = true
    }

    /**
     * Shows the same exit dialog as the exit button, without sending exitClickEvent.
     */
    override fun pauseTraining() = exitWorkout()

    /**
     * Pauses the button state before opening the dialog, so the exercise timer and video stop
     * while it is shown.
     */
    fun exitWorkout() {
        presenter.buttonState.current.pause()
        // During a rest, tvTimer holds the rest title set by showRest. Otherwise tvName
        // holds the exercise name.
        val text: String = if (isRestGroupVisible()) {
            binding.tvTimer.text.toString()
        } else {
            binding.tvName.text.toString()
        }
        // This is the aliased app.util2.showSurveyFragment, not the private showSurveyFragment
        // further down. It receives the current iterator index, the part label and the presenter's
        // previousExerciseToSkip.
        showExitDialog(
            this,
            workout,
            startIndex,
            tag ?: "",
            text,
            presenter.iterator.currentIndex,
            getExercisePart(),
            presenter.previousExerciseToSkip
        )
    }

    /**
     * Texts of up to five characters use 36sp and longer ones use 22sp. For example, "00:45" has
     * five characters and stays at 36sp.
     */
    override fun changeTimerText(text: String) {
        binding.tvTimer.apply {
            if (text.length > 5) textSize = 22f else textSize = 36f
            this.text = text
        }
    }

    override fun changeExerciseNextName(workoutName: String?) {
        // A null or empty next name means the current exercise is the last one, so the
        // last-exercise string is shown instead.
        if (workoutName.isNullOrEmpty()) getString(R.string.workout_last_exercise)
            .also { binding.tvNameNext.text = it }
        else getString(R.string.workout_next_format, workoutName).also { binding.tvNameNext.text = it }
    }

    override fun changeExerciseName(name: String) {
        binding.tvName.text = name
    }

    /**
     * When shown again during a rest, only the rest countdown restarts. On the exercise screen,
     * onResume runs unless the paused flag is set, so a paused workout stays paused.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            pauseRest()
        } else {
            if (binding.groupRestNext.visibility == View.VISIBLE) {
                showRestGroupTimer()
            } else {
                if (!resumeOnShow) {
                    onResume()
                }
            }
        }
    }

    override fun resumeRest() = showRestGroupTimer()

    fun showRestGroupTimer() {
        // Restarts the rest timer's existing countDownTimer. If that timer is null, nothing
        // happens.
        if (binding.restTimer.visibility == View.VISIBLE) {
            binding.restTimer.countDownTimer?.start()
        }
    }

    /**
     * Rest timer, button state and back handling all stop here. onHowToShowed calls this method
     * directly as well.
     */
    override fun onPause() {
        super.onPause()
        pauseRest()
        presenter.buttonState.current.pause()
        backPressedCallback.isEnabled = false
    }

    override fun pauseRest() {
        if (binding.restTimer.visibility == View.VISIBLE) {
            binding.restTimer.stopTimer()
        }
    }

    override fun changeRestExerciseNextName(subtitle: String) = showTextAlt(subtitle)

    /**
     * Same empty-name rule as changeExerciseNextName, but it writes to the rest screen's label and
     * shows the name without the format string.
     */
    fun showTextAlt(nextExerciseName: String?) {
        if (nextExerciseName.isNullOrEmpty()) getString(R.string.workout_last_exercise)
            .also { binding.tvRestNextText.text = it }
        else binding.tvRestNextText.text = nextExerciseName
    }

    /**
     * The previous player is detached and released before a new one is built, so only one player
     * is held at a time. REPEAT_MODE_ONE loops the clip, and the presenter's timer starts even
     * when no media was set.
     */
    override fun startVideo(path: String?) {
        player?.removeListener(playerListener)
        player?.release()
        val actualPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        actualPlayer.addListener(playerListener)
        actualPlayer.repeatMode = Player.REPEAT_MODE_ONE
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        binding.videoView.player = actualPlayer
        player = actualPlayer
        prepareMedia(path)
        presenter.timerController.start()
    }

    private fun prepareMedia(path: String?) {
        // With a null path no media is set, but startVideo still keeps the player and starts the
        // timer.
        if (path == null) return

        val media = MediaItem.fromUri(path)
        // Passing true as the second argument resets the position, so each new clip starts from
        // its beginning.
        player?.setMediaItems(Collections.singletonList(media), true)
        player?.prepare()
    }

    /**
     * Opening how-to runs onPause by hand, so the rest timer, button state and back callback pause
     * even though the fragment stays resumed.
     */
    override fun onHowToShowed() {
        presenter.mediaPlayer.pause()
        onPause()
    }

    /**
     * Closing how-to takes the same path as the fragment being shown again, including the isPaused
     * check.
     */
    override fun onHowToClosed() {
        presenter.mediaPlayer.resume()
        onHiddenChanged(false)
    }

    /**
     * With false, the exercise screen comes back: views are restored, onResume runs, the button
     * state starts unless it is PlayingIdleState, the exercise name's voice is queued and played,
     * and exit is enabled. With true, the break is shown again with start false, a null voice name
     * and workout index 0.
     */
    override fun onBreakEnded(value: Boolean) {
        if (!value) {
            showTimerAndName()
            onResume()
            if (presenter.buttonState.current !is ButtonState.PlayingIdleState) presenter.buttonState.current.start()
            val voiceLang = presenter.iterator.currentExercise.nameVoice
            if (voiceLang != null) {
                val mediaPlayer = presenter.mediaPlayer
                // nameVoice is called with the app language and returns the URL of the spoken
                // name.
                val url = voiceLang(AppUtils.getAppLanguage(presenter.context))
                mediaPlayer.enqueue(SoundMediaItem(SoundType.SOUND_TYPE_REMOTE, null, url))
                mediaPlayer.playNext()
            }
            binding.btnExit.isEnabled = true
        } else {
            showExerciseBreak(
                tag!!,
                false,
                workout!!,
                presenter.iterator.currentExercise,
                presenter.iterator.currentIndex,
                null,
                0
            )
        }
    }

    /**
     * INVISIBLE keeps the timer's layout space, while the group itself is removed with GONE.
     */
    override fun hideRestTimer() {
        binding.groupRestNext.visibility = View.GONE
        binding.restTimer.stopTimer()
        binding.restTimer.visibility = View.INVISIBLE
    }

    override fun decrementProgress() {
        binding.segProgressBar.decreaseProgress()
    }

    override fun setBtnPlaying() {
        // Playing again (resumed, or a next or previous exercise), so no pause is left to hold.
        isPaused = false
        binding.imgPlay.setImageResource(R.drawable.ic_baseline_pause)
    }

    override fun setMaxProgress(time: Int) {
        binding.segProgressBar.setMaxProgress(time)
    }

    /**
     * Enables exit, plays the rest countdown for value, then starts the timer. On tick 3 the
     * countdown sound plays. On tick 11 the next exercise's voice at currentIndex + 1 is queued
     * ahead of time, and getOrNull yields null after the last exercise, so nothing is queued then.
     */
    override fun showRestTimer(value: Int) {
        binding.btnExit.isEnabled = true
        presenter.mediaPlayer.playRestCountdown(value)
        binding.restTimer.startTimer(value)
        binding.restTimer.setOnTick {
            if (it == 3) {
                presenter.playCountdown()
            } else if (it == 11) {
                val nextVoiceLang = presenter.exercises.getOrNull(presenter.iterator.currentIndex + 1)?.nameVoice
                if (nextVoiceLang != null) {
                    val url = nextVoiceLang(AppUtils.getAppLanguage(requireContext()))
                    presenter.enqueueRemoteSound(url)
                }
            }
        }
    }

    override fun incrementProgress() {
        binding.segProgressBar.increaseProgress()
    }

    /**
     * Uses the same text and part rules as exitWorkout but sends programStartEvent, then also
     * reports the start to ValvoNorManager.
     */
    override fun trackExerciseOpen() {
        val text = if (binding.groupRestNext.visibility == View.VISIBLE) binding.tvTimer.text.toString()
        else binding.tvName.text.toString()
        val tracker = tracker
        val part = getExercisePart()
        val workoutTitle = workout?.getWorkoutTitle() ?: ""
        val workoutPackName = workout?.let { it.name() } ?: ""
        // Fails when the fragment is detached.
        requireContext()
        val event = tracker.buildParams(text, part, workoutTitle, workoutPackName, source)
        tracker.sendEvent(tracker.events.programStartEvent, event)
        customer.reportProgramStart()
    }

    /**
     * Stops playback and seeks to 1 ms. Both calls run inside AppUtils.runSafely.
     */
    override fun clearVideo() {
        AppUtils.runSafely {
            player?.stop()
            player?.seekTo(1L)
        }
    }

    override fun setMutedState(muted: Boolean) {
        binding.imgMute.setImageResource(if (muted) R.drawable.ic_mute_off else R.drawable.ic_mute)
    }

    /**
     * After a 500 ms delay on lifecycleScope, the fragment pauses and hides every exercise
     * control, including exit. If the lifecycle is destroyed during the delay, the scope cancels
     * the coroutine and the hiding never runs.
     */
    override fun onBreakStarted() {
        lifecycleScope.launch {
            delay(500)
            onPause()
            binding.tvTimer.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.tvNameNext.visibility = View.GONE
            binding.btnMute.visibility = View.GONE
            binding.btnPlay.visibility = View.GONE
            binding.tvHowTo.visibility = View.GONE
            binding.imRight.visibility = View.GONE
            binding.imLeft.visibility = View.GONE
            binding.segProgressBar.visibility = View.GONE
            binding.btnExit.visibility = View.GONE
        }
    }

    /**
     * tvName becomes INVISIBLE and tvTimer shows the rest title. exitWorkout, trackExerciseOpen
     * and finishTraining rely on this when they read tvTimer during a rest.
     */
    override fun showRest() {
        binding.btnPlay.visibility = View.GONE
        binding.btnMute.visibility = View.GONE
        binding.btnExit.apply {
            visibility = View.VISIBLE
        }
        binding.tvNameNext.visibility = View.INVISIBLE
        binding.tvName.visibility = View.INVISIBLE
        binding.groupRestNext.visibility = View.VISIBLE
        binding.tvTimer.apply {
            visibility = View.VISIBLE
        }
        changeTimerText(getString(R.string.workout_rest_time))
    }

    override fun setBtnPaused() {
        binding.imgPlay.setImageResource(R.drawable.ic_baseline_play_arrow)
    }

    /**
     * Makes visible exactly the views that onBreakStarted hides.
     */
    override fun showTimerAndName() {
        binding.apply {
            tvTimer.visibility = View.VISIBLE
            tvName.visibility = View.VISIBLE
            tvNameNext.visibility = View.VISIBLE
            btnMute.visibility = View.VISIBLE
            btnPlay.visibility = View.VISIBLE
            tvHowTo.visibility = View.VISIBLE
            imRight.visibility = View.VISIBLE
            imLeft.visibility = View.VISIBLE
            segProgressBar.visibility = View.VISIBLE
            btnExit.visibility = View.VISIBLE
        }
    }

    override fun pauseVideo() {
        AppUtils.runSafely {
            player?.playWhenReady = false
        }
    }

    override fun resumeVideo() = playVideo()

    fun playVideo() {
        AppUtils.runSafely {
            player?.playWhenReady = true
        }
    }

    /**
     * Resource id 0 clears the play icon while the reload button is shown in its place.
     */
    override fun setButtonRefresh() {
        binding.imgPlay.setImageResource(0)
        binding.reload.visibility = View.VISIBLE
    }

    override fun removeRefresh() {
        binding.reload.visibility = View.GONE
    }

    /**
     * Forwards the presenter's break data to showExerciseBreak. Both tag and workout must be
     * non-null here.
     */
    override fun startBreak(
        start: Boolean,
        exercise: WorkoutExercise,
        exerciseIndex: Int,
        nextExerciseVoiceName: String,
        workoutIndex: Int
    ) {
        showExerciseBreak(
            tag!!,
            start,
            workout!!,
            exercise,
            exerciseIndex,
            nextExerciseVoiceName,
            workoutIndex
        )
    }

    /**
     * Returns "restscreen" while the rest group is visible and "exercise" otherwise. The value is
     * sent to analytics, the exit dialog and the survey.
     */
    private fun getExercisePart(): String {
        return if (binding.groupRestNext.visibility == View.VISIBLE) "restscreen" else "exercise"
    }

    /**
     * Clears the sound queue so the congratulations sound plays next, then opens the survey with
     * the current screen text.
     */
    override fun finishTraining() {
        val player = presenter.mediaPlayer
        player.reset()

        player.enqueue(SoundMediaItem(SoundType.SOUND_TYPE_SIMPLE, SoundItem.CONGRATULATIONS))
        player.playNext()

        val text: String = if (binding.groupRestNext.visibility == View.VISIBLE) {
            binding.tvTimer.text.toString()
        } else {
            binding.tvName.text.toString()
        }

        showSurveyFragment(
            tag = tag.orEmpty(),
            text = text,
        )
    }

    private fun showSurveyFragment(tag: String, text: String) {
        val workout = workout
        val startIndex = startIndex
        val index = presenter.iterator.currentIndex
        val part = getExercisePart()
        val skipped = presenter.previousExerciseToSkip

        val fragment: Fragment = if (workout != null) {
            val bundle = Bundle()
            bundle.putSerializable("SDFSDgkjSBDFE", workout)
            bundle.putInt("SDJKRKB3f23fds", startIndex)
            bundle.putString("RTGNodfjdfmlf", tag)
            bundle.putString("weGUCIXdkecki", text)
            bundle.putInt("AwU2amUy23Y", index)
            bundle.putString("TUEYUnck9vdj", part)
            bundle.putInt("WEY6c349TYg", skipped)
            SurveyFragment().apply {
                arguments = bundle
            }
        } else {
            SurveyFragment()
        }

        // Hiding instead of replacing keeps this fragment and its view alive under the survey, so
        // popping the back stack triggers onHiddenChanged(false). The survey is added under the
        // same tag.
        requireActivity().supportFragmentManager.commit {
            AppUtils.setDefaultAnimations(this)
            hide(this@TrainingFragment)
            add(R.id.main_container, fragment, this@TrainingFragment.tag)
            addToBackStack(null)
        }
    }

    override fun showLoadingError() {
        binding.loadError.root.visibility = View.VISIBLE
    }

    /**
     * One full turn of the reload icon, from 0 to 360 degrees over 800 ms.
     */
    override fun animateRefresh() {
        val animator = ObjectAnimator.ofFloat(binding.reload, "rotation", 0f, 360f)
        animator.duration = 800L
        animator.start()
    }

    /**
     * Stops a visible rest timer, clears queued sounds, and releases the video player. Setting the
     * player to null keeps later null checks from reaching a released instance.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (binding.groupRestNext.visibility == View.VISIBLE) {
            binding.restTimer.stopTimer()
            binding.restTimer.visibility = View.INVISIBLE
        }

        presenter.mediaPlayer.reset()
        player?.release()
        player = null

        backPressedCallback.remove()
    }

    companion object
}
