package content

import androidx.lifecycle.Observer
import app.signin.flow.SyncResultObserver
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment

/**
 * SignInViewModel.result on the sign-in screens: a failure is shown; a signed-in user's key is
 * kept and the user data is fetched, SyncResultObserver taking the sync state on.
 */
class SignInResultObserver(private val fragment: BaseSignInFragment) : Observer<Pair<Result<FitnessUser>, Boolean>> {

    override fun onChanged(value: Pair<Result<FitnessUser>, Boolean>) {
        if (fragment.loadingDialog.isAdded) fragment.loadingDialog.dismiss()
        value.first.onSuccess { user ->
            fragment.preferences.userKey = user.data.key
            fragment.syncModule.fetchAll(SyncResultObserver(fragment, user, fragment.preferences.isOnBoardingFinished2))
        }.onFailure { fragment.showError(it) }
    }
}
