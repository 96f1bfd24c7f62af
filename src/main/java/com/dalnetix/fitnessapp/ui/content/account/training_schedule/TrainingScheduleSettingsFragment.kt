/*
 * Shows and edits a training schedule summary: it reads the selected training days from
 * OnBoardingViewModel, renders them as one line of text, and sends taps on its two rows to other
 * screens through Navigation, passing the parent fragment's tag along. Back handling is shared
 * between the toolbar button and the system back key, both of which go through exitScreen. That
 * method logs one of two analytics events, chosen by this fragment's tag, and then hands the back
 * press on to the activity. It needs onViewCreated and onResume to have run first, because it uses
 * the trackers and the callback they set up.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule

import account.AccountEvents2 as AccountEventsTracker
import analytics.logScreenView
import app.analytics.trackEvent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTrainingScheduleSettingsBinding
import model.DayOfWeek
import app.analytics2.PlanAdjustEvents as PlanEventsTracker

@AndroidEntryPoint
class TrainingScheduleSettingsFragment :
    Hilt_TrainingScheduleSettingsFragment(R.layout.fragment_training_schedule_settings) {

    private val viewModel: OnBoardingViewModel by viewModels()
    /**
     * Registered in onResume and removed in onPause, so this screen takes back presses only while
     * it is resumed.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    private lateinit var binding: FragmentTrainingScheduleSettingsBinding
    private lateinit var accountEventsTracker: AccountEventsTracker
    private lateinit var planEventsTracker: PlanEventsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()

        binding = FragmentTrainingScheduleSettingsBinding.bind(view)
        accountEventsTracker = AccountEventsTracker(resources)
        planEventsTracker = PlanEventsTracker(resources)

        binding.buttonTrainingScheduleBack.setOnClickListener {
            exitScreen()
        }

        // An empty selection shows the not-chosen text. Otherwise the short day names are joined
        // with ", ". For example, MONDAY and FRIDAY give the mon and fri strings as "Mon,
        // Fri"-style text.
        if (viewModel.enumSetPreference2.isNotEmpty()) {
            val days = mutableListOf<String>()
            // A size of seven shows the single every-day string instead of seven names.
            if (viewModel.enumSetPreference2.size == 7) {
                days.add(getString(R.string.training_schedule_every_day))
            } else {
                // Days are always listed Sunday to Saturday, whatever order the preference holds
                // them in.
                if (viewModel.enumSetPreference2.contains(DayOfWeek.SUNDAY)) days.add(getString(R.string.sun))
                if (viewModel.enumSetPreference2.contains(DayOfWeek.MONDAY)) days.add(getString(R.string.mon))
                if (viewModel.enumSetPreference2.contains(DayOfWeek.TUESDAY)) days.add(getString(R.string.tue))
                if (viewModel.enumSetPreference2.contains(DayOfWeek.WEDNESDAY)) days.add(getString(R.string.wed))
                if (viewModel.enumSetPreference2.contains(DayOfWeek.THURSDAY)) days.add(getString(R.string.thu))
                if (viewModel.enumSetPreference2.contains(DayOfWeek.FRIDAY)) days.add(getString(R.string.fri))
                if (viewModel.enumSetPreference2.contains(DayOfWeek.SATURDAY)) days.add(getString(R.string.sat))
            }
            binding.clWorkouts.valueWorkoutsSetting.setText(days.joinToString())
        } else {
            binding.clWorkouts.valueWorkoutsSetting.text = getText(R.string.not_chosen)
        }
        binding.clExercises.root.setOnClickListener {
            // The non-null assertion throws if the parent fragment has no tag.
            val action = TrainingScheduleSettingsFragmentDirections
                .actionSettingsToTrainingDurationFragment(
                    requireParentFragment().tag!!
                )
            view.findNavController().navigate(action)
        }
        binding.clWorkouts.root.setOnClickListener {
            val action = TrainingScheduleSettingsFragmentDirections
                .actionSettingsToExerciseTypeFragment(
                    requireParentFragment().tag!!
                )
            view.findNavController().navigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            exitScreen()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    fun exitScreen() {
        // The tag this fragment was added with decides whether the account event or the plan event
        // is logged.
        if (tag == "TRAINING_SCHEDULE") {
            trackEvent(accountEventsTracker.trainingScheduleBackTap)
        } else {
            trackEvent(planEventsTracker.settingsBackTapEvent)
        }
        // The callback is removed before the back press is forwarded. If it stayed, the dispatcher
        // would send that press back to exitScreen again.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
