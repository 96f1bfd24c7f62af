/*
 * Lets the user pick training days from seven day rows and saves them as a DayOfWeek set in the
 * view model's preferences. The "listType" config value, read at inflation, picks one of two
 * layouts and steers all later branching: type 1 uses short day names, a dumbbell icon and a
 * notifications switch, while type 2 uses full names and text styling. Row clicks go to
 * viewWrapper, and the select and deselect hooks restyle a row and keep its text view's isSelected
 * flag, which the click handler reads. Pressing Next in the host starts a remote data sync.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import remotesync.RemoteDataSyncModule
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.MultipleChoiceFragment
import app.binding.ElementListBinding
import app.binding.TrainingDaysBinding
import host.OnBoardingHost
import model.DayOfWeek
import app.onboarding.callbacks.ListItem

/**
 * The fragment that represents the set of training days.
 */
internal class TrainingDaysFragment : MultipleChoiceFragment<ListItem>() {
    private lateinit var binding: ViewBinding
    /**
     * Stays 2 until inflateBinding reads "listType", so every later branch on it depends on
     * inflation having run first.
     */
    private var listType: Int = 2

    /**
     * Indexed by row position 0 to 6 starting at Sunday, so row i shows day i; used for layout
     * type 1.
     */
    private val shortDayNames : Array<Int> = arrayOf(
        R.string.sun,
        R.string.mon,
        R.string.tue,
        R.string.wed,
        R.string.thu,
        R.string.fri,
        R.string.sat
    )
    /**
     * Full-length names in the same Sunday-first order, used for any layout type other than 1.
     */
    private val fullDayNames : Array<Int> = arrayOf(
        R.string.sunday,
        R.string.monday,
        R.string.tuesday,
        R.string.wednesday,
        R.string.thursday,
        R.string.friday,
        R.string.saturday
    )

    override fun setupViews() {
        // Both layouts expose element1 to element7 but name the label and icon views differently,
        // so each binding type is mapped to ListItem separately, and the list position becomes the
        // item's index.
        if (binding is TrainingDaysBinding) {
            val viewsTraining = binding as TrainingDaysBinding
            elements = listOf(
                viewsTraining.element1,
                viewsTraining.element2,
                viewsTraining.element3,
                viewsTraining.element4,
                viewsTraining.element5,
                viewsTraining.element6,
                viewsTraining.element7,
            ).mapIndexedTo(ArrayList()) {i, elem ->
                ListItem(elem.root, elem.textDay, elem.ivDumbell, i) }
        } else if (binding is ElementListBinding) {
            val viewsTraining = binding as ElementListBinding
            elements = listOf(
                viewsTraining.element1,
                viewsTraining.element2,
                viewsTraining.element3,
                viewsTraining.element4,
                viewsTraining.element5,
                viewsTraining.element6,
                viewsTraining.element7,
            ).mapIndexedTo(ArrayList()) {i, elem ->
                ListItem(elem.root, elem.tvDayLabel, elem.imgDumbell, i) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only layout type 1 has the notifications switch and texts; the switch reads and writes
        // areNotificationsEnabled directly, apart from the day selection.
        if (listType==1) {
            val view = binding as TrainingDaysBinding
            view.switchNotifications.apply {
                isChecked = viewModel.preferences.areNotificationsEnabled
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.preferences.areNotificationsEnabled = isChecked
                }
            }
            view.textNotifications.text = json.getString("text")
            view.subtextNotifications.text = json.getString("subtext")
        }
    }

    override fun bindChoices() {

        for ((index, elem) in elements.withIndex()) {
            elem.text.text = resources.getString( if (listType==1) shortDayNames[index] else fullDayNames[index] )
            elem.root.setOnClickListener {
                when {
                    // The label's isSelected flag is the row's selection state: a selected row
                    // goes to updateSelection, and an unselected one goes to selectElement.
                    elem.text.isSelected -> viewWrapper.updateSelection(listOf(elem))
                    else -> viewWrapper.selectElement(elem)
                }
            }
        }

        (parentFragment as? OnBoardingHost)?.setOnNextAction {
            // Syncs remote data only when Next is pressed.
            RemoteDataSyncModule.sync(remoteDataSyncModule)
        }

    }

    override fun selectViewWrapper(view: ListItem) {
        val item = view as ListItem

        if (listType==1) {
            item.text.setBackgroundResource(R.drawable.bg_corners_default)
            item.image.visibility = View.VISIBLE
        } else if (listType==2) {
            item.root.setBackgroundResource(R.drawable.bg_corners_default)

            item.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text_active))
            item.text.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.univia_pro_400), Typeface.BOLD)
        }
        // Set for both layout types, because the click handler in bindChoices reads this flag to
        // tell selected rows apart.
        item.text.isSelected = true

        setParentLoading(true)
    }

    override val selectedIndices: List<Int>
        get() = viewModel.getEnumSetPreference<DayOfWeek>().map { it.ordinal-1 }

    override fun saveChoices(choices: List<Int>) {
        // This is the inverse of selectedIndices: rows [0, 2] store DayOfWeek.values()[1] and [3],
        // and duplicate rows collapse in the set.
        viewModel.preferences.setTrainingDays(choices.mapTo(mutableSetOf()) { DayOfWeek.values()[it+1] })
    }

    override fun deselectViewWrapper(view: ListItem) {
        val item = view as ListItem

        if (listType==1) {
            item.text.setBackgroundResource(R.drawable.bg_btn_stroke_purple)
            item.image.visibility = View.INVISIBLE
        } else if (listType==2) {
            item.root.setBackgroundResource(R.drawable.bg_btn_stroke_purple)
            item.root.isSelected = false
            item.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text_transparent))
            item.text.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.univia_pro_400), Typeface.NORMAL)
        }
        item.text.isSelected = false

        // The parent's loading flag is cleared only once no row remains selected, while selecting
        // any row sets it.
        if (isViewWrapperEmpty) {
            setParentLoading(false)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // A non-numeric value falls back to 2, the full-name list layout.
        listType = this.json.getString("listType").toIntOrNull() ?: 2
        if (listType==1) {
            binding = TrainingDaysBinding.inflate(inflater)
        } else
        if (listType==2) {
            binding = ElementListBinding.inflate(inflater)
        }
        return binding
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
