/*
 * Onboarding step for the user's height in feet (unit index 0) or centimetres (index 1), using a
 * height-specific picker configuration. setupPicker loads a saved height and unit into the picker.
 * onValueSelected switches the label and the picker's visible columns between the two units.
 * saveValue stores the choice in preferences and sends a tracking event with the height in
 * centimetres.
 */
package com.dalnetix.fitnessapp.ui.onboarding.input

import android.os.Bundle
import android.view.View
import app.activity.AppUtils
import app.analytics.trackEventOrNull
import com.dalnetix.fitnessapp.R
import presentation.HeightPickerConfig

class HeightFragment : BasePickersFragment() {
    override fun setupPicker() {
        if (viewModel.height != 0f) {
            selectedValue = viewModel.heightUnit
            binding.picker.setPickerValues(viewModel.height, selectedValue)
        }
        if (AppUtils.getFragmentLanguage(this) != "ar") binding.valueText.text =
            binding.picker.value.toString()
        else
            binding.valueText.text = AppUtils.toArabicDigits(binding.picker.value.toString().trim())
        onValueSelected(viewModel.heightUnit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the base onViewCreated runs, so the picker already carries the height
        // configuration when that method works with it.
        binding.picker.config = HeightPickerConfig
        super.onViewCreated(view, savedInstanceState)
    }

    override fun saveValue() {
        viewModel.preferences.setHeightUnit(selectedValue)
        viewModel.preferences.setHeight(binding.picker.value.toString().toFloat())
        val value =
            if (viewModel.heightUnit == 1) viewModel.height else viewModel.height * 30.48
        viewModel
            .userDataEventsTracker
            .eventFactory
            ?.heightEvent()
            ?.also {
                viewModel.userDataEventsTracker.trackEventWithParam(it,"height","$value")
            }
    }

    override fun onValueSelected(index: Int) {
        when (index) {
            0 -> {
                binding.unitLabel.text =
                    resources.getString(R.string.ft)
                binding.picker.showUnitsPicker()
            }

            1 -> {
                binding.unitLabel.text =
                    resources.getString(R.string.cm)
                // Centimetres use only the first column. INVISIBLE, rather than GONE, keeps the
                // hidden columns' space in the layout.
                with(binding.picker.binding) {
                    first.visibility = View.VISIBLE
                    second.visibility = View.INVISIBLE
                    third.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun trackScreenEvent() {
        viewModel.userDataEventsTracker.eventFactory?.heightSaveEvent().trackEventOrNull()
    }
}
