/*
 * Runs the onboarding step where the user picks body training zones from five tappable containers,
 * each tied to a horizontal line, a vertical line and a pointer that are restyled together.
 * setupViews fills the labels and builds the items, and bindChoices wires one click handler per
 * container. getIndices and saveIndices convert between item positions and TrainingZone values
 * with a one-step offset, and saveIndices keeps the result in selectedZones. When Next is pressed,
 * those zones are written to preferences, reported as events, and followed by a defaults sync.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import analytics.logValue
import com.dalnetix.fitnessapp.R
import app.valvonor.ValvoNorManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentTrainingZonesBinding
import host.OnBoardingHost
import javax.inject.Inject
import app.ui.content.ViewClickHandler
import model.TrainingZone
import app.util.asArrayList
import app.onboarding.callbacks.ZoneItem

@AndroidEntryPoint
class TrainingZonesFragment : Hilt_TrainingZonesFragment<ZoneItem>() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: FragmentTrainingZonesBinding
    @Inject
    lateinit var customer: ValvoNorManager

    /**
     * Starts empty and is replaced on each saveIndices call, so the Next callback sees only the
     * latest conversion.
     */
    private var selectedZones: MutableSet<TrainingZone> = mutableSetOf()

    public override fun createViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = FragmentTrainingZonesBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // register a callback with the parent host
        (parentFragment as? OnBoardingHost)
            ?.setOnNextAction {

                // Runs only when Next is pressed. Zones are stored before the events
                // are logged and before syncWithDefaults is called.
                viewModel.preferences.setTrainingZones(selectedZones)

                logValue(viewModel.userDataEventsTracker.events?.trainingZonesEvent())
                val customerManager = customer
                // One event goes out per selected zone, in the set's iteration order; selecting
                // ARMS, for example, sends "trainingzone_arms".
                selectedZones.forEach {
                    customerManager.sendEvent(
                        when (it) {
                            TrainingZone.ABS -> "trainingzone_abs"
                            TrainingZone.ARMS -> "trainingzone_arms"
                            TrainingZone.LEGS -> "trainingzone_legs"
                            TrainingZone.SHOULDERS -> "trainingzone_shoulder"
                            TrainingZone.CHEST -> "trainingzone_chest"
                            else -> ""
                        }
                    )
                }

                remoteDataSyncModule.syncWithDefaults()
            }
    }
    override fun setupViews() {
        binding.apply {
            // Labels are assigned by position: the first entry goes to shoulders, then arms,
            // chest, abs, legs, so the list needs at least five entries or indexing throws.
            val list = content.getString("list").asArrayList()
            val text = listOf(tvShoulders, tvArms, tvChest, tvAbs, tvLegs)
            text.forEachIndexed { index, textView ->
                textView.text = list[index]
            }
            // The last argument is the item index, and its order (arms, shoulders, abs, chest,
            // legs) differs from the label order above; index 0 maps to the TrainingZone with
            // ordinal 1.
            elements = arrayListOf(
                ZoneItem(containerArms, armsLineHorizontal, armsLineVertical, armsPointer, 0),
                ZoneItem(containerShoulders, shouldersLineHorizontal, shouldersLineVertical, shouldersPointer, 1),
                ZoneItem(containerAbs, absLineHorizontal, absLineVertical, absPointer, 2),
                ZoneItem(containerChest, chestLineHorizontal, chestLineVertical, chestPointer, 3),
                ZoneItem(containerLegs, legsLineHorizontal, legsLineVertical, legsPointer, 4)
            )
        }
    }
    override fun bindChoices() {
        for (ele in elements) {
            // Each container gets its own handler that carries the fragment and the matching item.
            ele.container.setOnClickListener(ViewClickHandler(this, ele))
        }
    }

    override fun selectView(element: ZoneItem) {
        element.container.setBackgroundResource(R.drawable.bg_corners_default)
        element.lineHorizontal.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_blue))
        element.lineVertical.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_blue))
        element.pointer.setBackgroundResource(R.drawable.bg_oval_main)
        element.container.isSelected = true
        // Any single selection is enough to allow moving on.
        setNextButtonEnabled(true)
    }

    override fun deselectView(element: ZoneItem) {
        element.container.setBackgroundResource(R.drawable.bg_btn_stroke_purple_old)
        element.lineHorizontal.setBackgroundResource(R.drawable.bg_dash_line_purple_hor)
        element.lineVertical.setBackgroundResource(R.drawable.bg_dash_line_purple_vert)
        element.pointer.setBackgroundResource(R.drawable.bg_oval_purple)
        element.container.isSelected = false
        // Next turns off only once a deselection leaves nothing selected, so removing one of two
        // zones keeps it on.
        if (hasNoSelectedItems()) {
            setNextButtonEnabled(false)
        }
    }

    // item indices are the enum ordinals shifted down by one
    override fun getIndices(): List<Int> = viewModel.getTrainingZones().map { it.ordinal - 1 }

    //save indices to selected zones
    override fun saveIndices(indices: List<Int>) {
        // Each index is shifted up by one, so index 2 becomes TrainingZone.values()[3], the fourth
        // constant; an index below 0 or past the second-to-last ordinal throws, and repeated
        // indices collapse into one set entry.
        selectedZones = indices.mapNotNull {
            TrainingZone.values()[it+1]
        }.toMutableSet()
    }
}
