/*
 * Declares diet-day storage operations: a LiveData list to observe, plus suspending clear,
 * bulk-write and single-insert calls.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.model2.DietDay

interface DietDaysRepository {
    fun getDietDays(): LiveData<List<DietDay>>

    suspend fun clearDietDays()
    suspend fun updateDietDays(dietDays: List<DietDay>)
    suspend fun insertDietDay(dietDay: DietDay)
}
