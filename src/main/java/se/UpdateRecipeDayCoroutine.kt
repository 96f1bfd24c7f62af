/*
 * Applies an eaten toggle to one stored day: slot 0 to 3 picks breakfast, lunch, dinner or snack
 * and any other slot returns early; it sets isEaten, saves the day, adds the recipe's kkal to
 * calorie history and asks remote sync to update user progress.
 */
package se

import app.util.todayMillis
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage
import com.dalnetix.fitnessapp.ui.content.diets.DietPresenter
import remotesync.RemoteDataSyncModule

class UpdateRecipeDayCoroutine(
    private val presenter: DietPresenter,
    private val dayIndex: Int,
    private val slot: Int,
    private val eaten: Boolean
) {
    suspend operator fun invoke() {
        val day = presenter.days[dayIndex]
        val eatenProp =
            if (slot == 0) {
                day.breakfast
            } else if (slot == 1) {
                day.lunch
            } else if (slot == 2) {
                day.dinner
            } else if (slot == 3) {
                day.snack
            } else {
                return
            }

        eatenProp?.let {
            it.isEaten = eaten
        }

        // A missing meal or recipe counts as 0 kkal, yet the day is still saved.
        val kkal =
            if (eatenProp != null) {
                eatenProp.recipe?.kkal ?: 0
            } else {
                0
            }

        presenter.dataManager.repository.insertDietDay(day)
        // The history entry is stamped with today's time whatever day dayIndex names.
        presenter.caloriesHistory.update(UserProgressStorage.CaloriesHistory(todayMillis(), kkal), eaten)
        presenter.remoteDataSyncModule.updateUserProgress()
    }
}
