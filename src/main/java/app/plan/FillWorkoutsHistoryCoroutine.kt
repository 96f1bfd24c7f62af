package app.plan

import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage.WorkoutsHistory
import com.dalnetix.fitnessapp.ui.content.plan.PlanPresenter

/**
 * Exports the started cards of the plan into the workouts history once.
 */
class FillWorkoutsHistoryCoroutine(private val presenter: PlanPresenter) {

    suspend fun execute() {
        // The flag is set before the export, so a failing insert or fetch is never retried.
        if (!presenter.preferences.historyExported) {
            presenter.preferences.historyExported = true
            val htypesList = ArrayList<WorkoutsHistory>()
            presenter.workouts.forEach { day ->
                day.morningCard?.let {
                    // Only started cards are exported. Morning cards use cardType 1 and workout
                    // cards use 2.
                    if (it.progress != TrainingProgress.NotStarted) {
                        htypesList.add(presenter.createWorkoutsHistory(
                            planDay = day,
                            card = it,
                            cardType = 1
                        ))
                    }
                }

                day.workoutCard?.let {
                    if (it.progress != TrainingProgress.NotStarted) {
                        htypesList.add(presenter.createWorkoutsHistory(
                            planDay = day,
                            card = it,
                            cardType = 2
                        ))
                    }
                }
            }
            // The list can be empty when no card was started. Only a fetch here: an upload would put
            // this device's data over newer server data before the plan compares them.
            presenter.historyDao.insertAll(htypesList)
            presenter.syncModule.fetchAll {}
        }
    }
}
