/*
 * Suspending helper that sends one device for a customer through the repository's service inside
 * safeApiCall, then logs success via the repository or logs an Error result.
 */
package customer.repo

import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerDevice
import kotlinx.coroutines.delay

suspend fun addDeviceCoroutine(repository: CustomerRepository, customerId: String, device: CustomerDevice) {
    // Suspends for 100 milliseconds before the request without blocking the calling thread.
    delay(100)
    val result = safeApiCall {
        repository.service.updateCustomerDevices(customerId, device)
    }
    if (result is NetworkResult.Success) {
        repository.log("device added successfully")
    } else if (result is NetworkResult.Error) {
        result.logError()
    }
}
