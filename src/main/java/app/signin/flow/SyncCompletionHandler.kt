/*
 * Adapts a Boolean choice into a call to the fragment's handleUserChoose, passing along the
 * FitnessUser and its data captured at construction.
 */
package app.signin.flow

import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment

class SyncCompletionHandler(
    private val fragment: BaseSignInFragment,
    private val data: FitnessUser.Data,
    private val user: FitnessUser
) : Function1<Boolean, Unit> {
    override fun invoke(shouldLoadRemote: Boolean) {
        fragment.handleUserChoose(shouldLoadRemote, data, user)
    }
}
