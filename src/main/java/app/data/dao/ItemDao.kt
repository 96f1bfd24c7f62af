/*
 * Declares storage of DietDay records: observe all as LiveData, insert one or many, delete all.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.model2.DietDay

interface ItemDao {
    fun getAllLiveData(): LiveData<List<DietDay>>

    suspend fun insertAll(items: List<DietDay>)

    suspend fun insert(meal: DietDay)

    suspend fun deleteAll()
}
