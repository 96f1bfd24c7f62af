/*
 * Suspending helper that posts one event for a customer ID through the repository's service inside
 * safeApiCall; success goes to the repository log and an Error result to logError.
 */
package customer.repo

import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerEvent

suspend fun sendEventCoroutine(repository: CustomerRepository, customerId: String, event: CustomerEvent) {
    val result = safeApiCall {
        repository.service.postCustomerEvent(customerId, event)
    }
    if (result is NetworkResult.Success) {
        repository.log("event sent successfully")
    } else if (result is NetworkResult.Error) {
        result.logError()
    }
}
