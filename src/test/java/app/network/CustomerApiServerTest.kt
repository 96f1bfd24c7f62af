package app.network

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.rest.models.customer.Customer
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.BackendServerRule

@RunWith(RobolectricTestRunner::class)
class CustomerApiServerTest {

    @get:Rule
    val backend = BackendServerRule()

    private val api = Retrofit.Builder()
        .baseUrl(RuntimeEnvironment.getApplication().getString(R.string.server_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(CustomerApi::class.java)

    @Test
    fun customerAndDeviceArriveAtTheServer() = runBlocking {
        val response = api.updateCustomer("c-1", Customer(locale = "en", purchased = false, nutrition_purchased = false, email = "a@b.c"))
        api.updateCustomerDevices("c-1", CustomerDevice(CustomerDevice.Device("d-1", "android")))
        assertEquals(200, response.code())
        val customer = backend.server.received("PUT api/v1/customers/c-1").single().asJsonObject
        assertEquals("a@b.c", customer["email"].asString)
        assertEquals("d-1", backend.server.received("PUT api/v1/customers/c-1/devices").single()
            .asJsonObject["device"].asJsonObject["id"].asString)
    }
}
