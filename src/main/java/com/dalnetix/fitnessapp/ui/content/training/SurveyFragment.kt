/*
 * Shows the feedback survey that follows a training session, in one of two modes chosen by the
 * fragment tag: "TRAINING_STOP" means the workout was stopped early, and any other tag means it
 * was finished. newInstance packs the workout and its context into the arguments bundle, and
 * onViewCreated reads them back. onViewCreated then records a finished workout once (counter,
 * analytics event, saved history, completed flag in the view model) and fills the three feedback
 * cards and the buttons for the chosen mode. The select lambda given to the selection controller
 * sends the analytics event for a chosen card and unlocks the continue button. The back-press
 * callback is registered only between onResume and onPause.
 */
package com.dalnetix.fitnessapp.ui.content.training

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import analytics.logScreenView
import app.model2.Workout
import app.settings.UserSettings
import app.ui.training.SurveyClickListener
import app.ui.content.ViewClickHandler
import app.util2.getWorkoutTitle
import app.viewmodel.ViewWrapper
import app.binding.TrainingScheduleBinding
import app.workout.tracking.WorkoutTracker
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.training.working_out.SurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject

/**
 * Hilt injects tracker and preferences when the fragment attaches, so both lateinit fields are
 * ready by onViewCreated; the generated Hilt_SurveyFragment base receives the layout id.
 */
