/*
 * Onboarding step for the target weight, in pounds (index 0) or kilograms (index 1). setupPicker
 * loads a saved target into the picker. When there is none, it starts the picker at 180 in the
 * current-weight unit. saveValue stores the picked value and unit in preferences and sends a
 * tracking event carrying the target in kilograms.
 */
package com.dalnetix.fitnessapp.ui.onboarding.input

import app.activity.AppUtils
import app.analytics.trackEventOrNull
import com.dalnetix.fitnessapp.R

class DesiredWeightFragment : BasePickersFragment() {
    override fun setupPicker() {
        // Zero marks a target not yet entered.
        if (viewModel.desiredWeight != 0f) {
            selectedValue = viewModel.desiredWeightUnit
            binding.picker.setPickerValues(viewModel.desiredWeight, selectedValue)
            onValueSelected(viewModel.desiredWeightUnit)
        } else {
            selectedValue = viewModel.currentWeightUnit
            // The 180 is read in whichever unit the current weight uses, so it means 180 lb or 180
            // kg.
            binding.picker.setPickerValues(180f, selectedValue)
            onValueSelected(selectedValue)
        }
        if (AppUtils.getFragmentLanguage(this) != "ar") binding.valueText.text =
            binding.picker.value.toString()
        else
            binding.valueText.text = AppUtils.toArabicDigits(binding.picker.value.toString().trim())
    }

    override fun saveValue() {
        viewModel.preferences.desiredWeightUnit = selectedValue
        viewModel.preferences.desiredWeight = binding.picker.value.toString().toFloat()
        val value =
            if (viewModel.desiredWeightUnit == 1) viewModel.desiredWeight else viewModel.desiredWeight / 2.2
        viewModel.userDataEventsTracker
            .eventFactory
            ?.desiredWeightEvent()
            ?.also {
               viewModel.userDataEventsTracker.trackEventWithParam(it,"desiredweight","$value")
            }
    }

    override fun onValueSelected(index: Int) {
        when (index) {
            0 -> binding.unitLabel.text =
                resources.getString(R.string.lb)

            1 -> binding.unitLabel.text =
                resources.getString(R.string.kg)

        }
    }

    override fun trackScreenEvent() {
        viewModel.userDataEventsTracker.eventFactory?.desiredWeightSaveEvent().trackEventOrNull()
    }
}
