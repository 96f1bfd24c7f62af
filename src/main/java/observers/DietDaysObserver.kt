package observers

import androidx.lifecycle.Observer
import app.model2.DietDay
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment

/**
 * Hands the stored diet days to the shopping list: they fill the day strip and the presenter's
 * days, and the week around the selected day is shown.
 */
class DietDaysObserver(private val fragment: DietCynoVoFragment) : Observer<List<DietDay>> {
    override fun onChanged(value: List<DietDay>) {
        if (value.isEmpty()) return
        fragment.presenter.weekDays = value.toMutableList()
        fragment.daysAdapter.h(value)
        fragment.presenter.showWeekAround(fragment.daysPerPage)
    }
}
