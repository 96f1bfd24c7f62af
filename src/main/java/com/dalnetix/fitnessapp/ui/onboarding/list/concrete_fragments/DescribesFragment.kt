/*
 * Presents three text-only options describing the user, maps the chosen position to a
 * DescribesOption one ordinal higher, and on each click sends a matching analytics event with a
 * fixed button label.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.StatsRowBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceOnlyTextFragment
import model.DescribesOption

class DescribesFragment : SingleChoiceOnlyTextFragment() {
    lateinit var binding: StatsRowBinding
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = StatsRowBinding.bind(
            inflater.inflate(R.layout.fragment_describes, null, false)
        )
        return binding
    }

    override fun setupViews() {
        viewsList = arrayListOf<TextView>(binding.tvDescribes, binding.tvDescribes1, binding.tvDescribes2)
    }

    /**
     * Ordinal 2 becomes index 1, which onIndexSelected maps back to values()[2]; the first
     * constant is never selected this way.
     */
    override fun getSelectedIndex(): Int = viewModel.preferences.describes.ordinal - 1

    override fun onIndexSelected(index: Int?) {
        index?.let {
            viewModel.preferences.describes = DescribesOption.values()[index + 1]
        }
    }

    override fun onItemClicked(index: Int) {
        val eventsTracker = viewModel.getUserDataEventsTracker()
        // Index 2 and anything higher share the perfection event and label; a null factory or
        // event means nothing is sent.
        val event = when (index) {
            0 -> eventsTracker.getFactory()?.hardToDietEvent()
            1 -> eventsTracker.getFactory()?.healthyLifestyleEvent()
            else -> eventsTracker.getFactory()?.perfectionEvent()
        }
        val buttonName = when (index) {
            0 -> "It's hard for me to diet and exercise"
            1 -> "I try to follow healthy lifestyle"
            else -> "I'm on my way to perfection"
        }
        event?.let {
            eventsTracker.trackEventWithParam(it, "buttonname", buttonName)
        }
    }
}
