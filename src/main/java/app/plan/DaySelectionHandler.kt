/*
 * Handles a tap on a day in the plan's day list. It logs a day-select event with a zero-padded
 * "DD-MM" parameter. It then walks the presenter's workouts, clearing the pressed flag on every
 * other pressed day and setting it on the tapped one. Each flag change notifies the adapter at
 * that day's listId. The newly pressed day also becomes the fragment's selected index and sets the
 * title date; the fragment is told of the selection, and the article card reloads.
 */
package app.plan

import com.adjust.sdk.AdjustEvent
import app.analytics.trackEvent
import androidx.lifecycle.lifecycleScope
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import kotlinx.coroutines.launch

/**
 * Marks the chosen day as pressed and refreshes the plan for it.
 */
class DaySelectionHandler(private val fragment: PlanFragment) : Function3<Int, Int, Int, Unit> {

    override fun invoke(listId: Int, day: Int, month: Int) {
        // Pads both parts to two digits, so day 5 and month 3 give "05-03".
        val adjustParamDay = if (day < 10) "0$day" else "$day"
        val event: AdjustEvent = fragment.tracker.adjustEvents.daySelectEvent.value
        event.addCallbackParameter("day", "$adjustParamDay-${if (month < 10) "0$month" else "$month"}")
        trackEvent(event)
        fragment.presenter.workouts.forEach { day ->
            if (day.pressed && day.listId != listId) {
                day.pressed = false
                fragment.daysAdapter.notifyItemChanged(day.listId)
            } else if (!day.pressed && day.listId == listId) {
                fragment.selectedDayIndex = listId
                day.pressed = true
                fragment.daysAdapter.notifyItemChanged(day.listId)
                // Looks the day up by listId, which treats listId as the day's position in
                // workouts.
                fragment.setTitleDate(fragment.presenter.workouts[listId])
                fragment.onDaySelected(listId)
                fragment.lifecycleScope.launch { DailyArticleLoader(fragment).execute() }
            }
        }
    }
}
