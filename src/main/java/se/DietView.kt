/*
 * Declares the commands a presenter sends to the diets view through Moxy: AddToEndSingle commands
 * stay in the view state, keeping only the latest of each, and are replayed when a view
 * reattaches, while OneExecution commands run once.
 */
package se

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DietView : MvpView {
    @AddToEndSingle
    fun resetDays()

    @AddToEndSingle
    fun scrollToToday()

    @AddToEndSingle
    fun updateHeader()

    @AddToEndSingle
    fun resetSelection()

    @AddToEndSingle
    fun showError()

    @OneExecution
    fun showMessage()

    @OneExecution
    fun subscribe()

    @OneExecution
    fun setBreakfestRecipes()

    @OneExecution
    fun setLunchRecipes()

    @OneExecution
    fun setDinnerRecipes()

    @OneExecution
    fun setSnackRecipes()
}
