/*
 * Replaces local user values with the conflict's remote data, then clears the plan and fetches
 * everything again.
 */
package app.plan

import app.model.SyncState
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

suspend fun PlanFragment.storeAltData(data: SyncState.Conflict) {
    isReloading = true
    remoteDataStorage.restoreUserValues(data.remoteData)
    clearPlan()
    syncModule.fetchAll()
}
