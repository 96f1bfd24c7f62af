/*
 * Offers three choices, stored in viewModel.preferences.steps as StepsCount constants one past the
 * view index, and sends an Adjust event with a button label for each clicked choice.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.binding.StatsRowBinding
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceOnlyTextFragment
import model.StepsCount

class StepsFragment : SingleChoiceOnlyTextFragment() {

    private lateinit var binding: StatsRowBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = StatsRowBinding.bind(
            inflater.inflate(R.layout.fragment_steps, null, false)
        )
        return binding
    }

    override fun setupViews() {
        viewList = arrayListOf(binding.tvSteps, binding.tvSteps1, binding.tvSteps2)
    }

    // The options start at the second enum constant, hence the offset of one
    override fun getSelectedIndex() = viewModel.preferences.steps.ordinal - 1

    /**
     * For example, index 0 stores StepsCount.values()[1]; a null index leaves steps unchanged.
     */
    override fun onIndexSelected(selectedIndex: Int?) {
        if (selectedIndex != null)
            viewModel.preferences.steps = StepsCount.values()[selectedIndex + 1]
    }

    override fun onItemClicked(index: Int) {
        val tracker = viewModel.userDataEventsTracker
        // Indices 0 and 1 have their own events, and any other index uses the effortless event; if
        // events is null, nothing is sent.
        val event: AdjustEvent? = when (index) {
            0 -> tracker.events?.hardToBreathePressed()
            1 -> tracker.events?.breathHeavilyPressed()
            else -> tracker.events?.effortlessPressed()
        }
        // Labels follow the same index split as the events above, so the else label goes with the
        // effortless event.
        val buttonName = when (index){
            0 -> "It's hard for me to speak and breathe"
            1 -> "It's mostly okay but breath heavily"
            else -> "It's effortless for me"
        }
        if (event != null) {
            tracker.sendEvent(event, "buttonname", buttonName)
        }
    }

}
