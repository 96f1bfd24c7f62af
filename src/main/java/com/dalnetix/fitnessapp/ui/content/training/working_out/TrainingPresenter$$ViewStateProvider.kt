package com.dalnetix.fitnessapp.ui.content.training.working_out

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import training.TrainingViewState

/**
 * Found by Moxy's ViewStateLocator under this name: the player's presenter gets a TrainingViewState.
 */
open class `TrainingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TrainingViewState()
    }
}
