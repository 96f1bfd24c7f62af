/*
 * Moxy view contract: AddToEndSingle keeps each setter's last call for reattached views, while
 * OneExecution runs initUi once.
 */
package app.plan

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PlanView : MvpView {
    @AddToEndSingle
    fun setMorningExercises()

    @AddToEndSingle
    fun setWorkouts()

    @AddToEndSingle
    fun subscribe()

    @OneExecution
    fun initUi()
}
