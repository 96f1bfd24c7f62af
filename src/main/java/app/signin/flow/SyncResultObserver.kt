/*
 * Reacts to a SyncState for a signed-in user. When local data is outdated and onboarding is
 * unfinished, it restores the remote values and completes sign-in; other outdated cases go to the
 * fragment's user-choice handling. Any other state completes sign-in directly, after a reset or
 * sync as the onboarding flags require.
 */
package app.signin.flow

import androidx.lifecycle.lifecycleScope
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment
import app.activity.AppUtils.showLoadingDialog
import app.model.SyncState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SyncResultObserver(
    private val fragment: BaseSignInFragment,
    private val user: FitnessUser,
    private val onboardingDone: Boolean
) : Function1<SyncState, Unit> {
    override fun invoke(result: SyncState) {
        when (result) {
            is SyncState.LocalOutdated -> {
                // Only while onboarding is unfinished is remote data applied without going through
                // handleUserChoose.
                if (!fragment.preferences.isOnBoardingFinished2) {
                    fragment.lifecycleScope.launch {
                        // Wait for a running local data load to finish before restoring remote values
                        if (fragment.preferences.isDataLoading) {
                            showLoadingDialog(fragment, fragment.loadingDialog)
                            // Polls once per second, for at most 30 seconds.
                            withTimeoutOrNull(30000) { while (fragment.preferences.isDataLoading) {
                                delay(1000)
                            } }
                            // On timeout, withTimeoutOrNull returns null and execution continues
                            // here, so remote values are restored even if loading is still
                            // flagged.
                            fragment.loadingDialog.dismiss()
                        }
                        fragment.remoteDataStorage.restoreUserValues(result.remoteData)
                        fragment.onSignInSuccess(user)
                    }
                } else {
                    BaseSignInFragment.handleUserChoose(fragment, result.remoteData, user)
                }
            }

            is SyncState.RemoteOutdated -> BaseSignInFragment.handleUserChoose(fragment, result.remoteData, user)
            else -> fragment.lifecycleScope.launch {
                if (!fragment.preferences.isOnBoardingFinished2) {
                    fragment.preferences.resetToDefaults()
                }
                // onboardingDone comes from the constructor, separate from the
                // isOnBoardingFinished2 preference checked above.
                if (onboardingDone) {
                    fragment.syncModule.sync()
                }
                fragment.onSignInSuccess(user)
            }
        }
    }
}
