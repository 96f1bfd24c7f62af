/*
 * Handles the user's answer to a sync conflict. True restores the remote data on the fragment's
 * lifecycle scope. False marks the fragment reloading and uploads the local files on the sync
 * module's scope.
 */
package app.plan

import androidx.lifecycle.lifecycleScope
import app.model.SyncState
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import kotlinx.coroutines.launch

class OnDataChoiceLambda(private val fragment: PlanFragment, private val syncState: SyncState.Conflict)
    : (Boolean) -> Unit {
    override fun invoke(useRemote: Boolean) {
        when {
            useRemote -> {
                fragment.lifecycleScope.launch {
                    fragment.storeAltData(syncState)
                }
            }
            else -> {
                fragment.isReloading = true
                val syncModule = fragment.syncModule
                // Without authorization or a file list, the choice ends once the reloading flag is
                // set, and nothing is uploaded.
                if (!syncModule.isAuthorized()) return
                val files = syncModule.storage.getSortedFiles() ?: return
                syncModule.scope.launch {
                    syncModule.uploadAll(files)
                }
            }
        }
    }
}