@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment(R.layout.fragment_survey) {
    /**
     * Bound anew in every onViewCreated, so it refers to the current view hierarchy rather than
     * one from an earlier view.
     */
    lateinit var binding: TrainingScheduleBinding
    /**
     * Replaced on each onResume and removed on each onPause, so only a resumed survey intercepts
     * back presses.
     */
    lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Receives the completion event and every card-selection event, and in stopped mode also
     * builds the per-exercise parameter map.
     */
    @Inject
    lateinit var tracker: WorkoutTracker
    /**
     * Only trainingCount is used here, as the counter that decides whether the rate sheet is
     * shown.
     */
    @Inject
    lateinit var preferences: UserSettings
    /**
     * True when the fragment was added with the tag "TRAINING_STOP"; it selects the texts, events,
     * buttons and back behaviour throughout.
     */
    private var stopped: Boolean = false
    /**
     * Set on the first card selection so the continue button is enabled and recoloured only once.
     */
    private var continueEnabled: Boolean = false
    // the completed training is counted and saved once, not again when the view is made again
    private var saved: Boolean = false
    /**
     * Built in onViewCreated from the select and unselect lambdas over the three feedback cards.
     */
    lateinit var selectionController: ViewWrapper<ConstraintLayout>
    private lateinit var feedbackViews: ArrayList<ConstraintLayout>

    lateinit var workout: Workout
    /**
     * Int.MIN_VALUE when the argument is missing; together with from it decides one of the flags
     * passed to saveSurveyHistory.
     */
    private var planId: Int = 0
    /**
     * Holds either "plan" or "workoutgroup"; only the argument value "PLAN" yields "plan".
     */
    var from: String = ""
    private var exerciseIndex: Int = 0
    private var durationSeconds: Int = 0

    /**
     * Read from the arguments only when the workout is not newly completed, which includes every
     * stopped run; the stopped-mode events send these values.
     */
    var exerciseName: String = ""
    var exercisePart: String = ""

    private val viewModel: SurveyViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        // This pairs with the add in onResume, so callbacks do not pile up on the dispatcher
        // across pause and resume cycles.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // An enabled callback consumes the back press, so in completed mode back does nothing
        // here; in stopped mode it pops the activity's back stack.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback update@{
            if (stopped) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()

        binding = TrainingScheduleBinding.bind(view)

        // A missing workout argument makes this cast throw, because null cannot be cast to the
        // non-null Workout type.
        workout = arguments?.getSerializable("SDFSDgkjSBDFE") as Workout

        if (requireArguments().getString("RTGNodfjdfmlf") == "PLAN") {
            from = "plan"
        } else {
            from = "workoutgroup"
        }

        exerciseIndex = requireArguments().getInt("AwU2amUy23Y")
        durationSeconds = requireArguments().getInt("WEY6c349TYg")
        planId = requireArguments().getInt("SDJKRKB3f23fds", Int.MIN_VALUE)

        // The tag is set by whoever adds the fragment, not by newInstance, so stopped mode depends
        // on the transaction tag.
        stopped = tag == "TRAINING_STOP"
        // Three guards apply: a stopped run is never counted, saved blocks a second count when the
        // view is rebuilt on the same instance, and a non-null savedInstanceState blocks it after
        // recreation from saved state.
        val newlyCompleted = !stopped && !saved && savedInstanceState == null
        if (newlyCompleted) {
            saved = true
            // This counter is raised once per completed training. It drives the rate-sheet check
            // at the end of this method.
            preferences.trainingCount++
            tracker.sendEvent(
                tracker.events.workoutCompleted,
                mapOf<String, String?>(
                    "workoutgroupcategory" to getWorkoutTitle(workout),
                    "workout" to workout.name(),
                    "from" to from
                )
            )
            if (!stopped) {
                // The returned Job is not kept here; both saving the history and marking
                // completion are started through the view model.
                submitWorkout()
                viewModel.setWorkoutCompleted(workout, planId)
            }
        } else {
            exerciseName = requireArguments().getString("weGUCIXdkecki") ?: ""
            exercisePart = requireArguments().getString("TUEYUnck9vdj") ?: ""
        }

        // The list order fixes the order in which the cards are handed to the selection
        // controller.
        feedbackViews = ArrayList(
            listOf(
                binding.clFirstFeedback.rootLayout,
                binding.clSecondFeedback.rootLayout,
                binding.clThirdFeedback.rootLayout
            )
        )

        for (view in feedbackViews) {
            view.setOnClickListener(ViewClickHandler(this, view))
        }

        // Runs when a card is chosen. It sends one event whose buttonname is the card's displayed
        // text, sets the selected background, and enables continue on the first choice.
        val setWorkoutFeedback = { view: ConstraintLayout ->
            if (stopped) {
                when {
                    view === binding.clFirstFeedback.root -> {
                        // Stopped mode gets its parameter map from the tracker, built from the
                        // exercise name and part, and then adds buttonname to it.
                        val params = tracker.createExerciseParams(
                            exerciseName,
                            exercisePart,
                            getWorkoutTitle(workout),
                            workout.name(),
                            from
                        )
                        params["buttonname"] = binding.clFirstFeedback.textFeedback.text.toString()
                        tracker.sendEvent(tracker.events.exerciseReplaced, params)
                    }
                    view === binding.clSecondFeedback.root -> {
                        val params = tracker.createExerciseParams(
                            exerciseName,
                            exercisePart,
                            getWorkoutTitle(workout),
                            workout.name(),
                            from
                        )
                        params["buttonname"] = binding.clSecondFeedback.textFeedback.text.toString()
                        tracker.sendEvent(tracker.events.exerciseLessNoise, params)
                    }
                    view === binding.clThirdFeedback.root -> {
                        val params = tracker.createExerciseParams(
                            exerciseName,
                            exercisePart,
                            getWorkoutTitle(workout),
                            workout.name(),
                            from
                        )
                        params["buttonname"] = binding.clThirdFeedback.textFeedback.text.toString()
                        tracker.sendEvent(tracker.events.exerciseNeedHelp, params)
                    }
                }

            } else {
                when {
                    // Completed mode sends a literal map with the workout title, name, source and
                    // the card's displayed text.
                    view === binding.clFirstFeedback.root -> {
                        tracker.sendEvent(
                            tracker.events.workoutNotTime,
                            mapOf<String, String?>(
                                "workoutgroupcategory" to getWorkoutTitle(workout),
                                "workout" to workout.name(),
                                "from" to from,
                                "buttonname" to binding.clFirstFeedback.textFeedback.text.toString()
                            )
                        )
                    }
                    view === binding.clSecondFeedback.root -> {
                        tracker.sendEvent(
                            tracker.events.workoutNotInteresting,
                            mapOf<String, String?>(
                                "workoutgroupcategory" to getWorkoutTitle(workout),
                                "workout" to workout.name(),
                                "from" to from,
                                "buttonname" to binding.clSecondFeedback.textFeedback.text.toString()
                            )
                        )
                    }
                    view === binding.clThirdFeedback.root -> {
                        tracker.sendEvent(
                            tracker.events.workoutTooHard,
                            mapOf<String, String?>(
                                "workoutgroupcategory" to getWorkoutTitle(workout),
                                "workout" to workout.name(),
                                "from" to from,
                                "buttonname" to binding.clThirdFeedback.textFeedback.text.toString()
                            )
                        )
                    }
                }
            }
            view.setBackgroundResource(R.drawable.bg_corners_default)
            if (!continueEnabled) {
                continueEnabled = true
                binding.continueButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.main_blue)
                )
                binding.continueButton.isEnabled = true
            }
        }
        // Only restores the grey background; events are sent on selection only.
        val unselectWorkoutFeedback = { view: ConstraintLayout ->
            view.setBackgroundResource(R.drawable.bg_corners_select_grey)
        }
        selectionController = ViewWrapper(setWorkoutFeedback, unselectWorkoutFeedback, feedbackViews)

        binding.apply {
            // Stopped mode shows the back button and the stopped images and texts; the completed
            // branch instead clears the title background and shows the formatted duration.
            if (stopped) {
                backButton.visibility = View.VISIBLE
                // SurveyClickListener receives a distinct integer code for the back button and for
                // each mode's continue button.
                backButton.setOnClickListener(SurveyClickListener(this@SurveyFragment, 0))
                imageStatus.setImageResource(R.drawable.img_feedback_stopped)
                titleFeedback.text = getText(R.string.feedback_title_stopped)
                clFirstFeedback.apply {
                    imageFeedback.setImageResource(R.drawable.img_feedback_not_time)
                    textFeedback.text = getText(R.string.feedback_text_not_time)
                }
                clSecondFeedback.apply {
                    imageFeedback.setImageResource(R.drawable.img_feedback_not_interesting)
                    textFeedback.text = getText(R.string.feedback_text_not_interesting)
                }
                clThirdFeedback.apply {
                    imageFeedback.setImageResource(R.drawable.img_feedback_too_hard)
                    textFeedback.text = getText(R.string.feedback_text_too_hard)
                }
                continueButton.setOnClickListener(SurveyClickListener(this@SurveyFragment, 1))
            } else {
                clTitleFeedback.background = null
                imageStatus.setImageResource(R.drawable.img_feedback_complete)
                titleFeedback.text = getText(R.string.feedback_title_complete)
                clFirstFeedback.apply {
                    imageFeedback.setImageResource(R.drawable.img_feedback_too_easy)
                    textFeedback.text = getText(R.string.feedback_text_too_easy)
                }
                clSecondFeedback.apply {
                    imageFeedback.setImageResource(R.drawable.img_feedback_great)
                    textFeedback.text = getText(R.string.feedback_text_great)
                }
                clThirdFeedback.apply {
                    imageFeedback.setImageResource(R.drawable.img_feedback_too_hard_complete)
                    textFeedback.text = getText(R.string.feedback_text_too_hard)
                }
                // For example, 3725 seconds appends 01:02:05 after the duration label and a space.
                duration.text = getString(R.string.duration) + " " + getDuration(durationSeconds)
                duration.visibility = View.VISIBLE
                continueButton.setOnClickListener(SurveyClickListener(this@SurveyFragment, 2))
            }
        }

        if (!stopped) {
            // The counter was raised earlier in this method, so the sheet first appears on the
            // third completed training (count 2 becomes 3) and again after every later one;
            // restored or stopped views never show it.
            if (newlyCompleted && preferences.trainingCount > 2) {
                RateBottomSheetFragment().show(
                    requireActivity().supportFragmentManager,
                    "RateBottomSheetFragment"
                )
            }
        }
    }

    /**
     * Saves the survey history through the view model and returns the view model's Job. The
     * completed flag is !stopped, and the third flag is true only for a plan launch with planId
     * 14.
     */
    fun submitWorkout(): Job {
        return viewModel.saveSurveyHistory(
            workout,
            !stopped,
            from == "plan" && planId == 14,
            durationSeconds,
            exerciseIndex
        )
    }

    // Formats a duration in seconds as hh:mm:ss
    private fun getDuration(seconds: Int): String {
        // Uses integer division: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so
        // the result is 01:02:05.
        val hours = seconds / 3600
        val minutes = seconds / 60 % 60
        val secs = seconds % 60
        val stringBuilder = StringBuilder()
        // Hours below 10, zero included, get a leading zero, so the hour field always appears; 59
        // seconds gives 00:00:59.
        if (hours in 0..9) {
            stringBuilder.append("0")
            stringBuilder.append(hours)
            stringBuilder.append(":")
        } else if (hours > 0) {
            stringBuilder.append(hours)
            stringBuilder.append(":")
        }
        if (minutes < 10) {
            stringBuilder.append("0")
            stringBuilder.append(minutes)
        } else {
            stringBuilder.append(minutes)
        }
        stringBuilder.append(":")
        if (secs < 10) {
            stringBuilder.append("0")
        }
        stringBuilder.append(secs)
        return stringBuilder.toString()
    }

    companion object {
        const val ZERO: Int = 0

        /**
         * Stores the values under the same keys that onViewCreated reads; stopped mode comes from
         * the fragment tag instead.
         */
        fun newInstance(
            workout: Serializable?,
            planId: Int,
            from: String?,
            exerciseName: String?,
            exerciseIndex: Int,
            exercisePart: String?,
            durationSeconds: Int,
        ): SurveyFragment {
            val fragment = SurveyFragment()
            // With a null workout no bundle is attached, and onViewCreated then cannot read its
            // inputs and throws, so callers must pass a workout.
            if (workout != null) {
                val args = Bundle()
                args.putSerializable("SDFSDgkjSBDFE", workout)
                args.putInt("SDJKRKB3f23fds", planId)
                // Only the exact value "PLAN" later maps to "plan"; any other value, null
                // included, becomes "workoutgroup".
                args.putString("RTGNodfjdfmlf", from)
                args.putString("weGUCIXdkecki", exerciseName)
                args.putInt("AwU2amUy23Y", exerciseIndex)
                args.putString("TUEYUnck9vdj", exercisePart)
                args.putInt("WEY6c349TYg", durationSeconds)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
