/*
 * Click handler that records the streaming tap event, then passes a new StreamingFragment to
 * replaceFragment under the "STREAMING" tag; each click makes a new fragment.
 */
package ui.account.actions

import android.view.View
import app.analytics.trackEvent
import app.util.replaceFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment

class StreamingClick(val fragment: AccountFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.run {
            eventsTracker.streamingTap.value.trackEvent()
            replaceFragment(StreamingFragment(), "STREAMING")
        }
    }

}
