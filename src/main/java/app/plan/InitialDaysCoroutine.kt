/*
 * Builds the first 29-day plan window, from today minus 14 to today plus 14. Each day's listId
 * equals its position. The 14 earlier days are marked past, today is marked pressed, and later
 * days keep the defaults. The list is saved through the presenter. INITIAL_NUMBER_OF_DAYS is the
 * half-width shared by the other plan classes.
 */
package app.plan

import app.model2.TrainingDay
import app.util.truncateToDay
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import java.util.Calendar

/**
 * Creates the initial list of plan days around today and saves it.
 */
class InitialDaysCoroutine(private val fragment: PlanFragment) {

    suspend fun execute() {
        val workoutsList = ArrayList<TrainingDay>()
        (0..INITIAL_NUMBER_OF_DAYS * 2).forEach { id ->
            val calendar = Calendar.getInstance()
            // Offsets are id - 14: id 0 is today minus 14, id 14 is today and id 28 is today plus
            // 14.
            calendar.add(Calendar.DAY_OF_MONTH, -(INITIAL_NUMBER_OF_DAYS - id))

            // The flags depend on where id falls against 14: before it is past, at it is today and
            // pressed, after it is future.
            when {
                id < INITIAL_NUMBER_OF_DAYS -> {
                    workoutsList.add(
                        TrainingDay(
                            listId = id,
                            textDay = calendar[Calendar.DAY_OF_MONTH],
                            textDayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                            month = calendar[Calendar.MONTH],
                            date = calendar.truncateToDay(),
                            past = true
                        )
                    )
                }
                id == INITIAL_NUMBER_OF_DAYS -> {
                    workoutsList.add(
                        TrainingDay(
                            listId = id,
                            textDay = calendar[Calendar.DAY_OF_MONTH],
                            textDayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                            month = calendar[Calendar.MONTH],
                            date = calendar.truncateToDay(),
                            pressed = true
                        )
                    )
                }
                else -> {
                    workoutsList.add(
                        TrainingDay(
                            listId = id,
                            textDay = calendar[Calendar.DAY_OF_MONTH],
                            textDayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                            month = calendar[Calendar.MONTH],
                            date = calendar.truncateToDay()
                        )
                    )
                }
            }
        }
        fragment.presenter.saveWorkouts(workoutsList)
    }

    companion object {
        /**
         * With 14, the window has 29 days (0..28) and index 14 is today. Other classes subtract
         * this value from a day index to get its offset from today.
         */
        const val INITIAL_NUMBER_OF_DAYS = 14
    }
}
