/*
 * Stores workout history as one JSON file in the progress directory, via JsonFileStorage. read
 * turns a null result into an empty list; add merges one entry and rewrites the file, and
 * insertAll passes each item through add.
 */
package app.progress

import android.content.Context
import app.libraries.getProgressDirectory
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage.WorkoutsHistory
import app.types.a_2

class WorkoutsHistoryStorage(context: Context) :
    JsonFileStorage<List<WorkoutsHistory>>(
        dir = getProgressDirectory(context).absolutePath,
        fileName = "workouts_history.json",
        objectType = object : a_2<List<WorkoutsHistory>>() {}.b
    ) {

    //READ INTERCEPTOR TO ENSURE ALWAYS WORKING WITH EMPTY LIST INSTEAD OF NULL
    override suspend fun read(): List<WorkoutsHistory> {
        val list = super.read()
        if (list == null)
            return emptyList()
        else
            return list
    }

    suspend fun add(item: WorkoutsHistory) {
        val data = read().toMutableList()
        // The key is date plus workoutId, so one workout on two dates, or two workouts on one
        // date, stay separate rows.
        val index = data.find { it.date == item.date && it.workoutId == item.workoutId}
        if (index != null) {
            // Only these four fields are copied onto the stored entry, whose date and workoutId
            // already match.
            index.duration = item.duration
            index.currentExercise = item.currentExercise
            index.calories = item.calories
            index.isCompleted = item.isCompleted
        } else {
            data.add(item)
        }
        writeFile(data)
    }

    /** Adds each entry in turn, as add does. */
    suspend fun insertAll(items: List<WorkoutsHistory>) = items.forEach { add(it) }
}
