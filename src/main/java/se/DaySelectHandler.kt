/*
 * Reacts to a picked day: a new index moves the adapter selection and selectedDay to it and shows
 * that day's details.
 */
package se

import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment

class DaySelectHandler(
    private val fragment: DietsFragment
) : (Int, Int, Int) -> Unit {
    override operator fun invoke(dayIndex: Int, index: Int, isReal: Int) {
        if (fragment.selectedDay != dayIndex) {
            fragment.dayAdapter.selectedPosition = dayIndex
            fragment.dayAdapter.d(fragment.selectedDay)
            fragment.selectedDay = dayIndex
            fragment.dayAdapter.d(fragment.selectedDay)
            DietsFragment.showDayDetails(fragment, fragment.presenter.days[dayIndex])
            DietsFragment.selectDay(fragment, dayIndex)
        }
        // Runs on every pick, even a repeated one; only day 30 allows recipe interaction.
        fragment.recipeAdapter.isInteractive = fragment.selectedDay == 30
    }
}
