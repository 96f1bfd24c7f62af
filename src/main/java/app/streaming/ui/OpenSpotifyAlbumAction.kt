/*
 * Click action that opens the given URI with an ACTION_VIEW intent from the fragment. It first
 * logs the open tap, but only for the exact album constant, and then refreshes the fragment's
 * connection state. The intent carries this app's package as an android-app referrer URI.
 */
package app.streaming.ui

import android.content.Intent
import android.net.Uri
import app.analytics.trackEvent
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment

class OpenSpotifyAlbumAction(
    val uri: String,
    val fragment: StreamingFragment
) : () -> Unit {

    override fun invoke() {
        if (uri == SPOTIFY_ALBUM) {
            fragment.accountEventsTracker.openTap.trackEvent()
        }
        fragment.refreshConnectionState()
        fragment.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                putExtra(
                    Intent.EXTRA_REFERRER,
                    Uri.parse("android-app://${fragment.context?.packageName}")
                )
            }
        )
    }

    private companion object {
        const val SPOTIFY_ALBUM = "spotify:album"
    }
}
