/*
 * Starts the app a second time as a new App on the same base context, then launches MainActivity.
 * It checks the activity's main container and that the activity shares the app's preferences. It
 * also checks that the first-launch event came only from the first start.
 */
package com.dalnetix.fitnessapp

import android.content.Context
import android.content.ContextWrapper
import com.adjust.sdk.Adjust
import com.dalnetix.fitnessapp.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun mainActivityStartsOnTheInjectedSettingsAndTheFirstLaunchIsSentOnceOverTwoStarts() {
        // Events before this count came from the framework's first start. Events after it come
        // from the second start and the activity.
        val before = Adjust.getTrackedEvents().size
        val app = RuntimeEnvironment.getApplication() as App
        // The framework started the app once; a second start is a new App on the same storage.
        val second = App()
        // attachBaseContext is protected, so reflection attaches the first app's base context and
        // gives the second App the same storage.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(second, app.baseContext)
        second.onCreate()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertNotNull(activity.findViewById(R.id.main_container))
        assertSame(app.preferences, activity.settings)
        val tokens = Adjust.getTrackedEvents().map { it.eventToken }
        assertEquals(listOf("global_app_launch", "global_first_launch"), tokens.take(before).takeLast(2))
        assertEquals(listOf("global_app_launch"), tokens.drop(before))
    }
}
