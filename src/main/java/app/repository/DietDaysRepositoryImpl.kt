/*
 * Implements DietDaysRepository by passing every call straight to an ItemDao, with no caching or
 * mapping of its own.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.data.dao.ItemDao
import app.model2.DietDay
import java.util.ConcurrentModificationException

class DietDaysRepositoryImpl(
    private val dataSource: ItemDao
) : DietDaysRepository {

    override fun getDietDays(): LiveData<List<DietDay>> = dataSource.getAllLiveData()

    override suspend fun clearDietDays() = dataSource.deleteAll()

    /**
     * Bulk-writes through insertAll; a ConcurrentModificationException is logged at info level and
     * swallowed, so the caller sees no failure.
     */
    override suspend fun updateDietDays(dietDays: List<DietDay>) {
        try {
            dataSource.insertAll(dietDays)

        } catch (e: ConcurrentModificationException) {
            Log.i("ConcurrentModificationException", e.message ?: "ConcurrentModificationException!")
        }
    }

    override suspend fun insertDietDay(dietDay: DietDay) {
        dataSource.insert(dietDay)
    }

}
