/*
 * Signs the user out from the dialog. It logs the event, signs out of Google, stores a signed-out
 * key, and then redraws the buttons so log-in shows.
 */
package com.dalnetix.fitnessapp.ui.content.account

import app.analytics.trackEvent
import databinding.FragmentAccountBinding

class SignOutClickHandler(
    val fragment: AccountFragment,
    val binding: FragmentAccountBinding
) : () -> Unit {
    override fun invoke() {
        trackEvent(fragment.signInTracker.signOutEvent.value)
        fragment.googleSignInClient.signOut()
        fragment.preferences.userKey2 = "U4i2p9w5d1"
        fragment.updateLoginButtons(binding)
    }
}
