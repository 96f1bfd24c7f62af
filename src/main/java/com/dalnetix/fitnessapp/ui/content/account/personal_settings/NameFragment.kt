/*
 * Drives a single-line text input for the user's name. Input passes through NameInputFilter and a
 * length cap, and each edit is mirrored into tvDisplay. Each edit also enables the host's next
 * button only while the text is non-empty. Saving writes the text to preferences and then reports
 * the name through the user-data tracker.
 */
package com.dalnetix.fitnessapp.ui.content.account.personal_settings

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import host.OnBoardingHost
import app.ui.personalsettings.NameInputFilter
import com.dalnetix.fitnessapp.ui.onboarding.input.BaseInputFragment

class NameFragment : BaseInputFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val initMarker = 0
    }

    /**
     * Read only when setupInput builds the filters, so changing it later leaves the cap already in
     * place; 13 characters by default.
     */
    var maxLength = 13

    override fun setupInput() {

        binding.etInput.hint = " "
        binding.etInput.requestFocus()
        binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.etInput.filters =
            arrayOf(NameInputFilter.instance, InputFilter.LengthFilter(maxLength))
    }

    override fun updateDisplay() {
        setInputText(viewModel.stringPreference)
        binding.tvDisplay.text = viewModel.stringPreference
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A safe cast is used, so when the parent is not an OnBoardingHost the next-button
            // state is left alone while the display still updates.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (parentFragment as? OnBoardingHost)?.setNextEnabled(!s.isNullOrEmpty())
                binding.tvDisplay.text = s
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun saveValue() {
        viewModel.preferences.setName(inputText)
        val tracker = viewModel.userDataEventsTracker
        val name = viewModel.stringPreference
        // The event is only sent when the tracker can build one
        tracker.eventFactory?.buildEvent()?.let { event ->
            tracker.trackEventWithParam(event, "name", name)
        }
    }

}
