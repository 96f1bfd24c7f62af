/*
 * Checks that the manager's customer sync, event and device calls each reach the stub backend
 * under the identifier stored in the user settings.
 */
package app.valvonor

import app.data.DataModule
import app.settings.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dalnetix.fitnessapp.received
import stubserver.BackendServerRule

@RunWith(RobolectricTestRunner::class)
class ValvoNorManagerTest {

    @get:Rule
    val backend = BackendServerRule()


    @Test
    fun customerEventAndDeviceArriveUnderTheStoredIdentifier() {
        val app = RuntimeEnvironment.getApplication()
        val settings = UserSettings(app)
        // The email is set before the manager is built from these settings, and it is expected
        // back in the customer body.
        settings.email = "runner@example.com"
        val manager = DataModule(app, settings).valvoNorManager

        manager.syncCustomer()
        manager.sendEvent("goal_keep_fit")
        manager.addDevice("token-1")

        val id = settings.identifier
        // received gives the JSON bodies the stub got for one method and path, and single also
        // asserts that the request came exactly once.
        val customer = backend.received("PUT api/v1/customers/$id").single().asJsonObject
        assertEquals("runner@example.com", customer["email"].asString)
        // Nothing in this test buys anything, so purchased is expected to be false.
        assertEquals(false, customer["purchased"].asBoolean)
        assertEquals("goal_keep_fit", backend.received("POST api/v1/customers/$id/events").single().asJsonObject["name"].asString)
        assertEquals("token-1", backend.received("PUT api/v1/customers/$id/devices").single()
            .asJsonObject["device"].asJsonObject["id"].asString)
    }
}
