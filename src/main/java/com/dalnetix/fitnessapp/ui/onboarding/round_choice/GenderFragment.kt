package com.dalnetix.fitnessapp.ui.onboarding.round_choice

import com.dalnetix.fitnessapp.R
import model.Gender

class GenderFragment : RoundChoiceFragment() {

    override fun onIndexSelected(index: Int?) {
        // The first Gender constant is not offered as a choice, hence the offset of one
        index?.let { viewModel.gender = Gender.values()[index + 1] }
        // Runs even when index is null, so the unchanged gender is reported.
        viewModel.userDataEventsTracker.trackGenderSelected(viewModel.gender)
    }

    /**
     * Inverse of the offset above: ordinal 1 maps to index 0, and the first Gender constant yields
     * -1.
     */
    override fun getSelectedIndex() = viewModel.gender.ordinal - 1

    override fun bindChoices() {
        super.bindChoices()
        binding.imageChoiceLeft.setImageResource(R.drawable.gender_man_selector)
        binding.imageChoiceLeft.setPadding(40.dp, 40.dp, 40.dp, 40.dp)
        binding.imageChoiceRight.setImageResource(R.drawable.gender_woman_selector)
        binding.imageChoiceRight.setPadding(40.dp, 40.dp, 40.dp, 40.dp)
        views.forEachIndexed { index, view -> view.setOnClickListener { viewImageSelected(view, index) } }
    }

    // Converts dp to pixels with the current display density
    private val Int.dp: Int
        get() = (resources.displayMetrics.density * this).toInt()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
