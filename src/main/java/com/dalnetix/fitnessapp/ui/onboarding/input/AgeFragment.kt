/*
 * Collects the user's age on an onboarding step through a numeric text field that accepts at most
 * two digits. The base class calls setupInput and then updateDisplay while the view is created.
 * After that, the text watcher copies each edit into etInputText, converting it to Arabic digits
 * when the fragment language is "ar", and tells the parent OnBoardingHost whether Next may be
 * enabled. saveValue writes the typed number, or the hint when the field is empty, into
 * viewModel.preferences.age and sends an event with an "age" callback parameter.
 */
package com.dalnetix.fitnessapp.ui.onboarding.input

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.activity.AppUtils
import app.analytics.trackEvent
import app.streaming.ui.ViewClickListener
import host.OnBoardingHost

class AgeFragment : BaseInputFragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Two characters cap the typed age at 99, which matches the upper end of the 1..99 check in
     * onTextChanged.
     */
    private var maxLength = 2

    override fun setupInput() {
        with(binding.etInput) {
            requestFocus()
            inputType = InputType.TYPE_CLASS_NUMBER
            // The length filter is appended to the field's existing filters rather than replacing
            // them.
            filters = filters + InputFilter.LengthFilter(maxLength)
            setOnClickListener(ViewClickListener(this@AgeFragment))
        }
    }

    override fun updateDisplay() {
        // The hint shows the stored value, so saveValue can fall back on it when the field is left
        // empty.
        binding.etInput.hint = viewModel.intPreference.toString()
        if (AppUtils.getFragmentLanguage(this) == "ar") binding.etInputText.text =
            AppUtils.arabic(viewModel.intPreference.toString().trim())
        else binding.etInputText.text = viewModel.intPreference.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etInput.hint = " "
                // True means the field is empty, and an empty field disables Next. For example,
                // "05" parses to 5 and enables Next, while "0" keeps it disabled.
                val enable = s.isNullOrEmpty()
                // Only ages from 1 to 99 enable the next button
                (parentFragment as? OnBoardingHost)?.apply {
                    if (enable)
                        setNextEnabled(false)
                    else
                        setNextEnabled(s.toString().toInt() in 1..99)
                }
                if (AppUtils.getFragmentLanguage(this@AgeFragment) == "ar") {
                    binding.etInputText.text = AppUtils.arabic(s.toString().trim())
                } else {
                    binding.etInputText.text = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Prefilling goes through setText after the watcher is attached, so onTextChanged runs and
        // sets both the Next state and the mirrored text from the stored age.
        setInputText(viewModel.intPreference.toString())
    }

    override fun saveValue() {
        // "0" and "00" both mean zero, so either one keeps Next disabled and stores nothing.
        val promotHint = binding.etInput.text.toString() == DEFAULT_VALUE.toString() ||
                binding.etInput.text.toString() == "00"
        val host = parentFragment as? OnBoardingHost
        when {
            promotHint -> host?.setNextEnabled(false)
            else -> {
                host?.setNextEnabled(true)
                with(binding.etInput.text.toString()) {
                    if (isNotEmpty())
                        // For example, "42" stores 42. An empty field instead parses the hint that
                        // updateDisplay set from the stored preference.
                        viewModel.preferences.age = toInt()
                    else viewModel.preferences.age = binding.etInput.hint.toString()
                        .toInt()
                }
            }
        }

        viewModel.apply {
            val tracker = userDataEventsTracker
            val age = intPreference
            // The event is sent only when the tracker has an eventProvider and that provider
            // returns an event.
            tracker.eventProvider?.createEvent()?.let { event ->
                event.addCallbackParameter("age", age.toString())
                trackEvent(event)
            }
        }
    }
}
