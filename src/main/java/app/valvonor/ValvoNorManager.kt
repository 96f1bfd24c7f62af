package app.valvonor

import app.settings.UserSettings
import com.dalnetix.fitnessapp.data.rest.models.customer.Customer
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerDevice
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerEvent
import com.dalnetix.fitnessapp.data.rest.models.customer.CustomerPushEvent
import customer.repo.CustomerRepository
import customer.repo.addDeviceCoroutine
import customer.repo.reportPushEventCoroutine
import customer.repo.sendEventCoroutine
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

/**
 * The customer record on the server: the customer, its devices, its events and push deliveries,
 * sent through CustomerRepository under the identifier kept in UserSettings. Each call returns at
 * once; the request runs in the repository's scope.
 */
class ValvoNorManager(
    private val settings: UserSettings,
    private val repository: CustomerRepository,
    private val hasPremium: () -> Boolean = { false },
    private val hasNutrition: () -> Boolean = { false }
) {
    /**
     * Made once, on first use, and kept in UserSettings.
     */
    val identifier: String
        get() = settings.identifier.ifEmpty { UUID.randomUUID().toString().also { settings.identifier = it } }

    fun syncCustomer() {
        repository.sendCustomer(
            identifier,
            Customer(
                locale = Locale.getDefault().language,
                purchased = hasPremium(),
                nutrition_purchased = hasNutrition(),
                email = settings.email.ifEmpty { null }
            )
        )
    }

    fun sendEvent(name: String) {
        val id = identifier
        repository.scope.launch { sendEventCoroutine(repository, id, CustomerEvent(name)) }
    }

    fun addDevice(token: String) {
        val id = identifier
        repository.scope.launch {
            addDeviceCoroutine(repository, id, CustomerDevice(CustomerDevice.Device(token, "android")))
        }
    }

    fun reportPushEvent(deliveryId: String, deliveryToken: String, event: String) {
        val pushEvent = CustomerPushEvent(deliveryId, event, deliveryToken, System.currentTimeMillis() / 1000)
        repository.scope.launch { reportPushEventCoroutine(repository, pushEvent) }
    }

    fun reportProgramStart() = sendEvent("program_start")
}
