/*
 * Click action that logs the cancel-tap account event only when the URI equals the album constant
 * exactly; any other URI does nothing.
 */
package app.streaming.ui

import app.analytics.trackEvent
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment

class AlbumClickTracker(
    val uri: String,
    val fragment: StreamingFragment
) : () -> Unit {

    override fun invoke() {
        if (uri == SPOTIFY_ALBUM) {
            fragment.accountEventsTracker.cancelTap.trackEvent()
        }
    }

    private companion object {
        const val SPOTIFY_ALBUM = "spotify:album"
    }
}
