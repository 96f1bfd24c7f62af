/*
 * Lets the user pick a fitness level on a seek bar, showing one of three json "subtitle" texts for
 * the current position and saving the value when the parent host's next action fires. The seek bar
 * starts at the view model's stored level. Any user move sets shouldSave, so onStop sends one stop
 * event.
 */
package com.dalnetix.fitnessapp.ui.onboarding.unique

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.analytics.trackAdjustEvent
import app.binding.OfferBinding
import app.valvonor.ValvoNorManager
import host.OnBoardingHost
import javax.inject.Inject
import rf.SeekBarProgressListener

class FitnessLevelFragment : Hilt_FitnessLevelFragment() {

    /**
     * Set by user seek-bar moves and cleared in onStop, so each stop after a change tracks at most
     * one event.
     */
    var shouldSave = false
    var progress = 50
    lateinit var levels: Array<String>
    private lateinit var binding: OfferBinding

    @Inject
    lateinit var customer: ValvoNorManager

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        OfferBinding.bind(inflater.inflate(com.dalnetix.fitnessapp.R.layout.fragment_fitness_level, null, false)).also { binding = it }

    override fun onStop() {
        super.onStop()
        if (shouldSave) {
            shouldSave = false
            trackAdjustEvent(
                viewModel.userDataEventsTracker.eventFactory?.createStopEvent()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        levels = Array(3) { json.getArray("subtitle").getString(it) }

        binding.tvOutOfShape.text = json.getString("textLeft")
        binding.tvInGreatShape.text = json.getString("textRight")

        // Skips the first listener call, expected from the programmatic progress set below, so
        // restoring the saved level does not set shouldSave.
        var suppress = true

        binding.seekBar.setOnSeekBarChangeListener(
            SeekBarProgressListener { progress ->
                this@FitnessLevelFragment.progress = progress

                if (suppress) {
                    suppress = false
                    return@SeekBarProgressListener
                }

                shouldSave = true

                // Integer division picks the text: 0–33 gives index 0, 34–67 gives index 1 and
                // 68–101 gives index 2, so a progress of 50 gives index 1.
                binding.tvFitnessLevel.text = levels[progress / 34]
            }
        )
        binding.seekBar.progress = viewModel.getFitnessLevel()
        suppress = false
        progress = viewModel.getFitnessLevel()
        // Each block of 34 progress steps maps to one of the three level texts
        binding.tvFitnessLevel.text = levels[viewModel.getFitnessLevel() / 34]

        setParentLoading(true)

        (parentFragment as? OnBoardingHost)?.setOnNextAction(::saveProgress)
    }

    private fun saveProgress() {
        viewModel.apply {
            preferences.setFitnessLevel(progress)
            userDataEventsTracker.trackEventWithParam(
                "fitnesslevel", viewModel.getFitnessLevel().toString()
            )
        }

        // The event name comes from getFitnessLevel() read after the preference write, and a
        // bucket outside 0–2 sends an empty name.
        customer.sendEvent(
            when (viewModel.getFitnessLevel() / 34) {
                0 -> "fitnesslevel_low"
                1 -> "fitnesslevel_middle"
                2 -> "fitnesslevel_high"
                else -> ""
            }
        )
    }
}
