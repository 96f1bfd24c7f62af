/*
 * Lets the user pick one of four push-up counts shown as text views and stores the choice in
 * viewModel.preferences.pushups as a PushupsCount constant one past the view index.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.binding.OfferBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceOnlyTextFragment
import model.PushupsCount

class PushupsFragment : SingleChoiceOnlyTextFragment() {

    private lateinit var binding: OfferBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = OfferBinding.bind(
            inflater.inflate(R.layout.fragment_pushups_count, null, false)
        )
        return binding
    }

    override fun setupViews() {
        viewList = arrayListOf(
            binding.tvPushups,
            binding.tvPushups1,
            binding.tvPushups2,
            binding.tvPushups3
        )
    }

    // The options start at the second enum constant, hence the offset of one
    override fun getSelectedIndex() = viewModel.preferences.pushups.ordinal - 1

    /**
     * For example, index 3, the last view, stores PushupsCount.values()[4]; a null index keeps the
     * stored count.
     */
    override fun onIndexSelected(selectedIndex: Int?) {
        if (selectedIndex != null)
            viewModel.preferences.pushups = PushupsCount.values()[selectedIndex + 1]
    }

    /**
     * Clicks send no tracking event here; the choice is stored only through onIndexSelected.
     */
    override fun onItemClicked(index: Int) {
    }

}
