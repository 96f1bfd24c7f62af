/*
 * Shows five motivation cards with icons and lets the user select several, saving them as a
 * LinkedHashSet of Motivation constants in viewModel.preferences.motivationPrefs. setupViews wraps
 * each card's views in a MotivationViewHolder with its position, bindChoices fills in the text and
 * icons and attaches a click listener at each position, and selectView and deselectView restyle a
 * card. Selecting any card sets the parent's loading flag to true, and it returns to false only
 * when isViewWrapperEmpty reports that no card is selected. When the parent is an OnBoardingHost,
 * pressing Next reports the saved motivations.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.AltPayWallBinding
import app.onboarding.callbacks.FragmentClickListener
import app.onboarding.callbacks.MotivationViewHolder
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.MultipleChoiceFragment
import host.OnBoardingHost
import model.Motivation

class MotivationsFragment : MultipleChoiceFragment<MotivationViewHolder>() {

    companion object {
        const val FIRST_INDEX = 0
    }

    private lateinit var binding: AltPayWallBinding

    /**
     * The order must match the holders in setupViews, because bindChoices picks each icon by the
     * same index; a sixth holder would index past the end of this array.
     */
    private val motivationIcons = arrayOf(
        R.drawable.ic_motivation_health,
        R.drawable.ic_motivation_immune,
        R.drawable.ic_motivation_looking,
        R.drawable.ic_motivation_strenght,
        R.drawable.ic_motivation_libido
    )

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = AltPayWallBinding.bind(
            inflater.inflate(R.layout.fragment_motivations, null, false)
        )
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Next action is set only when the parent fragment is an OnBoardingHost.
        // Otherwise motivations are not sent on Next.
        val host = parentFragment as? OnBoardingHost

        host?.setOnNextAction {
            // Reads motivationPrefs when Next is pressed, so the latest saved selection is sent, not
            // the one at view creation.
            viewModel.userDataEventsTracker.sendMotivations(
                viewModel.preferences.motivationPrefs
            )
        }
    }
    /**
     * Holder positions 0 to 4 match both motivationIcons and the option order that saveChoices
     * turns into Motivation constants.
     */
    override fun setupViews() {
        elements = arrayListOf(
            MotivationViewHolder(
                binding.itemHealth.root,
                binding.itemHealth.tvMotivationPrefs,
                binding.itemHealth.imgCheck,
                binding.itemHealth.imgMotivationPrefs,
                0
            ),
            MotivationViewHolder(
                binding.itemImmune.root,
                binding.itemImmune.tvMotivationPrefs,
                binding.itemImmune.imgCheck,
                binding.itemImmune.imgMotivationPrefs,
                1
            ),
            MotivationViewHolder(
                binding.itemLooking.root,
                binding.itemLooking.tvMotivationPrefs,
                binding.itemLooking.imgCheck,
                binding.itemLooking.imgMotivationPrefs,
                2
            ),
            MotivationViewHolder(
                binding.itemStrength.root,
                binding.itemStrength.tvMotivationPrefs,
                binding.itemStrength.imgCheck,
                binding.itemStrength.imgMotivationPrefs,
                3
            ),
            MotivationViewHolder(
                binding.itemLibido.root,
                binding.itemLibido.tvMotivationPrefs,
                binding.itemLibido.imgCheck,
                binding.itemLibido.imgMotivationPrefs,
                4
            )
        )
    }

    override fun bindChoices() {
        // Each card's text comes from getItemText at the card's position, called inside run with
        // the "list" bundle of json as the receiver.
        json.getBundle("list").run {
            elements.forEachIndexed { index, item ->
                item.text.text = getItemText(index)
                item.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), motivationIcons[ index ]
                    )
                )
            }
        }

        // Each card gets its own listener, built with this fragment and the card's position k.
        for (k in 0 until elements.size) {
            elements[k].root.setOnClickListener(FragmentClickListener(this, k))
        }
    }

    /**
     * Marks the card as chosen with a filled check, active text color and isSelected on the text;
     * every selection sets the parent's loading flag to true.
     */
    override fun selectView(viewWrapper: MotivationViewHolder) {
        val wrapper = viewWrapper as MotivationViewHolder
        wrapper.root.setBackgroundResource(R.drawable.bg_corners_default)
        wrapper.check.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_check)
        )
        wrapper.check.setBackgroundResource(R.drawable.bg_oval_check)
        wrapper.text.isSelected = true
        wrapper.text.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.main_text_active)
        )
        setParentLoading(true)
    }

    /**
     * Restores the unchecked styling. The parent's loading flag is cleared only when no card stays
     * selected, so deselecting one of two picks leaves it true.
     */
    override fun deselectView(viewWrapper: MotivationViewHolder) {
        val wrapper = viewWrapper as MotivationViewHolder
        wrapper.root.setBackgroundResource(R.drawable.bg_btn_stroke_purple)
        wrapper.check.setImageDrawable(null)
        wrapper.check.setBackgroundResource(R.drawable.bg_oval_uncheck)
        wrapper.text.isSelected = false
        wrapper.text.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.main_text)
        )
        if (isViewWrapperEmpty()) {
            setParentLoading(false)
        }
    }

    // The options start at the second enum constant, hence the offset of one
    override val selectedIndices get() = viewModel.preferences.motivationPrefs.map { it.ordinal - 1 }

    /**
     * For example, [2, 0] becomes Motivation.values()[3] followed by Motivation.values()[1], in
     * that order; a repeated index adds its constant only once.
     */
    override fun saveChoices(indexList: List<Int>) {
        viewModel.preferences.motivationPrefs = indexList.mapTo(LinkedHashSet()) { i ->
            Motivation.values()[ i + 1 ]
        }
    }
}
