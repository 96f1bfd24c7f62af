/*
 * Lets the user pick one of five activity levels shown as text views and stores the choice in
 * viewModel.howActive as an Activity constant one past the view index. On a selection it saves the
 * level, calls remoteDataSyncModule.fetchAll, then reports the level; on each click it sends an
 * Adjust event with a button label for that option.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.binding.StateViewBinding
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceOnlyTextFragment
import model.Activity

class HowActiveFragment : SingleChoiceOnlyTextFragment() {

    private lateinit var binding: StateViewBinding

    /**
     * setupViews reads the binding field, so this call must run first or the lateinit access
     * throws.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = StateViewBinding.bind(
            inflater.inflate(R.layout.fragment_how_active, null, false)
        )
        return binding
    }

    override fun setupViews() {
        viewList = arrayListOf(
            binding.tvHowActive,
            binding.tvHowActive1,
            binding.tvHowActive2,
            binding.tvHowActive3,
            binding.tvHowActive4
        )
    }

    // The options start at the second enum constant, hence the offset of one
    override fun getSelectedIndex() = viewModel.howActive.ordinal.minus(1)

    /**
     * For example, index 2 stores Activity.values()[3]. A null index keeps the old level, but
     * fetchAll and sendActivityLevel still run and send the level already held.
     */
    override fun onIndexSelected(selectedIndex: Int?) {
        if (selectedIndex != null)
            viewModel.howActive = Activity.values()[selectedIndex + 1]

        remoteDataSyncModule.fetchAll()

        viewModel.userDataEventsTracker.sendActivityLevel(viewModel.howActive)
    }

    override fun onItemClicked(index: Int) {
        val tracker = viewModel.userDataEventsTracker
        // An index above 3 or below 0 falls to the excessive event; if events is null, no event is
        // built and nothing is sent.
        val event: AdjustEvent? = when (index) {
            0 -> tracker.events?.noActivityPressed()
            1 -> tracker.events?.lowActivityPressed()
            2 -> tracker.events?.averageActivityPressed()
            3 -> tracker.events?.highActivityPressed()
            else -> tracker.events?.excessiveActivityPressed()
        }
        val buttonName = when (index) {
            0 -> "No activity"
            1 -> "Low activity"
            2 -> "Average activity"
            3 -> "High activity"
            else -> "Excessive activity"
        }
        if (event != null) {
            tracker.sendEvent(event, "buttonname", buttonName)
        }
    }

}
