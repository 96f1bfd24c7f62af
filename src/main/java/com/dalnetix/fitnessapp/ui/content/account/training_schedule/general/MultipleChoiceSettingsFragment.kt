/*
 * Base for settings screens where the user picks items from a list. Subclasses fill choices in
 * initViews and supply the styling and persistence hooks. onViewCreated then wraps choices in an
 * ElementSelectionViewModel driven by those hooks, sets the labels, selects the saved positions
 * and saves the resulting selection.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule.general

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import selection.ElementSelectionViewModel

abstract class MultipleChoiceSettingsFragment<T>(layoutId: Int) : Fragment(layoutId) {

    lateinit var viewWrapper: ElementSelectionViewModel<T>
    var choices = ArrayList<T>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The wrapper is built after initViews, so it sees the choices the subclass has just
        // added.
        viewWrapper = ElementSelectionViewModel(
            ::selectView,
            ::deselectView,
            ::saveChoices,
            choices
        )
        bindDayLabels()
        // Select the saved positions unless they contain -1
        if (!getSelectedPositions().contains(-1)) {
            getSelectedPositions().forEach {
                if (choices.isNotEmpty())
                    viewWrapper.select(choices[it])
            }

        }
        // The restored selection is what Save keeps unless the user changes it.
        saveChoices(viewWrapper.selectedIndices)
    }

    abstract fun initViews()
    abstract fun bindDayLabels()
    abstract fun selectView(view: T)
    abstract fun deselectView(view: T)
    abstract fun saveChoices(list: List<Int>)
    abstract fun getSelectedPositions(): List<Int>
}
