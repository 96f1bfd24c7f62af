/*
 * Checks how RemoteConfigDefaults merges a fetched START value with the shipped defaults, one
 * field at a time.
 */
package app.listeners

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {

    @After
    fun clearFetched() {
        // Emptying and activating the fetched values keeps this test's START from reaching later
        // tests through the shared instance.
        FirebaseRemoteConfig.getInstance().setFetched(emptyMap())
        FirebaseRemoteConfig.getInstance().activate()
    }

    @Test
    fun activatedFieldsWinAndEmptyOrMissingOnesFallBackToTheShippedDefaults() {
        // The subtitle is set, the title is empty and the button is left out, which covers the
        // three cases asserted below.
        FirebaseRemoteConfig.getInstance().setFetched(mapOf("START" to """{"subtitle":"Fetched","title":""}"""))
        val config = RemoteConfigDefaults(readConfigDefaults(RuntimeEnvironment.getApplication()))

        val start = config.getValueFor("START")
        assertEquals("Fetched", start.getString("subtitle"))
        assertEquals("Your personal fitness plan", start.getString("title"))
        assertEquals("Start", start.getString("button"))
    }
}
