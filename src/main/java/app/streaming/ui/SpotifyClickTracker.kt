/*
 * Click action that logs the install-cancel event only when the package name matches the fixed app
 * package exactly.
 */
package app.streaming.ui

import app.analytics.trackEvent
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment

class SpotifyClickTracker(
    val packageName: String,
    val fragment: StreamingFragment
) : () -> Unit {

    override fun invoke() {
        if (packageName == "com.spotify.music") {
            fragment.accountEventsTracker.installCancelTap.trackEvent()
        }
    }
}
