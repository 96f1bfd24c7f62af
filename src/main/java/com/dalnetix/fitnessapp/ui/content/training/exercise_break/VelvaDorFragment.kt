/*
 * Runs the rest screen shown between exercises, built from the arguments that newInstance packs.
 * Once the view is bound, the presenter's viewState calls showExerciseStart. That method reads the
 * arguments, fills in the exercise name, reps and equipment icon, and looks up the host fragment
 * by tag. It then starts one of two timers: the layout's round timer for timerValue seconds, or a
 * short CountdownTimer with a spoken count. The host receives alpha fades, remaining time and
 * end-of-break calls through VelvaDorCallbacks. The timer and media player are paused and resumed
 * together by onPause and onResume and by the how-to screen.
 */
package com.dalnetix.fitnessapp.ui.content.training.exercise_break

import analytics.logScreenView
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.activity.AppUtils
import app.binding.DietsBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer
import app.ui.training.CountdownTimer
import dagger.hilt.android.AndroidEntryPoint
import app.velvador.VelvaDorCallbacks
import app.velvador.VelvaDorView
import app.activity.AppUtils.getFragmentLanguage
import app.activity.AppUtils.setSlideVertical
import app.model2.Workout
import app.model2.WorkoutExercise
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import extensions.gone
import extensions.visible

