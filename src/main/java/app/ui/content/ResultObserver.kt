/*
 * Forwards each sign-in pair unchanged into the view model's result, so that result's observers
 * see every outcome together with its flag.
 */
package app.ui.content

import androidx.lifecycle.Observer
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInViewModel

/** Hands the sign-in results of AuthInteractor on to SignInViewModel.result. */
class ResultObserver(private val viewModel: SignInViewModel) : Observer<Pair<Result<FitnessUser>, Boolean>> {

    override fun onChanged(value: Pair<Result<FitnessUser>, Boolean>) {
        viewModel.result.value = value
    }
}
