/*
 * Single-choice onboarding step asking how much the user walks daily, with three text options. A
 * position maps to WalkDailyOption by adding one, and getSelectedIndex subtracts it back. Clicks
 * log the tapped option's name, and Next stores the selection and then logs the stored value.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceOnlyTextFragment
import app.binding.StatsRowBinding
import host.OnBoardingHost
import model.WalkDailyOption

class WalkDailyFragment : SingleChoiceOnlyTextFragment() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: StatsRowBinding

    /**
     * Inflates without a parent and keeps the binding as a side effect, so setupViews must run
     * after this.
     */
    public override fun createViewBinding(inflater: LayoutInflater): ViewBinding =
        StatsRowBinding.bind(
            inflater.inflate(R.layout.fragment_walk_daily, null, false)
        ).also { binding = it }

    override fun setupViews() {
        // The list order fixes positions 0 to 2, which match WalkDailyOption ordinals 1 to 3.
        setViews(listOf(binding.tvDaily, binding.tvDaily1, binding.tvDaily2))
    }

    override fun bindChoices() {
        super.bindChoices()

        // register a callback with the parent host
        (parentFragment as? OnBoardingHost)
            ?.setOnNextAction {

                // save the current choice
                onIndexSelected(selectedIndex)

                // walks is read after onIndexSelected, so the event reports the just-saved option;
                // if selectedIndex was null, the earlier preference is reported.
                viewModel.userDataEventsTracker.let { tracker ->
                    val walks = viewModel.preferences.walks
                    tracker.events?.walkDailyEvent()?.let { event ->
                        tracker.trackEventWithParam(event, "walktime", walks.toString())
                    }
                }
            }
    }

    // item indices are the enum ordinals shifted down by one
    override fun getSelectedIndex() = viewModel.preferences.walks.ordinal-1

    override fun onIndexSelected(index: Int?) {
        if (index != null) {
            // Index 0 stores WalkDailyOption.values()[1]; a null index leaves the preference
            // unchanged.
            viewModel.preferences.walks = WalkDailyOption.values()[index+1]
        }
    }

    override fun onItemClicked(position: Int) {
        viewModel.userDataEventsTracker.let {
            // Position 2 is reported as the name of WalkDailyOption.values()[3].
            val track = WalkDailyOption.values()[position+1].name
            it.events?.walkDailySelectedEvent()?.let { event ->
                it.trackEventWithParam(event, "walktime", track)
            }
        }
    }
}
