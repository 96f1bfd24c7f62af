/*
 * Slides a stored 61-day diet window forward to today, keeping the days that still fall inside it
 * and adding new days at the far end. It scans the stored days for the one dated 30 days ago. Each
 * stored day before that match is dropped and replaced by a newly built future day. Then the kept
 * days are reindexed, the new days are appended, and the result goes both into the presenter and
 * to storage.
 */
package com.dalnetix.fitnessapp.ui.content.diets

import ui.util.comparators.ExerciseKeyComparator
import app.model2.DietDay
import java.util.Calendar

class DaysListUpdater(
    private val fragment: DietsFragment,
    private val days: List<DietDay>
) {

    suspend fun update() {
        val presenter = fragment.presenter

        val copyDays = mutableListOf<DietDay>().apply {
            addAll(days)
        }
        val newList = mutableListOf<DietDay>()

        val upcomingDays = mutableListOf<DietDay>()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        for (i in 0..60) {
            // days must hold at least 61 entries, and a match needs only the day of month and the
            // weekday to agree. Example: with two days since the last save, days 60 and 59 are
            // built at i = 0 and 1, and the match comes at i = 2.
            if (days[i].dayOfMonth == calendar[Calendar.DAY_OF_MONTH]
                && days[i].dayOfWeek == calendar[Calendar.DAY_OF_WEEK]
            ) {
                copyDays.forEach { day ->
                    day.index -= i
                    when {
                        (day.index < 30) -> {
                            day.isPast = true
                        }
                        (day.index == 30) -> {
                            day.isPast = false
                        }
                        else -> {
                            day.isPast = false
                        }
                    }
                }
                newList.addAll(copyDays)

                if (upcomingDays.size > 1) {
                    upcomingDays.sortWith(ExerciseKeyComparator())
                }
                newList.addAll(upcomingDays)

                break
            } else {
                // If nothing matches by i = 60, every stored day is dropped and the new days cover
                // indices 60 down to 0. The first 31 of them are not past, and the rest are past.
                copyDays.removeFirst()
                val upToDateCalendar = Calendar.getInstance()
                // Day i is built 30 - i days from now with index 60 - i, so new days arrive in
                // falling index order before the sort.
                upToDateCalendar.add(Calendar.DAY_OF_MONTH, 30 - i)
                if (upcomingDays.size < 30) {
                    val day = DietDay(
                        index = 60 - i,
                        dayOfMonth = upToDateCalendar[Calendar.DAY_OF_MONTH],
                        dayOfWeek = upToDateCalendar[Calendar.DAY_OF_WEEK],
                        monthRus = upToDateCalendar[Calendar.MONTH]
                    )
                    upcomingDays.add(day)
                } else if (upcomingDays.size == 30) {
                    val day = DietDay(
                        index = 60 - i,
                        dayOfMonth = upToDateCalendar[Calendar.DAY_OF_MONTH],
                        dayOfWeek = upToDateCalendar[Calendar.DAY_OF_WEEK],
                        monthRus = upToDateCalendar[Calendar.MONTH]
                    )
                    upcomingDays.add(day)
                } else {
                    val day = DietDay(
                        index = 60 - i,
                        dayOfMonth = upToDateCalendar[Calendar.DAY_OF_MONTH],
                        dayOfWeek = upToDateCalendar[Calendar.DAY_OF_WEEK],
                        monthRus = upToDateCalendar[Calendar.MONTH],
                        isPast = true
                    )
                    upcomingDays.add(day)
                }

                if (i == 60) {
                    if (upcomingDays.size > 1) {
                        upcomingDays.sortWith(ExerciseKeyComparator())
                    }
                    newList.addAll(upcomingDays)
                }
            }
        }

        // The presenter holds the shifted window at once, so recipes that arrive before the saved
        // window comes back build the screen on today, not on the old window's day at 30.
        presenter.days.clear()
        presenter.days.addAll(newList)
        presenter.saveDays(newList)
    }

}
