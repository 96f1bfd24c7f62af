/*
 * Routes each sync state result to a plan fragment action. Outdated local data is restored from
 * remote, and a conflict asks the user through a dialog. Outdated remote data may trigger an
 * update, and every other state only sets the reloading flag.
 */
package app.plan

import androidx.lifecycle.lifecycleScope
import app.activity.AppUtils
import app.model.SyncState
import app.ui.dialogs.SyncConflictAction
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import kotlinx.coroutines.launch

class OnRemoteDataResultLambda(val fragment: PlanFragment) : (SyncState) -> Unit {

    override fun invoke(data: SyncState) {
        when (data) {
            is SyncState.LocalOutdated -> {
                fragment.lifecycleScope.launch {
                    fragment.storeBaseData(data)
                }
            }
            is SyncState.Conflict -> {
                // The conflict dialog appears only while the fragment is visible; otherwise this
                // call leaves the conflict unanswered.
                if (fragment.isVisible) {
                    AppUtils.runSafely {
                        SyncConflictAction(
                            data.remoteData,
                            OnDataChoiceLambda(
                                fragment,
                                data
                            ),
                            fragment.childFragmentManager
                        )()
                    }
                }
            }
            is SyncState.RemoteOutdated -> {
                fragment.isReloading = true
                // An update is requested only when the stored last-update value differs from the
                // remote profile's, so equal values skip it.
                if (fragment.preferences.lastUpdate != data.remoteData.profileData.lastUpdate) {
                    fragment.syncModule.update()
                }
            }
            else -> {
                fragment.isReloading = true
            }

        }
    }


}
