/*
 * Moxy view: showExerciseStart runs once and is not replayed, while the latest onHowToShowed and
 * onHowToClosed calls are kept and replayed on reattach.
 */
package app.velvador

import howto.HowToListener
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface VelvaDorView : MvpView, HowToListener {
    @OneExecution
    fun showExerciseStart()

    @AddToEndSingle
    override fun onHowToShowed()

    @AddToEndSingle
    override fun onHowToClosed()
}
