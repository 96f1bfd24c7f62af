/*
 * Base for onboarding steps where several answers may be chosen at once. The subclass first builds
 * its elements in setupViews. An ElementSelectionViewModel is then created over them with the
 * select, deselect and save hooks, and bindChoices wires the choices. Last, the saved indices are
 * re-selected. Each hook passes through a chain of open methods ending in an empty default, so a
 * subclass may override it at any level.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list

import android.os.Bundle
import android.view.View
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment
import selection.ElementSelectionViewModel
import host.OnBoardingHost

abstract class MultipleChoiceFragment<T : Any> : BaseOnBoardingFragment() {

    lateinit var elements: ArrayList<T>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // elements must already be assigned by setupViews, otherwise reading the lateinit property
        // throws.
        viewWrapper = ElementSelectionViewModel(
            ::selectView,
            ::deselectView,
            ::saveChoices,
            elements
        )
        bindChoices()
        selectedIndices.let { selectedIndices ->
            if (selectedIndices.contains(-1).not()) {
                selectedIndices.forEach {
                    viewWrapper.select(elements[it])
                }
            }

        }
    }

    lateinit var viewWrapper: ElementSelectionViewModel<T>

    val isViewWrapperEmpty get() = viewWrapper.selectedItems.isEmpty()

    /**
     * The JVM name avoids a clash with the getter generated for the property of the same name.
     */
    @JvmName("isViewWrapperEmptyCall")
    fun isViewWrapperEmpty() = isViewWrapperEmpty

    fun hasNoSelectedItems() = isViewWrapperEmpty

    fun setNextButtonEnabled(enabled: Boolean) {
        (parentFragment as? OnBoardingHost)?.setNextEnabled(enabled)
    }

    /** The saved answer's indices (the steps name them one of these ways). */
    open val selectedIndices: List<Int> get() = getIndices()

    open fun getIndices(): List<Int> = emptyList()

    // A choice shown selected / deselected, and the selection saved: the steps name these hooks
    // one of these ways.
    open fun selectView(element: T) = selectView2(element)

    open fun selectView2(view: T) = selectViewWrapper(view)

    open fun selectViewWrapper(view: T) {}

    open fun deselectView(element: T) = deselectView2(element)

    open fun deselectView2(view: T) = deselectViewWrapper(view)

    open fun deselectViewWrapper(view: T) {}

    open fun saveChoices(selection: List<Int>) = saveChoices2(selection)

    open fun saveChoices2(list: List<Int>) = saveIndices(list)

    open fun saveIndices(indices: List<Int>) {}

    abstract fun setupViews()

    abstract fun bindChoices()
}
