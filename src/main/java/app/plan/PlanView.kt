package app.plan

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PlanView : MvpView {
    @AddToEndSingle
    fun showPlan()

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun showPaywall()

    /**
     * Runs once and is not replayed when the view reattaches.
     */
    @OneExecution
    fun showRetry()
}
