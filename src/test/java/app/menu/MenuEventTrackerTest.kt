/*
 * Checks that a tap on a known tab sends its Adjust event token, and that a tap on an unknown tab
 * sends nothing.
 */
package app.menu

import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuEventTrackerTest {

    @Test
    fun tabTapReachesAdjustWithItsTokenAndUnknownTabSendsNothing() {
        val tracker = MenuEventTracker(RuntimeEnvironment.getApplication().resources)
        // Taking the count first and then dropping that many leaves only the events this test
        // sent, even if earlier code tracked some.
        val before = Adjust.getTrackedEvents().size
        tracker.trackTab("DietsContainer")
        tracker.trackTab("Unknown")
        val sent = Adjust.getTrackedEvents().drop(before)
        assertEquals(listOf("menu_diets_tap"), sent.map { it.eventToken })
    }
}
