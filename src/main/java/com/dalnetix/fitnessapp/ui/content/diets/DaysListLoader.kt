/*
 * Builds a fresh 61-day diet window centred on today and hands it to the presenter to save. Index
 * 0 is 30 days ago, index 30 is today and index 60 is 30 days ahead, and only the days before
 * today are marked past.
 */
package com.dalnetix.fitnessapp.ui.content.diets

import app.model2.DietDay
import java.util.Calendar

class DaysListLoader(private val fragment: DietsFragment) {

    suspend fun load() {
        val presenter = fragment.presenter

        val days = mutableListOf<DietDay>()
        //0..60
        (0..60).forEach {
            val calendar = Calendar.getInstance()
            // Shifts the date by it - 30 days, so it = 5 gives -25 days and it = 45 gives +15
            // days.
            calendar.add(Calendar.DAY_OF_MONTH, -(30 - it))
            // The today and future branches build the same day and leave isPast to the DietDay
            // default.
            when {
                (it < 30) -> {
                    val dietDay = DietDay(
                        index = it,
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH],
                        dayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                        monthRus = calendar[Calendar.MONTH],
                        isPast = true
                    )
                    days.add(dietDay)
                }
                (it == 30) -> {
                    val dietDay = DietDay(
                        index = it,
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH],
                        dayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                        monthRus = calendar[Calendar.MONTH]
                    )
                    days.add(dietDay)
                }
                else -> {
                    val dietDay = DietDay(
                        index = it,
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH],
                        dayOfWeek = calendar[Calendar.DAY_OF_WEEK],
                        monthRus = calendar[Calendar.MONTH]
                    )
                    days.add(dietDay)
                }
            }
        }

        // saveDays copies the days on the main thread before writing them to the repository.
        presenter.saveDays(days)
    }
}
