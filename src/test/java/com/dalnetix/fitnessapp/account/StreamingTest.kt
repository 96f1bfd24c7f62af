/*
 * Walks the streaming screen reached from the Account tab. While the music app is missing, Connect
 * opens a dialog whose positive button starts a store page. Once the package is installed in the
 * shadow package manager, the same button starts the app itself. Only the second path sets the
 * connected flag in UserSettings and turns the button into Disconnect. That button's bottom sheet
 * then clears the flag again.
 */
package com.dalnetix.fitnessapp.account

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment
import com.dalnetix.fitnessapp.ui.content.account.streaming.connect_dialog.ConnectDialogFragment
import com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog.DisconnectBottomSheetFragment
import com.dalnetix.fitnessapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreamingTest {
    @get:Rule val backend = stubserver.BackendServerRule()

    @Test
    fun connectOpensTheStoreThenTheInstalledMusicAppAndDisconnectClearsTheFlag() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, account) = openAccount()
        account.binding.clStreaming.clAccountField.tap()
        val streaming = activity.await(StreamingFragment::class.java).requireView()
        val settings = UserSettings(app)

        streaming.findViewById<View>(R.id.button_connect).tap()
        activity.await(ConnectDialogFragment::class.java).requireView().findViewById<View>(R.id.mbPositive).tap()
        // nextStartedActivity takes the recorded intent off the queue, so each check reads only
        // the start caused by the latest tap.
        assertEquals("market://details?id=com.spotify.music", shadowOf(activity).nextStartedActivity.dataString)
        // Opening the store page does not count as connected.
        assertFalse(settings.isSpotifyConnected)

        // Installing the package into Robolectric's package manager sends the same Connect tap
        // down the installed-app path.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.spotify.music" })
        streaming.tap(R.id.button_connect)
        // The second tap shows a new dialog. Waiting until it is resumed keeps the next tap off a
        // dialog that is not ready.
        waitUntil { activity.await(ConnectDialogFragment::class.java).isResumed }
        activity.await(ConnectDialogFragment::class.java).requireView().tap(R.id.mbPositive)
        assertEquals("spotify:album", shadowOf(activity).nextStartedActivity.dataString)
        // Only launching the installed app sets the flag, and the button text switches to the
        // disconnect string.
        assertTrue(settings.isSpotifyConnected)
        assertEquals(activity.getString(R.string.streaming_disconnect), streaming.findViewById<TextView>(R.id.button_connect).text.toString())

        streaming.findViewById<View>(R.id.button_connect).tap()
        val disconnect = activity.await(DisconnectBottomSheetFragment::class.java).requireView()
        snap(disconnect, "streaming-disconnect")
        disconnect.findViewById<View>(R.id.mbDisconnect).tap()
        // Disconnect clears the flag without waiting, so the assertions run straight after the
        // tap.
        assertFalse(settings.isSpotifyConnected)
        assertEquals(activity.getString(R.string.streaming_connect), streaming.findViewById<TextView>(R.id.button_connect).text.toString())
        streaming.findViewById<View>(R.id.iv_back).tap()
        // Back from the streaming screen returns to the Account tab with its streaming row seen
        // again.
        assertTrue(activity.await(AccountFragment::class.java).binding.clStreaming.clAccountField.seen())
    }
}
