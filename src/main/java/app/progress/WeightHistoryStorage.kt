/*
 * Persists a list of weight entries as one JSON file in the progress directory, via
 * JsonFileStorage. read turns a null result into an empty list; add reads the list, merges one
 * entry by date and writes the whole list back.
 */
package app.progress

import android.content.Context
import app.libraries.getProgressDirectory
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage.WeightHistory
import app.types.a_2

class WeightHistoryStorage(context: Context) :
    JsonFileStorage<List<WeightHistory>>(
        dir = getProgressDirectory(context).absolutePath,
        fileName = "weight_history.json",
        objectType = object : a_2<List<WeightHistory>>() {}.b
    ) {

    //READ INTERCEPTOR TO ENSURE ALWAYS WORKING WITH EMPTY LIST INSTEAD OF NULL
    override suspend fun read(): List<WeightHistory> {
        val list = super.read()
        if(list == null)
            return emptyList()
        else
            return list
    }

    suspend fun add(item: WeightHistory) {
        val data = read().toMutableList()
        // Date is the only key, so an entry with the same date gets the new weight and unit
        // instead of a second row.
        val index = data.find { it.date == item.date }
        if(index != null){
            index.weight = item.weight
            index.weightUnit = item.weightUnit
        } else {
            data.add(item)
        }
        writeFile(data)
    }
}
