/*
 * Restores remote user values when local data is outdated, then clears the plan and fetches all
 * data again.
 */
package app.plan

import app.model.SyncState
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

suspend fun PlanFragment.storeBaseData(data: SyncState.LocalOutdated) {
    isReloading = true
    remoteDataStorage.restoreUserValues(data.remoteData)
    clearPlan()
    syncModule.fetchAll()
}
