package app.diet.view

import app.model2.DietDay
import app.model2.CynoVo
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Общий интерфейс для работы с едой составом из блюд
 */
interface DietCynoVoView : MvpView {
    /**
     * AddToEndSingle keeps only the latest call of each command and replays it when a view
     * reattaches.
     */
    @AddToEndSingle
    fun showFoodSets(foodSets: List<CynoVo>)

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun hideLoading()

    @AddToEndSingle
    fun showCynoVoTypes(days: List<DietDay>)
}
