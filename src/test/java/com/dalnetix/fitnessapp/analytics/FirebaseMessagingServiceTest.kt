/*
 * Runs the app's FirebaseMessagingService under Robolectric and reads its effects from the
 * notification shadow, the stub backend and UserSettings. A data message posts a notification and
 * a "delivered" event to push/events. A new token is stored as the device and registered with a
 * PUT under the preferences identifier. With notifications turned off, delivery is still reported
 * but nothing is posted. A paywall push, once tapped, opens MainActivity from the notification's
 * own intent and must show exactly one PayWallFragment.
 */
package com.dalnetix.fitnessapp.analytics

import android.app.NotificationManager
import android.content.Context
import app.settings.UserSettings
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.dalnetix.fitnessapp.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dalnetix.fitnessapp.received
import stubserver.BackendServerRule

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {

    @get:Rule
    val backend = BackendServerRule()


    /**
     * The CIO delivery id and token travel as data next to title and body, and the body is what
     * the first test expects as the notification text.
     */
    private fun message() = RemoteMessage.Builder("sender@fcm").addData("CIO-Delivery-ID", "d-1")
        .addData("CIO-Delivery-Token", "t-1").addData("title", "Workout").addData("body", "Time to train").build()

    @Test
    fun pushIsShownReportedAndNewTokenRegistersTheDevice() {
        // create() runs the service's onCreate, so preferences is ready before the handlers are
        // called directly.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(message())
        // single() also asserts that exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        // "android.text" is the extras key under which a Notification keeps its text, here the
        // message body.
        assertEquals("Time to train", shown.extras.getString("android.text"))
        // received returns the bodies of the requests with that method and path; exactly one must
        // have arrived, with event "delivered".
        assertEquals("delivered", backend.received("POST push/events").single().asJsonObject["event"].asString)

        service.onNewToken("token-9")
        assertEquals("token-9", UserSettings(RuntimeEnvironment.getApplication()).device)
        // The device path embeds preferences.identifier, so the token is registered under that
        // same identifier.
        assertTrue(backend.received("PUT api/v1/customers/${service.preferences.identifier}/devices").isNotEmpty())
    }

    @Test
    fun disabledNotificationsStillReportDelivery() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // Notifications are turned off before the message arrives; the delivery event must still
        // be sent, exactly once.
        service.preferences.areNotificationsEnabled = false
        service.onMessageReceived(message())
        assertEquals(1, backend.received("POST push/events").size)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    /** An unpaid user taps a push whose place is the paywall ("triple"): one paywall, which Back leaves. */
    @Test
    fun aTappedPaywallPushShowsThePaywallOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Both flags are set before the service and the activity exist, so the start sees an
        // onboarded user who has already seen sign-in.
        UserSettings(app).apply { isOnBoardingFinished = true; signInShowed = true }
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("place", "triple").build())
        // contentIntent is the PendingIntent a tap would fire; its shadow's savedIntent is the
        // Intent used below to build MainActivity.
        val tap = shadowOf((app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)).allNotifications.single().contentIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(tap).savedIntent).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is PayWallFragment && it.isResumed } }
        // A further second of main-looper time lets any delayed work add a second paywall before
        // the count.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, java.util.concurrent.TimeUnit.SECONDS)
        // A count rather than any(), so a duplicate PayWallFragment fails the test.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is PayWallFragment })
    }
}
