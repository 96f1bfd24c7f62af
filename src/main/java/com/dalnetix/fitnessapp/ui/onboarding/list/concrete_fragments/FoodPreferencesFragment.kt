/*
 * Runs the multiple-choice food-preference step: six row bindings are wrapped into
 * FoodPrefItemHolder elements, filled with localized text and a parallel drawable list, and given
 * click listeners that report their index. Selection styling is applied per row, with the parent's
 * loading flag raised on select and lowered on deselect only when isViewWrapperEmpty is true.
 * Chosen indices are stored as a FoodPreference set one ordinal higher, and a snapshot taken at
 * view creation lets the Next action flag a changed set before syncing.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.binding.FoodPrefsRowBinding
import app.binding.RecipeItemBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.MultipleChoiceFragment
import app.onboarding.callbacks.FoodPrefItemHolder
import app.onboarding.callbacks.FragmentClickListener
import host.OnBoardingHost
import listeners.NoPrefsClickListener
import model.FoodPreference

class FoodPreferencesFragment : MultipleChoiceFragment<FoodPrefItemHolder>() {

    lateinit var binding: RecipeItemBinding

    lateinit var currentFoodPrefs: Set<FoodPreference>

    /**
     * Order matches the six rows; the last entry belongs to the final row, which gets its own
     * click listener.
     */
    private val drawables = arrayOf(
        R.drawable.ic_prefs_gluten_free,
        R.drawable.ic_prefs_loctose_free,
        R.drawable.ic_prefs_sugar_free,
        R.drawable.ic_prefs_no_meat,
        R.drawable.ic_prefs_raw_food,
        R.drawable.ic_prefs_no_prefs
    )

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = RecipeItemBinding.bind(inflater.inflate(R.layout.fragment_food_preferences, null, false))
        FoodPrefsRowBinding.bind(binding.constraintLayout)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentFoodPrefs = viewModel.enumSetPreference1
        (parentFragment as? OnBoardingHost)?.setOnNextAction {
            // This path only sets the flag to true; it does not reset it when the sets match.
            if (currentFoodPrefs != viewModel.enumSetPreference1) {
                viewModel.preferences.foodPrefsChanged = true
            }
            getRemoteDataSyncModule().pushChanges()
        }
    }

    override fun setupViews() {
        val views = with(binding) {
            arrayListOf<FoodPrefsRowBinding>(element1, element2, element3, element4, element5, element6)
        }
        elements = ArrayList()
        // The row position becomes the holder's index, the same value passed to its click listener
        // in bindChoices.
        views.forEachIndexed { index, viewBinding ->
            elements.add(
                FoodPrefItemHolder(
                    viewBinding.root,
                    viewBinding.tvFoodPrefs,
                    viewBinding.imgCheck,
                    viewBinding.imgFoodPrefs,
                    index
                )
            )
        }
    }

    override fun bindChoices() {
        // The localized list must hold at least six entries, one per row; fewer throws when
        // indexing.
        val texts = localizedJson.getList("list")
        elements.forEachIndexed { index, foodPrefItemHolder ->
            foodPrefItemHolder.text.setText(texts[index])
            foodPrefItemHolder.image.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawables[index]))
        }
        elements.forEachIndexed { index, foodPrefItemHolder ->
            foodPrefItemHolder.root.setOnClickListener(FragmentClickListener(this, index))
        }
        // Runs after the loop, so it replaces the FragmentClickListener on the last row, since a
        // View keeps a single click listener.
        elements.last().root.setOnClickListener(NoPrefsClickListener(this))
    }

    override fun selectView2(view: FoodPrefItemHolder) {
        view.apply {
            root.setBackgroundResource(R.drawable.bg_corners_default)
            check.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_check))
            check.setBackgroundResource(R.drawable.bg_oval_check)
            text.isSelected = true
            text.run {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text_active))
                setTypeface(ResourcesCompat.getFont(requireContext(), R.font.univia_pro_italic), Typeface.BOLD)
            }
        }
        setParentLoading(true)
    }

    override fun deselectView2(view: FoodPrefItemHolder) {
        view.apply {
            root.setBackgroundResource(R.drawable.bg_btn_stroke_purple)
            check.setImageDrawable(null)
            check.setBackgroundResource(R.drawable.bg_oval_uncheck)
            text.isSelected = false
            text.run {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text))
                setTypeface(ResourcesCompat.getFont(requireContext(), R.font.univia_pro_400), Typeface.NORMAL)
            }
        }
        // Loading is cleared only once isViewWrapperEmpty is true, so deselecting one of several
        // chosen rows leaves it set.
        if (isViewWrapperEmpty()) setParentLoading(false)
    }

    /**
     * Ordinal 3 maps to index 2; saveChoices2 adds one back.
     */
    override val selectedIndices: List<Int> get() = viewModel.enumSetPreference1.map { it.ordinal - 1 }

    override fun saveChoices2(list: List<Int>) {
        // A set, so duplicate indices in the list collapse to a single preference.
        val enums = mutableSetOf<FoodPreference>()
        list.forEach { ind ->
            enums.add(FoodPreference.values()[ind + 1])
        }

        viewModel.preferences.setFoodPrefs(enums)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
