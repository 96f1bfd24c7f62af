/*
 * Sets up the exercises reminder-time screen: the day row (form), the second option and the picker
 * view are hidden, so only a time picker is left, starting from the stored hour and minute. The
 * day-selection hooks are empty, so no days are restored or saved here. A back-press callback is
 * registered only between onResume and onPause, and a back press goes through trackAndExit, which
 * logs an event chosen by the fragment's tag and leaves. A time-tap event waits in trackPending
 * and is sent at most once, in onStop.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises

import account.AccountEvents2
import analytics.logScreenView
import app.analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import app.binding.ShimmerItemBinding
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import app.ui.content.ViewClickHandler
import app.binding.TrainingScheduleBinding
import app.streaming.ui.ViewClickListener
import app.analytics2.PlanAdjustEvents
import app.reminders.RemindersManager
import schedule.WorkoutScheduleItem
import time.TimeChangedListener

class ExercisesScheduleFragment : Hilt_ExercisesScheduleFragment(R.layout.fragment_training_schedule_activities) {

    companion object {
        const val NO_INDEX = 0
    }

    val viewModel by viewModels<OnBoardingViewModel>()
    lateinit var binding: TrainingScheduleBinding
    var helper: RemindersManager? = null
    lateinit var remindersManager: RemindersManager
    lateinit var backPressedCallback: OnBackPressedCallback
    lateinit var accountEventsTracker: AccountEvents2
    lateinit var planEventsTracker: PlanAdjustEvents
    var trackPending: Boolean = false

    /**
     * Reads binding, so it only works after onCreateView has assigned it.
     */
    override fun initViews() {
        (binding.logo as View).setOnClickListener(ViewClickListener(this))
        (binding.optionOne as TextView).text = getText(R.string.exercises)
        binding.subtitle.text = getText(R.string.training_schedule_exercises_description)
        (binding.optionTwo as View).visibility = View.GONE
        (binding.form as ShimmerItemBinding).rootLayout.visibility = View.GONE
        (binding.picker as View).visibility = View.GONE
        (binding.header as View).setOnClickListener(ViewClickHandler(this, binding))
        (binding.timeIcon as TimePicker).hour = viewModel.preferences.hour()
        (binding.timeIcon as TimePicker).minute = viewModel.preferences.minute()
        (binding.timeIcon as TimePicker).setOnTimeChangedListener(TimeChangedListener(this))
    }

    override fun bindDayLabels() {
    }

    override fun deselectView(view: WorkoutScheduleItem) {
    }

    /**
     * With an empty list, MultipleChoiceSettingsFragment's restore loop selects nothing.
     */
    override fun getSelectedPositions(): List<Int> {
        return emptyList()
    }

    override fun saveChoices(list: List<Int>) {
    }

    override fun selectView(view: WorkoutScheduleItem) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        logScreenView(this)
        binding = TrainingScheduleBinding.inflate(inflater)
        // The trackers are created here, before any lifecycle callback or back press can reach
        // onStop or trackAndExit, which read these lateinit fields.
        accountEventsTracker = AccountEvents2(resources)
        planEventsTracker = PlanAdjustEvents(resources)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback while paused stops back presses from reaching this screen while
        // another screen is on top; onResume adds a fresh one.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Each resume overwrites the field with a new callback, and onPause has already removed
        // the old one.
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = { trackAndExit() })
    }

    override fun onStop() {
        super.onStop()
        // The flag is cleared before tracking, so one pending tap yields one event even if the
        // fragment stops again.
        if (trackPending) {
            trackPending = false
            // The tag picks the tracker: "TRAINING_SCHEDULE" sends the AccountEvents2 event, and
            // any other tag, null included, sends the PlanAdjustEvents one.
            if (tag == "TRAINING_SCHEDULE") {
                trackEvent(accountEventsTracker.exercisesTimeTap)
            } else {
                trackEvent(planEventsTracker.settingsExercisesTimeTapEvent)
            }
        }
    }

    /** The back button's tap (the shared ViewClickListener calls it): tracks and leaves. */
    fun onRefresh() = trackAndExit()

    /**
     * Called by the registered back callback and by onRefresh.
     */
    fun trackAndExit() {
        if (tag == "TRAINING_SCHEDULE") {
            trackEvent(accountEventsTracker.exercisesBackTap)
        } else {
            trackEvent(planEventsTracker.settingsExercisesBackTapEvent)
        }
        exitScreen()
    }

    /** Leaves the screen after a save. */
    fun closeScreen() = exitScreen()

    fun exitScreen() {
        // The callback must be removed first, because the activity's onBackPressed dispatches
        // through onBackPressedDispatcher, and a still-registered callback would call trackAndExit
        // again and recurse.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }
}
