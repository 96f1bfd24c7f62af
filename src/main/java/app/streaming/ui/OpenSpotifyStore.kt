/*
 * Click action that leads the user to the store page of the fixed music app package, and only when
 * the given package name matches it exactly; any other name does nothing. It logs the install tap,
 * then tries the market details URI with that package as the id query parameter. If no activity
 * can handle that intent, the ActivityNotFoundException is caught and the same id is opened as an
 * https store listing.
 */
package app.streaming.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.analytics.trackEvent
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment

class OpenSpotifyStore(
    val packageName: String,
    val fragment: StreamingFragment
) : () -> Unit {

    override fun invoke() {
        if (packageName == "com.spotify.music") {
            fragment.accountEventsTracker.installTap.trackEvent()

            val host: Fragment = fragment
            try {
                // The id goes in as a query parameter through the URI builder, so the result reads
                // details?id= followed by the package name.
                val uri =
                    Uri.parse("market://details").buildUpon()
                        .appendQueryParameter("id", "com.spotify.music")
                        .build()
                host.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // no store app installed: fall back to the web listing
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                        .appendQueryParameter("id", "com.spotify.music")
                        .build()
                host.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }
}
