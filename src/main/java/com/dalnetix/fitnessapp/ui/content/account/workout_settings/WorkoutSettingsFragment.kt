/*
 * Shows the user's current workout settings as a list of rows, each filled in onViewCreated from a
 * value read from OnBoardingViewModel and turned into a localized label. Tapping a row logs an
 * event through the AccountEvents tracker and calls addSettingsFragment with that row's key. Back
 * navigation uses an OnBackPressedCallback that is registered in onResume and removed in onPause.
 * A back tap also removes the callback before passing the press on to the activity.
 */
package com.dalnetix.fitnessapp.ui.content.account.workout_settings

import account.AccountEvents2 as AccountEvents
import analytics.logScreenView
import app.analytics.trackEvent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.binding.AltPayWallBinding
import app.binding.PaywallBinding
import app.util.addSettingsFragment
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import model.ActivityLevel
import model.Goal
import model.TrainingLocation
import model.TrainingZone
import app.activity.AppUtils
import app.activity.AppUtils.toArabicDigits

class WorkoutSettingsFragment : Hilt_WorkoutSettingsFragment(R.layout.fragment_workout_settings) {
    /**
     * Bound in onViewCreated. Every row is reached through it, and buttonSecondary is cast to
     * AltPayWallBinding for the training goal row.
     */
    lateinit var binding: PaywallBinding
    /**
     * Scoped to this fragment through viewModels(). Every row reads its value from here, and the
     * activity level row may also write to it.
     */
    val viewModel: OnBoardingViewModel by viewModels()
    /**
     * Created from resources in onViewCreated. It supplies the event passed to trackEvent on each
     * tap.
     */
    lateinit var eventsTracker: AccountEvents
    /**
     * Assigned in onResume, and removed in both onPause and onBackTap.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()

        binding =
            PaywallBinding.bind(view)

        eventsTracker = AccountEvents(resources)
        (binding.imageBackground as View).setOnClickListener { onBackTap() }

        (binding.buttonSecondary as AltPayWallBinding).title.text = getText(R.string.workout_settings_training_goal)
        // Only three goals have their own label. Any other value shows the undefined string.
        when (viewModel.getTrainingGoal()) {
            Goal.TONE_SUPPORT -> (binding.buttonSecondary as AltPayWallBinding).value.text = getString(R.string.workout_settings_training_goal_tone_support)
            Goal.BUILD_MUSCLE -> (binding.buttonSecondary as AltPayWallBinding).value.text = getString(R.string.workout_settings_training_goal_build_muscle)
            Goal.WEIGHT_LOSS -> (binding.buttonSecondary as AltPayWallBinding).value.text = getString(R.string.workout_settings_training_goal_weight_loss)
            else -> (binding.buttonSecondary as AltPayWallBinding).value.text = getString(R.string.undefined)
        }
        (binding.buttonSecondary as AltPayWallBinding).root.setOnClickListener {
            // The desired weight row logs this same measurementsAndGoalsTap event.
            trackEvent(eventsTracker.measurementsAndGoalsTap)
            addSettingsFragment("TRAINING_GOAL")
        }

        binding.fitnessLevelBinding.title.text = getText(R.string.workout_settings_fitness_level)
        // Every 34 points of the level value map to the next label
        when (viewModel.getRunningLevel() / 34) {
            // This is integer division. Values 0 to 33 give 0 (low) and 34 to 67 give 1 (middle).
            // 68 or more, for example 70 / 34 = 2, falls to the else branch (high).
            0 -> binding.fitnessLevelBinding.value.text = getString(R.string.workout_settings_fitness_level_low)
            1 -> binding.fitnessLevelBinding.value.text = getString(R.string.workout_settings_fitness_level_middle)
            else -> binding.fitnessLevelBinding.value.text = getString(R.string.workout_settings_fitness_level_high)
        }
        binding.fitnessLevelBinding.root.setOnClickListener {
            trackEvent(eventsTracker.runningGoalTap)
            addSettingsFragment("FITNESS_LEVEL")
        }

        binding.desiredWeightBinding.title.text = getText(R.string.workout_settings_desired_weight)
        // For the "ar" language the number is trimmed and converted with toArabicDigits; other
        // languages keep plain toString. A measure of 0 picks lb and any other value picks kg, so
        // 70 with measure 1 reads "70 kg".
        val weight = if (AppUtils.getFragmentLanguage(this@WorkoutSettingsFragment) == "ar") {
            viewModel.getDesiredUnit().toString().trim().toArabicDigits()
        } else {
            viewModel.getDesiredUnit().toString()
        } + " " + (if (viewModel.getDefaultMeasure() == 0) {
            getString(R.string.lb)
        } else {
            getString(R.string.kg)
        })
        binding.desiredWeightBinding.value.text = weight
        binding.desiredWeightBinding.root.setOnClickListener {
            trackEvent(eventsTracker.measurementsAndGoalsTap)
            addSettingsFragment("DESIRED_WEIGHT")
        }

        binding.trainingLocationBinding.title.text = getText(R.string.workout_settings_training_location)
        when (viewModel.getLocation()) {
            TrainingLocation.IN_GYM -> binding.trainingLocationBinding.value.text = getString(R.string.workout_settings_training_location_gym)
            TrainingLocation.AT_HOME -> binding.trainingLocationBinding.value.text = getString(R.string.workout_settings_training_location_home)
            else -> binding.trainingLocationBinding.value.text = getString(R.string.undefined)
        }
        binding.trainingLocationBinding.root.setOnClickListener {
            trackEvent(eventsTracker.trainingLocationTap)
            addSettingsFragment("TRAINING_LOCATION")
        }

        binding.activityLevelBinding.title.text = getText(R.string.workout_settings_activity_level)
        // An UNDEFINED level is replaced through setActivity before a label is chosen. That is why
        // getActivityLevel is read again in the when below.
        if (viewModel.getActivityLevel() == ActivityLevel.UNDEFINED) {
            viewModel.setActivity(ActivityLevel.AVERAGE_ACTIVITY)
        }
        when (viewModel.getActivityLevel()) {
            ActivityLevel.AVERAGE_ACTIVITY -> binding.activityLevelBinding.value.text = getString(R.string.workout_settings_activity_level_average)
            ActivityLevel.EXCESSIVE_ACTIVITY -> binding.activityLevelBinding.value.text = getString(R.string.workout_settings_activity_level_excessive)
            ActivityLevel.HIGH_ACTIVITY -> binding.activityLevelBinding.value.text = getString(R.string.workout_settings_activity_level_high)
            ActivityLevel.LOW_ACTIVITY -> binding.activityLevelBinding.value.text = getString(R.string.workout_settings_activity_level_low)
            ActivityLevel.NO_ACTIVITY -> binding.activityLevelBinding.value.text = getString(R.string.workout_settings_activity_level_no)
            else -> binding.activityLevelBinding.value.text = getString(R.string.undefined)
        }
        binding.activityLevelBinding.root.setOnClickListener {
            trackEvent(eventsTracker.activityLevelTap)
            addSettingsFragment("HOW_ACTIVE")
        }

        binding.trainingZonesBinding.title.text = getText(R.string.workout_settings_training_zones)
        // An empty list shows the not chosen text instead of an empty value.
        if (viewModel.getTrainingZones().isNotEmpty()) {
            val zones: MutableList<String> = mutableListOf()
            for (trainingZone in viewModel.getTrainingZones()) {
                trainingZone.let {
                    if (it == TrainingZone.ABS) {
                        zones.add(getString(R.string.workout_settings_training_zones_abs))
                    } else if (it == TrainingZone.ARMS) {
                        zones.add(getString(R.string.workout_settings_training_zones_arms))
                    } else if (it == TrainingZone.SHOULDERS) {
                        zones.add(getString(R.string.workout_settings_training_zones_shoulders))
                    } else if (it == TrainingZone.CHEST) {
                        zones.add(getString(R.string.workout_settings_training_zones_chest))
                    } else if (it == TrainingZone.LEGS) {
                        zones.add(getString(R.string.workout_settings_training_zones_legs))
                    }
                }
            }
            // Labels keep the order of the view model's list, and joinToString separates them with
            // ", ". A zone outside the five checked adds no label, so a list holding only such
            // zones yields empty text.
            binding.trainingZonesBinding.value.text = zones.joinToString()
        } else {
            binding.trainingZonesBinding.value.text = getText(R.string.not_chosen)
        }
        binding.trainingZonesBinding.root.setOnClickListener {
            trackEvent(eventsTracker.trainingZonesTap)
            addSettingsFragment("TRAINING_ZONES")
        }
        // Only this row's divider is hidden here.
        binding.trainingZonesBinding.divider.visibility = View.GONE
    }

    /**
     * Lets callers outside the fragment take the same tracked back path as the back tap.
     */
    fun goBack() = onBackTap()

    fun onBackTap() {
        trackEvent(eventsTracker.workoutSettingsBackTap)
        // The callback must be removed first. Otherwise onBackPressed would be dispatched back to
        // it, calling onBackTap again instead of leaving the screen.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the callback is registered only while this fragment is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds a new callback and overwrites the field. The callback routes the system
        // back press into onBackTap, which logs the back event.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            onBackTap()
        }
    }
}
