package com.dalnetix.fitnessapp.ui.content.plan

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.plan.PlanViewState

/**
 * Returns a fresh PlanViewState on each getViewState call. Moxy finds this provider for
 * PlanPresenter by its class name.
 */
open class `PlanPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return PlanViewState()
    }
}
