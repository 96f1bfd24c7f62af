/*
 * Moves the stored 29-day window forward so that it starts again at today minus 14. The first
 * stored day dated exactly today minus 14 is found at some index k. The k days before it are
 * dropped, and the rest are renumbered from 0 with past recomputed. Each dropped day is replaced
 * by a new day at the end of the window, dated today plus 14 minus its loop index. If no stored
 * day matches, all 29 days are replaced by fresh ones. The result is saved through the presenter.
 */
package app.plan

import app.model2.TrainingDay
import app.util.truncateToDay
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import java.util.Calendar

/**
 * Shifts the stored days so that the window starts again at today minus the initial number of days,
 * appending new days at the end.
 */
class DaysRealignCoroutine(
    private val fragment: PlanFragment,
    private val days: List<TrainingDay>
) {

    suspend fun execute() {
        val firstHalf = ArrayList(days)
        val dayList = ArrayList<TrainingDay>()
        val secondHalf = ArrayList<TrainingDay>()

        // Target start date: the date the window's first day must carry.
        val today = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS) }
        for (index in 0..InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS * 2) {
            val day = days[index]
            // A stored day matches only if its day of month, weekday and truncated date all equal
            // the target's.
            if (day.textDay == today[Calendar.DAY_OF_MONTH] && day.textDayOfWeek == today[Calendar.DAY_OF_WEEK] && day.date == today.truncateToDay()) {
                // The index here equals the number of leading days dropped. For example, two days
                // after the last save the match is at index 2, and listIds 2..28 become 0..26.
                firstHalf.forEach {
                    // firstHalf has lost one entry from its start per unmatched index. Its size plus
                    // secondHalf's size therefore stays days.size.
                    it.listId -= index
                    // After the shift, past is true only for the 14 days before today's listId.
                    it.past = it.listId < InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS
                }
                dayList.addAll(firstHalf)
                // New days were added with falling listIds (28, 27, ...), so sorting makes them
                // ascending after the shifted ones.
                if (secondHalf.size > 1) {
                    secondHalf.sortBy { it.listId }
                }
                dayList.addAll(secondHalf)
                // Leaving here skips the final-index branch, so dayList is the shifted days
                // followed by the new ones.
                break
            }
            // Drops days[index] from the copy, so after k removals the copy starts at days[k].
            firstHalf.removeFirst()
            // Date for the new day with listId 28 - index: index 0 gives today plus 14, and index
            // 14 gives today.
            val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS - index) }
            when {
                // secondHalf grows by one per unmatched index, so its size equals index here.
                // Indexes below 14 make plain future days.
                secondHalf.size < InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS -> {
                    secondHalf.add(
                        TrainingDay(
                            listId = InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS * 2 - index,
                            textDay = calendar[Calendar.DAY_OF_MONTH],
                            textDayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                            month = calendar[Calendar.MONTH],
                            date = calendar.truncateToDay()
                        )
                    )
                }
                // Index 14 is today's slot, so that new day is created pressed.
                secondHalf.size == InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS -> {
                    secondHalf.add(
                        TrainingDay(
                            listId = InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS * 2 - index,
                            textDay = calendar[Calendar.DAY_OF_MONTH],
                            textDayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                            month = calendar[Calendar.MONTH],
                            date = calendar.truncateToDay(),
                            pressed = true
                        )
                    )
                }
                else -> {
                    secondHalf.add(
                        TrainingDay(
                            listId = InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS * 2 - index,
                            textDay = calendar[Calendar.DAY_OF_MONTH],
                            textDayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                            month = calendar[Calendar.MONTH],
                            date = calendar.truncateToDay(),
                            past = true
                        )
                    )
                }
            }
            // Reached only when none of the 29 stored days matched. Every old day has then been
            // dropped, and the 29 new days, sorted by date, form the whole list.
            if (index == InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS * 2) {
                if (secondHalf.size > 1) {
                    secondHalf.sortBy { it.date }
                }
                dayList.addAll(secondHalf)
            }
        }
        fragment.presenter.saveWorkouts(dayList)
    }
}
