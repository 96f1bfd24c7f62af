package com.dalnetix.fitnessapp

import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        runCatching { waitUntil(3_000) { activity.shown(ContentFragment::class.java) != null } }
        assertNull(activity.shown(ContentFragment::class.java))
    }

    @Test
    fun aBuyerWhoFinishedOnboardingGetsTheContent() {
        start(onboarded = true, bought = true).await(ContentFragment::class.java)
    }

    /** Bought on the paywall (acknowledged and reported), then started again in the same process: the content again. */
    @Test
    fun aPurchaseOnThePaywallOpensTheContentAtTheNextStartToo() {
        UserSettings(RuntimeEnvironment.getApplication()).signInShowed = true
        val activity = start(onboarded = true, bought = false)
        val paywall = activity.await(PayWallFragment::class.java)
        waitUntil { paywall.binding.sub2.textPriceFull.text.isNotEmpty() }
        BillingClient.setTestPurchase(RuntimeEnvironment.getApplication(), "fitness_3_months")
        paywall.binding.btnContinue.tap()
        activity.await(ContentFragment::class.java)
        waitUntil { backend.server.received("POST app-watcher/").isNotEmpty() }
        activity.finish()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().await(ContentFragment::class.java)
    }
}
