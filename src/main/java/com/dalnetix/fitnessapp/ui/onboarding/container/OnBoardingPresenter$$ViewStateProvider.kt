package com.dalnetix.fitnessapp.ui.onboarding.container

import app.onboarding.OnBoardingViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new OnBoardingViewState for each OnBoardingPresenter.
 */
open class `OnBoardingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = OnBoardingViewState()

}
