/*
 * Onboarding step where the user picks their current weight in pounds (unit index 0) or kilograms
 * (index 1). setupPicker loads a previously entered weight and unit into the picker. saveValue
 * writes the picked weight and unit to preferences. When sync is on, it also records a
 * weight-history entry and then triggers a remote fetch. Finally it tracks an analytics event with
 * the weight converted to kilograms.
 */
package com.dalnetix.fitnessapp.ui.onboarding.input

import androidx.lifecycle.lifecycleScope
import app.activity.AppUtils
import app.analytics.trackEvent
import app.analytics.trackEventOrNull
import app.util.todayMillis
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage
import kotlinx.coroutines.launch

class CurrentWeightFragment : BasePickersFragment() {
    override fun setupPicker() {
        // A stored weight of 0 means none was entered yet, so the picker keeps its own starting
        // values.
        if (viewModel.currentWeight != 0f) {
            selectedValue = viewModel.currentWeightUnit
            binding.picker.setPickerValues(viewModel.currentWeight, selectedValue)
        }
        if (AppUtils.getFragmentLanguage(this) != "ar") binding.valueText.text =
            binding.picker.value.toString()
        else
            binding.valueText.text = AppUtils.toArabicDigits(binding.picker.value.toString().trim())
        onValueSelected(viewModel.currentWeightUnit)
    }

    override fun saveValue() {
        viewModel.preferences.setCurrentWeightUnit(selectedValue)
        viewModel.preferences.setCurrentWeight(binding.picker.value.toString().toFloat())
        viewModel.preferences.setInitialWeight(viewModel.currentWeight)
        lifecycleScope.launch {
            // Runs inside lifecycleScope, so it is cancelled with the fragment's lifecycle. When
            // sync is off, nothing is recorded or fetched.
            if (!viewModel.preferences.isSyncEnabled()) return@launch
            weightHistoryStorage.add(
                UserProgressStorage.WeightHistory(
                    todayMillis(),
                    viewModel.currentWeight,
                    if (selectedValue == 0) "lb" else "kg"
                )
            )
            remoteDataSyncModule.fetchAll()
        }
        val value =
            if (viewModel.currentWeightUnit == 1) viewModel.currentWeight else viewModel.currentWeight / 2.2
        viewModel.userDataEventsTracker
            .eventFactory
            ?.currentWeightEvent()
            ?.also {
                it.addCallbackParameter("currentweight", "$value")
            }
            ?.trackEvent()
    }

    override fun onValueSelected(index: Int) {
        if (index == 0) binding.unitLabel.text =
            resources.getString(com.dalnetix.fitnessapp.R.string.lb)
        else if (index == 1) binding.unitLabel.text =
            resources.getString(com.dalnetix.fitnessapp.R.string.kg)

    }

    override fun trackScreenEvent() {
        viewModel.userDataEventsTracker.eventFactory?.currentWeightSaveEvent().trackEventOrNull()
    }
}
