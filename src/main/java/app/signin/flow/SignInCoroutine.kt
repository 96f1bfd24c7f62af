/*
 * Runs ValidateUserCoroutine as a flow and, for each emitted FitnessUser, saves its data key and
 * the sign-in email into the view model's preferences.
 */
package app.signin.flow

import app.auth.ValidateUserCoroutine
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInViewModel
import kotlinx.coroutines.flow.flow

class SignInCoroutine(
    private val viewModel: SignInViewModel,
    private val email: String,
    private val password: String
) {
    suspend fun run() {
        val repo = viewModel.repository
        // run makes the view model the receiver, so preferences resolves to its field.
        viewModel.run {
            flow<FitnessUser>(ValidateUserCoroutine(repo, email, password)).collect {
                preferences.userKey = it.data.key
                preferences.email = email
            }
        }
    }
}
