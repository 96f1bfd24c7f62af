/*
 * Gives Moxy a DietViewState as the view state for DietPresenter's view.
 */
package com.dalnetix.fitnessapp.ui.content.diets

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import se.DietViewState

open class `DietPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DietViewState()

}
