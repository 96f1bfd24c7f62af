/*
 * Back handler, enabled when created, that sends each back press to trackBackAndNavigateBack, as
 * click kind 0 does.
 */
package app.streaming.ui

import app.backpress.BackPressedCallback
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment

class StreamingBackCallback(
    val fragment: StreamingFragment
) : BackPressedCallback(true) {

    override fun onBackPressed() {
        fragment.trackBackAndNavigateBack()
    }
}
