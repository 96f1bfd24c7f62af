/*
 * Loads every stored item from the presenter's repository and shows them as food sets; run
 * suspends, so it must be called from a coroutine.
 */
package app.diet.view

import app.diet.repository.ItemRepository
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoPresenter

class FillCheckedFoodSetsAction(private val presenter: DietCynoVoPresenter) {
    suspend fun run() = with(presenter) {
        val checkedSets = (dietSettings.repository as ItemRepository).loadAll()
        viewState.showFoodSets(checkedSets)
    }
}
