package com.dalnetix.fitnessapp.ui.content.training.exercise_break

import app.velvador.HowToViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Found by Moxy's ViewStateLocator under this name: the break's presenter gets a HowToViewState.
 */
open class `VelvaDorFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return HowToViewState()
    }
}
