package com.dalnetix.fitnessapp.ui.content.diets.food_set

import app.diet.view.DietCynoVoViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new DietCynoVoViewState for each DietCynoVoPresenter.
 */
open class `DietCynoVoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DietCynoVoViewState()

}
