/*
 * Retrofit endpoints that send customer data, devices and events to the server, keyed by an
 * identifier placed in the URL path.
 */
package app.network

import com.dalnetix.fitnessapp.data.rest.models.customer.Customer
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerDevice
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerEvent
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerPushEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerApi {
    /**
     * Returns the raw Response, so the caller reads the status itself, and a non-2xx reply does
     * not throw here.
     */
    @PUT("api/v1/customers/{identifier}")
    suspend fun updateCustomer(
        @Path("identifier") identifier: String,
        @Body customer: Customer,
    ): Response<Void>

    @PUT("api/v1/customers/{identifier}/devices")
    suspend fun updateCustomerDevices(
        @Path("identifier") identifier: String,
        @Body device: CustomerDevice,
    )

    @POST("api/v1/customers/{identifier}/events")
    suspend fun postCustomerEvent(
        @Path("identifier") identifier: String,
        @Body customerEvent: CustomerEvent,
    )

    /**
     * Unlike the other calls, this path has no api/v1 prefix and takes no identifier.
     */
    @POST("push/events")
    suspend fun postPushEvent(@Body customerEvent: CustomerPushEvent)

}
