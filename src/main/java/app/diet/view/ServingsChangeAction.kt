/*
 * When the picked value differs from daysPerPage, stores it as the days adapter's selection,
 * refreshes the old and new positions, then asks the presenter for the week around the new value;
 * oldValue and type are ignored.
 */
package app.diet.view

import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment

class ServingsChangeAction(
    private val fragment: DietCynoVoFragment,
) : (Int, Int, Int) -> Unit {
    override fun invoke(newValue: Int, oldValue: Int, type: Int) {
        if (fragment.daysPerPage != newValue) {
            fragment.daysAdapter.selectedDays = newValue
            // refresh the previously selected item, then the new one
            fragment.daysAdapter.update(fragment.daysPerPage)
            fragment.daysPerPage = newValue
            fragment.daysAdapter.update(fragment.daysPerPage)
            fragment.presenter.showWeekAround(fragment.daysPerPage)
        }
    }
}
