/*
 * Keeps a per-date calories history as a JSON list in the progress directory. read turns a missing
 * or unreadable file into an empty list, and update reads the list, changes one day and writes the
 * whole list back.
 */
package app.progress

import android.content.Context
import app.libraries.getProgressDirectory
import app.types.TypeToken
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage

class CaloriesHistoryStorage(context: Context) :
    JsonFileStorage<List<UserProgressStorage.CaloriesHistory>>(
        getProgressDirectory(
            context
        ).absolutePath, "calories_history.json",
        object : TypeToken<List<UserProgressStorage.CaloriesHistory>>() {}.type
    ) {

    override suspend fun read(): List<UserProgressStorage.CaloriesHistory> {
        return super.read() ?: emptyList()
    }

    // Entries match by date alone: a match has the calories added or subtracted in place, and an
    // unmatched entry is appended as given even when add is false.
    suspend fun update(newEntry: UserProgressStorage.CaloriesHistory, add: Boolean) {
        // Copied into an ArrayList because read may hand back the unmodifiable emptyList.
        val list = ArrayList(read())
        val item = list.firstOrNull { it.date == newEntry.date }
        if (item != null) {
            if (add) {
                item.calories += newEntry.calories
            } else {
                item.calories -= newEntry.calories
            }
        } else {
            list.add(newEntry)
        }
        writeFile(list)
    }

}
