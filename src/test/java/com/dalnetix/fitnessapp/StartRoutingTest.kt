/*
 * Checks which first screen MainActivity routes to. Each case starts the app through start() with
 * onboarding and purchase flags and waits for the routed fragment with await. Where the start
 * screen or the paywall should hold, it then asserts that ContentFragment is not shown.
 */
package com.dalnetix.fitnessapp

import app.settings.UserSettings
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule

/** MainActivity routes the start by onboarding state and purchase (PurchaseObserver). */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun aNewUserSeesTheStartScreen() {
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java)
        assertNull(activity.shown(ContentFragment::class.java))
    }

    @Test
    fun anOnboardedUserWithoutAPurchaseWhoSawTheStartGetsThePaywall() {
        // Set before start() builds the activity, so the routing reads the flag on its first pass.
        UserSettings(RuntimeEnvironment.getApplication()).signInShowed = true
        val activity = start(onboarded = true, bought = false)
        activity.await(PayWallFragment::class.java)
        assertNull(activity.shown(ContentFragment::class.java))
    }

    /** The nutrition unlock alone is no premium access: the purchase check keeps the paywall. */
    @Test
    fun theNutritionUnlockAloneKeepsThePaywall() {
        UserSettings(RuntimeEnvironment.getApplication()).signInShowed = true
        val activity = start(onboarded = true, bought = false, nutrition = true)
        activity.await(PayWallFragment::class.java)
        // Gives the content up to three seconds to appear. runCatching swallows the timeout from
        // waitUntil, so the assertion below decides the result: the test fails only if content
        // showed up.
        runCatching { waitUntil(3_000) { activity.shown(ContentFragment::class.java) != null } }
        assertNull(activity.shown(ContentFragment::class.java))
    }

    @Test
    fun aBuyerWhoFinishedOnboardingGetsTheContent() {
        start(onboarded = true, bought = true).await(ContentFragment::class.java)
    }
}
