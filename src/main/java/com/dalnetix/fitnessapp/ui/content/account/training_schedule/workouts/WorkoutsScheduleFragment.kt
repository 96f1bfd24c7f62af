/*
 * Sets up the workouts schedule screen. The form row's seven day views become WorkoutScheduleItem
 * choices, labelled in dayNameResIds order and restyled by selectView and deselectView. Stored
 * days in enumSetPreference2 become positions (ordinal minus one), and each saved selection
 * becomes DayOfWeek values (position plus one) in selectedDays. The time picker starts from the
 * stored workouts hour and minute. Back handling and deferred time-tap tracking work as on the
 * exercises screen, but send workouts events.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts

import account.AccountEvents2
import analytics.logScreenView
import app.analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import app.binding.ListRowBinding
import app.binding.ShimmerItemBinding
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import app.ui.content.ViewClickHandler
import app.binding.TrainingScheduleBinding
import app.ui.clicks.ViewClickListener as DayClickListener
import app.streaming.ui.ViewClickListener
import app.activity.AppUtils.getFragmentLanguage
import model.DayOfWeek
import app.analytics2.PlanAdjustEvents
import app.reminders.RemindersManager
import schedule.WorkoutScheduleItem
import time.TimeChangedListener

class WorkoutsScheduleFragment :
    Hilt_WorkoutsScheduleFragment(R.layout.fragment_training_schedule_activities) {

    companion object {
        const val NO_INDEX = 0
        const val DEFAULT_POSITION = 0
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
     * Rebuilt from scratch by every saveChoices call, so it holds exactly the days from the latest
     * selection.
     */
    @JvmField var selectedDays = mutableSetOf<Enum<DayOfWeek>>()

    /**
     * Entry n labels choices[n], so the seven views added in initViews must keep this order.
     */
    val dayNameResIds = arrayOf(
        R.string.su, R.string.mo, R.string.tu, R.string.we, R.string.th, R.string.fr, R.string.sa,
    )

    override fun initViews() {
        (binding.logo as View).setOnClickListener(ViewClickListener(this))
        (binding.optionOne as TextView).text = getText(R.string.workouts)
        binding.subtitle.text = getText(R.string.training_schedule_workouts_description)

        (binding.form as ShimmerItemBinding).apply {
            // The order of this list is the day order: its first view gets position 0 and
            // dayNameResIds[0].
            for (binding in listOf(
                image, card, dishType, recipeText, container, barrier as ListRowBinding, checkBox
            )) {
                // Smaller day labels for Arabic
                if (getFragmentLanguage(this@WorkoutsScheduleFragment) == "ar")
                    binding.textDay.textSize = 11f

                // choices must be filled here, because the base builds its selection wrapper over
                // this list and calls bindDayLabels only after initViews returns.
                choices.add(WorkoutScheduleItem(binding.root, binding.textDay))

            }
        }

        (binding.header as View).setOnClickListener(ViewClickHandler(this, binding))
        (binding.timeIcon as TimePicker).hour = viewModel.preferences.workoutsHour()
        (binding.timeIcon as TimePicker).minute = viewModel.preferences.workoutsMinute()
        (binding.timeIcon as TimePicker).setOnTimeChangedListener(TimeChangedListener(this))
    }

    override fun bindDayLabels() {
        // index advances alongside forEach, and index++ passes the value from before the
        // increment, so the first item's listener gets 0, the second 1, and so on up to 6.
        var index = NO_INDEX
        choices.forEach {
            it.textDay.text = (resources.getString(dayNameResIds[index]))
            it.root.setOnClickListener(DayClickListener(this, index++, it))
        }
    }

    override fun selectView(view: WorkoutScheduleItem) {
        // A selected day gets the filled background with white text, and deselectView restores the
        // purple outline and the main text color.
        view.textDay.setBackgroundResource(R.drawable.bg_corners_default)
        view.textDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun deselectView(view: WorkoutScheduleItem) {
        view.textDay.setBackgroundResource(R.drawable.bg_btn_stroke_purple)
        view.textDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text))
    }

    override fun saveChoices(list: List<Int>) {
        selectedDays = mutableSetOf()
        for (index in list) {
            // Day positions are one less than the enum ordinals
            selectedDays.add(DayOfWeek.values()[index + 1])
        }
    }

    override fun getSelectedPositions(): List<Int> {
        // This is the inverse of saveChoices: a stored value with ordinal 3 gives position 2. A
        // value with ordinal 0 gives -1, which makes the base skip restoring all days.
        return viewModel.enumSetPreference2.map {
            it.ordinal - 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        logScreenView(this)
        binding = TrainingScheduleBinding.inflate(inflater)
        // Created here, before any lifecycle callback or back press can reach onStop or
        // trackAndExit, which read these fields.
        accountEventsTracker = AccountEvents2(resources)
        planEventsTracker = PlanAdjustEvents(resources)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Keeps back presses from reaching this screen while it is not in front; onResume
        // registers a new callback.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = { trackAndExit() })
    }

    override fun onStop() {
        super.onStop()
        // trackPending is cleared before the event is sent, so each pending time tap is reported
        // only once.
        if (trackPending) {
            trackPending = false
            // "TRAINING_SCHEDULE" sends the account event, and any other tag, null included, sends
            // the plan-adjust event.
            if (tag == "TRAINING_SCHEDULE") {
                trackEvent(accountEventsTracker.workoutsTimeTap)
            } else {
                trackEvent(planEventsTracker.workoutsTimeTapEvent)
            }
        }
    }

    /** The back button's tap (the shared ViewClickListener calls it): tracks and leaves. */
    fun onRefresh() = trackAndExit()

    /**
     * Called by the back callback registered in onResume and by onRefresh.
     */
    fun trackAndExit() {
        if (tag == "TRAINING_SCHEDULE") {
            trackEvent(accountEventsTracker.workoutsBackTap)
        } else {
            trackEvent(planEventsTracker.workoutsBackTapEvent)
        }
        exitScreen()
    }

    /** Leaves the screen after a save. */
    fun closeScreen() = exitScreen()

    fun exitScreen() {
        // The callback is removed before the activity's onBackPressed, which dispatches through
        // the same dispatcher; otherwise it would call trackAndExit again and recurse.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }
}
