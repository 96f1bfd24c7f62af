package com.dalnetix.fitnessapp.ui.onboarding.list

import android.os.Bundle
import android.view.View
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment
import selection.ElementSelectionViewModel

abstract class MultipleChoiceFragment<T : Any> : BaseOnBoardingFragment() {

    lateinit var elements: ArrayList<T>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // elements is lateinit and is handed to the wrapper next, so it must already be assigned
        // here.
        setupViews()
        viewWrapper = ElementSelectionViewModel(
            ::selectView,
            ::deselectView,
            ::saveChoices,
            elements
        )
        bindChoices()
        // A -1 anywhere in the list means there is no saved selection. Otherwise every index must
        // be valid in elements.
        selectedIndices.let { selectedIndices ->
            if (selectedIndices.contains(-1).not()) {
                selectedIndices.forEach {
                    viewWrapper.select(elements[it])
                }
            }

        }
    }

    lateinit var viewWrapper: ElementSelectionViewModel<T>

    /**
     * This only works after onViewCreated, because viewWrapper is lateinit.
     */
    val isViewWrapperEmpty get() = viewWrapper.selectedItems.isEmpty()

    abstract val selectedIndices: List<Int>

    abstract fun selectView(element: T)

    abstract fun deselectView(element: T)

    abstract fun saveChoices(selection: List<Int>)

    abstract fun setupViews()

    abstract fun bindChoices()
}
