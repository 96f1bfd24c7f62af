/*
 * Wraps the customer API service together with a background coroutine scope. sendCustomer launches
 * the customer update on that scope and returns at once. The top-level coroutine helpers reuse
 * service and log.
 */
package customer.repo

import android.util.Log
import app.network.CustomerApi
import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import com.dalnetix.fitnessapp.data.rest.models.customer.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CustomerRepository(val service: CustomerApi) : CustomerRepositoryContract {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope's other coroutines, and
     * Dispatchers.Default keeps them off the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun log(s: String) {
        Log.d("ValvoNor", s)
    }

    override fun sendCustomer(identifier: String, customer: Customer) {
        Log.d("ValvoNor", "addCustomer : $identifier, $customer")
        // The caller gets no result; outcomes only reach the log.
        scope.launch {
            val result = safeApiCall {
                service.updateCustomer(identifier, customer)
            }
            if (result is NetworkResult.Success) {
                log("customer set successfully")
            } else if (result is NetworkResult.Error) {
                result.logError()
            }
        }
    }
}
