/*
 * Dialog callback that only records the dismiss-log-out analytics event through the fragment's
 * tracker.
 */
package com.dalnetix.fitnessapp.ui.content.account

import app.analytics.trackEvent

class DismissLogOutHandler(
    val fragment: AccountFragment
) : () -> Unit {
    override fun invoke() {
        trackEvent(fragment.signInTracker.dismissLogOutEvent.value)
    }
}