@AndroidEntryPoint
class VelvaDorFragment : Hilt_VelvaDorFragment(R.layout.fragment_exercise_break),
    VelvaDorView {

    /**
     * moxyPresenter calls get() on this provider to build the presenter, so injection must be
     * complete before presenter is first read.
     */
    @Inject
    lateinit var presenterProvider: Provider<VelvaDorFragmentPresenter>

    val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Assigned only in the countdown branch of showExerciseStart; pauseTimer and resumeTimer read
     * it only when useRoundTimer is false.
     */
    private lateinit var timer: CountdownTimer
    lateinit var binding: DietsBinding
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * The fragment found under fragmentTag; set back to null in onDetach, after which every host?.
     * call does nothing.
     */
    private var host: VelvaDorCallbacks? = null
    /**
     * Stays false until showExerciseStart reads the argument; pauseTimer and resumeTimer use it to
     * pick which timer to act on.
     */
    private var useRoundTimer = false
    private var fragmentTag = ""
    var videoUrl: String? = null

    companion object {

        /** The break's timer has run out: the screen under it takes over again. */
        fun onTimerFinish(fragment: VelvaDorFragment) {
            fragment.host?.onBreakFinished(false)
        }

        /**
         * Every value is stored under a key that showExerciseStart reads back, so a key changed
         * here must be changed there as well.
         */
        fun newInstance(
            fragmentTag: String,
            useRoundTimer: Boolean,
            workout: Serializable,
            exercise: WorkoutExercise,
            repsValue: Int,
            videoUrl: String?,
            timerValue: Int
        ) = VelvaDorFragment().apply {
            arguments = Bundle().apply {
                putString("gnw4sfdq", fragmentTag)
                putBoolean("yu34fww5", useRoundTimer)
                putSerializable("yyr7efj", workout)
                putSerializable("t236hf8", exercise)
                putInt("rrt56tgf", repsValue)
                putInt("zwe394gw", timerValue)
                putString("ytj12ds", videoUrl)
            }
        }

        /**
         * Does nothing unless the fragment is added. It shows the fragment with a vertical slide,
         * attaches it in a second transaction, then tells the host the break ended and passes the
         * timer mode.
         */
        fun reattachFragment(fragment: VelvaDorFragment) {
            if (fragment.isAdded) {
                fragment.requireActivity().supportFragmentManager.commit {
                    setSlideVertical()
                    show(fragment)
                }
                fragment.requireActivity().supportFragmentManager.commit {
                    attach(fragment)
                }
                fragment.host?.onBreakEnded(fragment.useRoundTimer)
            }
        }
    }

    override fun showExerciseStart() {
        // requireArguments throws when no arguments were set, so the fragment must be created
        // through newInstance.
        useRoundTimer = requireArguments().getBoolean("yu34fww5")
        val exercise = requireArguments().getSerializable("t236hf8") as WorkoutExercise
        val workout = requireArguments().getSerializable("yyr7efj") as Workout
        val repsValue = requireArguments().getInt("rrt56tgf")
        val timerValue = requireArguments().getInt("zwe394gw")
        videoUrl = requireArguments().getString("ytj12ds")
        fragmentTag = requireArguments().getString("gnw4sfdq", "")

        binding.exerciseName.text = exercise.name(getFragmentLanguage())
        binding.repsValue.text = repsValue.toString()

        // first() throws if equipment is empty; the result builds the drawable name, so equipment
        // "x" looks up ic_inventory_x.
        val equipment = exercise.equipment.first()
        val iconName = "ic_inventory_$equipment"

        val redId =
            resources.getIdentifier(iconName, "drawable", requireContext().packageName)

        // getIdentifier returns 0 when no drawable has that name, and the layout's image is then
        // kept.
        if (redId != 0) {
            binding.equipmentImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), redId))
        }

        // With a videoUrl, YouTube is tried first with the workout name minus spaces. If
        // openYoutube returns false, the URL is opened with "@id" replaced by the exercise name
        // minus spaces, so "Push Up" becomes "PushUp". Without a videoUrl the in-app how-to screen
        // opens.
        binding.howTo.setOnClickListener {
            videoUrl?.let {
                if (AppUtils.openYoutube(
                        requireContext(),
                        workout.name(getFragmentLanguage()).replace(" ", "")
                    )
                ) {
                    return@setOnClickListener
                }
                openWeb(
                    it.replace(
                        "@id",
                        exercise.name(getFragmentLanguage()).replace(" ", "")
                    ), requireContext()
                )
                return@setOnClickListener
            }
            showHowToScreen(workout, exercise)
        }

        // host is set only when the fragment with this tag implements VelvaDorCallbacks.
        // Otherwise every host?. call below does nothing.
        val newFragment = requireActivity().supportFragmentManager.findFragmentByTag(fragmentTag)
        if (newFragment is VelvaDorCallbacks) {
            host = newFragment
            newFragment.onBreakStarted()
        }

        if (useRoundTimer) {
            val timerView = binding.timer
            // Fades the host's views from alpha 1 to 0.2 over the animator's default duration; the
            // countdown branch starts the same fade.
            ValueAnimator.ofFloat(1f, 0.2f).apply {
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    host?.changeViewAlpha(value)
                }
            }.start()
            val tvCount = binding.tvCount
            tvCount.gone()
            timerView.visible()
            // When the tick value is 30, at volume 0.5 or below and only while the host's timer
            // view is playing, the host's playback is restarted after playSetSong.
            timerView.onTick = {
                if (it == 30) {
                    if (requireContext().getVolume() <= 0.5f && host?.getTimerView?.isPlaying == true) {
                        host?.getTimerView?.stopPlaybackAndRelease()
                        host?.playSetSong()
                        host?.getTimerView?.startPlayback()
                    }
                }
            }
            timerView.onFinished = {
                presenter.mediaPlayer.playAlreadyListening(TrainingMediaPlayer.SoundLibrary.SoundItem.GREAT_YOU_RE_READY)
            }
            // The rest timing is queued for the same timerValue that the timer view then counts
            // down.
            presenter.mediaPlayer.enqueueRestTiming(timerValue)
            timerView.startTimer(timerValue)
        }
        else {
            ValueAnimator.ofFloat(1f, 0.2f).apply {
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    host?.changeViewAlpha(value)
                }
            }.start()
            // Counts from 3 at 1000 ms per tick. Each tick shrinks tvCount to 30% around its
            // centre over 400 ms and shows the padded value. Because values stay below 10, the
            // first argument to setRemainingTime is true.
            val countdownTimer = CountdownTimer(
                remaining = 3,
                intervalMillis = 1000L,
                onTick = { currentValue ->
                    val scaleAnim = ScaleAnimation(
                        1f, 0.3f, 1f, 0.3f,
                        Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f
                    )
                    scaleAnim.duration = 400
                    binding.tvCount.startAnimation(scaleAnim)
                    binding.tvCount.text = currentValue.padTime()
                    host?.setRemainingTime(currentValue < 10, currentValue)
                    if (currentValue <= 30) {
                        if (requireContext().getVolume() <= 0.5f && host?.getTimerView?.isPlaying == true) {
                            host?.getTimerView?.stopPlaybackAndRelease()
                            host?.playSetSong()
                            host?.getTimerView?.startPlayback()
                        }
                    }
                })
            // In this branch the finish also tells the host the break is over; the round timer's
            // onFinished only plays the sound.
            countdownTimer.onFinished = {
                presenter.mediaPlayer.playAlreadyListening(TrainingMediaPlayer.SoundLibrary.SoundItem.GREAT_YOU_RE_READY)
                host?.onBreakFinished(false)
            }
            countdownTimer.start()
            val player = presenter.mediaPlayer
            // The player is reset before THREE_TWO_ONE_GO becomes the only item queued here and
            // playback starts.
            player.reset()
            player.soundQueue.add(
                TrainingMediaPlayer.SoundMediaItem(
                    TrainingMediaPlayer.SoundLibrary.SoundType.SOUND_TYPE_SIMPLE,
                    TrainingMediaPlayer.SoundLibrary.SoundItem.THREE_TWO_ONE_GO
                )
            )
            player.playQueue()
            // Kept so pauseTimer can cancel its job and resumeTimer can start it again.
            timer = countdownTimer
        }
    }

    override fun onHowToShowed() {
        pauseTimer()
    }

    override fun onHowToClosed() {
        resumeTimer()
    }

    /**
     * Pauses the media player together with the timer of the current mode: the round view is
     * stopped, while the countdown has its job cancelled.
     */
    fun pauseTimer() {
        presenter.mediaPlayer.pause()
        if (useRoundTimer) binding.timer.stopTimer()
        else timer.job.cancel(null)
    }

    fun resumeTimer() {
        presenter.mediaPlayer.resume()
        // Round mode restarts through the view's countdownTimer; when that is null, only the media
        // player resumes.
        if (useRoundTimer) binding.timer.countdownTimer?.start()
        else timer.start()
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onPause() {
        super.onPause()
        // Removes the callback that onResume added, so back presses reach other handlers while the
        // break is not in front.
        backPressedCallback.remove()
        pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        // Swallows back presses while the break is on screen
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback { }
        resumeTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()
        binding = DietsBinding.bind(view)
        // binding must be set first, because showExerciseStart writes straight into it.
        presenter.viewState.showExerciseStart()
    }
}
