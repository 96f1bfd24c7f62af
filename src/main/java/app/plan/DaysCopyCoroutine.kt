/*
 * Rebuilds the 29-day window dated from today minus 14 through today plus 14. Each new day takes
 * the past flag, pressed flag and both cards from the entry at the same index of the given list.
 * The rebuilt list is sorted by date and saved through the presenter. The given list needs at
 * least 29 entries, or indexing it throws.
 */
package app.plan

import app.model2.TrainingDay
import app.util.truncateToDay
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import java.util.Calendar

/**
 * Recreates the stored days with fresh dates, keeping their state and cards.
 */
class DaysCopyCoroutine(
    private val fragment: PlanFragment,
    private val days: List<TrainingDay>
) {

    suspend fun execute() {
        val firstHalf = ArrayList(days)
        val dayList = ArrayList<TrainingDay>()
        val secondHalf = ArrayList<TrainingDay>()

        // The range is inclusive, 0..28, so it makes 29 days. For example, index 0 is today minus
        // 14, index 14 is today and index 28 is today plus 14.
        for (index in 0..InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS * 2) {
            val today = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -(InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS - index)) }
            secondHalf.add(
                TrainingDay(
                    listId = index,
                    month = today[Calendar.MONTH],
                    textDay = today[Calendar.DAY_OF_MONTH],
                    textDayOfWeek = today[Calendar.DAY_OF_WEEK],
                    date = today.truncateToDay(),
                    past = firstHalf[index].past,
                    pressed = firstHalf[index].pressed,
                    morningCard = firstHalf[index].morningCard,
                    workoutCard = firstHalf[index].workoutCard
                )
            )
            // The list is moved into dayList only on the last iteration, so saveWorkouts receives
            // all 29 days at once.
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
