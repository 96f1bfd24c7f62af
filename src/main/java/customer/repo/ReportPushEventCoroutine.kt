/*
 * Suspending helper that posts one push event through the repository's service inside safeApiCall,
 * then logs success through the repository or logs an Error result.
 */
package customer.repo

import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerPushEvent

suspend fun reportPushEventCoroutine(repository: CustomerRepository, event: CustomerPushEvent) {
    val result = safeApiCall {
        repository.service.postPushEvent(event)
    }
    if (result is NetworkResult.Success) {
        repository.log("push event report sent successfully")
    } else if (result is NetworkResult.Error) {
        result.logError()
    }
}
