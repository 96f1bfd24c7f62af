/*
 * Builds a checkable list of diet options from a remote config value and shows it in a
 * RecyclerView. When the view is created, it binds the layout and fetches the config for this
 * fragment's tag. It turns the config's "list" entries into DietType rows, pre-checking those that
 * match the stored preference, then gives the rows to the adapter together with a DietTypeUpdater
 * listener.
 */
package com.dalnetix.fitnessapp.ui.content.diets.diet_type

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.binding.OfferBinding
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import app.listeners.ConfigValue
import dagger.hilt.android.AndroidEntryPoint
import diettype.DietTypeAdapter
import diettype.DietTypeUpdater
import javax.inject.Inject
import nutrition.events.NutritionTracker
import app.streaming.ui.ViewClickListener

@AndroidEntryPoint
class DietTypeFragment : Hilt_DietTypeFragment(R.layout.fragment_diet_type) {

    val viewModel by viewModels<OnBoardingViewModel>()
    lateinit var binding: OfferBinding
    @Inject
    lateinit var extraHolder: NutritionTracker
    val tracker get() = extraHolder
    val adapter get() = adapterLazy
    lateinit var json: ConfigValue
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily because requireContext() only works once the fragment is attached.
     */
    val adapterLazy by lazy {
        DietTypeAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OfferBinding.bind(view)
        json = viewModel.getRemoteValue(tag)

        (binding.imageOffer as View).setOnClickListener(
            ViewClickListener(
                this
            )
        )

        val dietTypes = json.getValueDetails("list")
        // Stored enum ordinals sit one above the list positions
        val selectedDietPreference = viewModel.enumSetPreference1.map { it.ordinal - 1 }
        val dietTypeNameList = ArrayList<DietType>()
        for (index in 0 until dietTypes.size()) {
            dietTypeNameList.add(
                DietType(
                id = index + 1,
                title = dietTypes.getString(index),
                isChecked = selectedDietPreference.contains(index)
            )
            )
        }
        // The updater gets the same list object the adapter shows.
        adapterLazy.checkedChangeListener = DietTypeUpdater(this, dietTypeNameList)
        adapterLazy.setItems(dietTypeNameList)
        // The bound view is cast to RecyclerView, and the cast throws if it is another view type.
        with(binding.buttonOffer as RecyclerView) {
            adapter = adapterLazy
        }
    }
}
