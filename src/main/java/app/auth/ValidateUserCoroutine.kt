/*
 * Validates a login and password against the remote repository and reports a success twice: as a
 * FitnessUser emitted to the collector and as a Result through postResult. On an error nothing is
 * emitted; a failure is posted and then logged. ValidateUserCoroutine binds the interactor and
 * credentials into a suspend function that takes a FlowCollector.
 */
package app.auth

import app.libraries.failed
import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessValidateUser
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AuthInteractor.validateUserCoroutine(
    collector: FlowCollector<FitnessUser>,
    login: String,
    password: String
) {
    when (val response = safeApiCall { remoteRepository.validateUser(FitnessValidateUser(login, password)) }) {
        is NetworkResult.Success -> {
            // The user is emitted before postResult runs, so the collector sees it first.
            collector.emit(response.value)
            postResult(Result.success(response.value))
        }
        is NetworkResult.Error -> {
            postResult(response.throwable.failed())
            response.logError()
        }
    }
}

/**
 * validateUserCoroutine as the flow block the sign-in screen collects.
 */
class ValidateUserCoroutine(private val repo: AuthInteractor, private val login: String, private val password: String) :
    suspend (FlowCollector<FitnessUser>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FitnessUser>) = repo.validateUserCoroutine(collector, login, password)
}
