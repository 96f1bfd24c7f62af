/*
 * Covers each paywall an onboarded, unpaid user can reach: the default plans, listType 2, the
 * alternative one, and the paywall reached from onboarding. Prices come from the test
 * BillingClient. A purchase exists only after BillingClient.setTestPurchase, so a Continue tap
 * without one must leave the user on the paywall. setFetched overrides one remote config key
 * before start() builds the activity, and defaultConfig resets all keys after every test.
 */
package com.dalnetix.fitnessapp.payments

import android.os.Looper
import com.dalnetix.fitnessapp.ui.payments.alternative.PayWallAlternative
import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.pictureUrl
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.waitUntil
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import android.webkit.WebView
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import com.dalnetix.fitnessapp.ui.MainActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServerRule
import java.util.concurrent.TimeUnit

/** The paywall from the start (an onboarded user without a purchase): plans and prices, select, buy. */
@RunWith(RobolectricTestRunner::class)
class PayWallTest {

    @get:Rule
    val backend = BackendServerRule()

    @Before
    fun sawTheStart() {
        // Set before any activity starts, so every test begins as a user who has already seen
        // sign-in.
        UserSettings(RuntimeEnvironment.getApplication()).signInShowed = true
    }

    @After
    fun defaultConfig() {
        // An empty fetch, once activated, takes every key back to its default for the next test,
        // even after a failure.
        FirebaseRemoteConfig.getInstance().setFetched(emptyMap())
        FirebaseRemoteConfig.getInstance().activate()
    }

    /** Activates the shipped default of [key] with each name of [values] set to its value. */
    private fun setFetched(key: String, vararg values: Pair<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        // The bundled defaults must hold [key] as a JSON object, or getJSONObject throws.
        val defaults = JSONObject(app.resources.openRawResource(com.dalnetix.fitnessapp.R.raw.remote_config_defaults).reader().readText())
        // put replaces or adds each named field; for example "listType" to "2" replaces the
        // default listType and leaves the other fields as shipped.
        val value = defaults.getJSONObject(key).apply { values.forEach { put(it.first, it.second) } }
        // The whole object is stored as one string value under [key], which is how the app reads
        // these config entries.
        FirebaseRemoteConfig.getInstance().setFetched(mapOf(key to value.toString()))
        FirebaseRemoteConfig.getInstance().activate()
    }

    @Test
    fun showsThePlansSelectsAndBuysButStaysUnpaid() {
        val activity = start(onboarded = true, bought = false)
        val paywall = activity.await(PayWallFragment::class.java)
        val b = paywall.binding
        // Prices load asynchronously, so the checks wait for the third plan's price text.
        waitUntil { b.sub3.textPriceFull.text.isNotEmpty() }
        snap(b.root, "paywall")
        assertTrue(paywall.top.titleTextView.seen() && b.sub1Bg.seen() && b.sub3Bg.seen())
        assertEquals("12 months", b.sub3.textPeriod.text.toString())
        assertEquals(true, b.sub3.textPriceFull.text.contains("39.99 US$"))
        // The middle plan starts selected. Tapping the third tile selects index 2, and Continue
        // then asks billing for fitness_12_months, the 12-month plan shown on sub3.
        assertEquals(1, paywall.selectedIndex)
        b.sub3Bg.tap()
        assertEquals(2, paywall.selectedIndex)
        b.btnContinue.tap()
        assertEquals("fitness_12_months", paywall.paymentViewModel.billingInteractor.skuDetails?.sku)
        // Three seconds of looper time let any delayed navigation run; with no test purchase the
        // content must still not be shown.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNull(activity.shown(ContentFragment::class.java))
    }

    @Test
    fun aPurchaseSetByTheTestGoesOnToTheContentAlsoAtTheNextStart() {
        val activity = start(onboarded = true, bought = false)
        val paywall = activity.await(PayWallFragment::class.java)
        waitUntil { paywall.binding.sub3.textPriceFull.text.isNotEmpty() }
        // The test purchase is set before Continue, so the billing flow returns fitness_3_months.
        BillingClient.setTestPurchase(RuntimeEnvironment.getApplication(), "fitness_3_months")
        paywall.binding.btnContinue.tap()
        activity.await(ContentFragment::class.java)
        // The acknowledged purchase is reported to the server.
        waitUntil { backend.server.received("POST app-watcher/").isNotEmpty() }
        // Exactly one report must reach app-watcher, and its event is the product id.
        assertEquals("fitness_3_months", backend.server.received("POST app-watcher/").single().asJsonObject["event"].asString)
        // Started again in the same process, the purchase acknowledged: the content again.
        activity.finish()
        // A new MainActivity in the same process must reach the content again, so the purchase
        // outlives the first activity.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().await(ContentFragment::class.java)
    }

    @Test
    fun privacyOpensItsDocument() {
        val activity = start(onboarded = true, bought = false)
        activity.await(PayWallFragment::class.java).binding.tvPrivacy.tap()
        val document = activity.await(DocumentFragment::class.java)
        // The fragment's tag is the PRIVACY_POLICY constant, which tells which document opened.
        assertEquals(DocumentFragment.PRIVACY_POLICY, document.tag)
        snap(document.requireView(), "paywall-privacy")
        // the page's area fills the screen below the title (the WebView itself draws nothing under Robolectric)
        val page = document.requireView().findViewById<WebView>(R.id.web_view).parent as View
        assertTrue(document.requireView().findViewById<View>(R.id.textFeedback).seen() && page.seen())
        // More than half the document's height, which is the check that the page area fills the
        // screen.
        assertTrue(page.height > document.requireView().height / 2)
        // its back arrow is seen and goes back to the paywall
        document.requireView().findViewById<View>(R.id.imageFeedback).tap()
        waitUntil { activity.shown(DocumentFragment::class.java) == null }
    }

    /** PAY_WALL.listType 2: the styled tiles, each with its own plan's price. */
    @Test
    fun listTypeTwoShowsTheSecondPaywallWithEachPlansPrice() {
        // listType 2 selects PayWall2Fragment, and url gives the top image something to load.
        setFetched("PAY_WALL", "listType" to "2", "url" to pictureUrl())
        val paywall = start(onboarded = true, bought = false).await(PayWall2Fragment::class.java)
        waitUntil { paywall.binding.sub3.title.text.isNotEmpty() }
        snap(paywall.binding.root, "paywall-2")
        assertTrue(paywall.top.titleTextView.seen() && paywall.binding.sub3.root.seen() && paywall.binding.btnContinue.seen())
        // The second tile is the 3-month plan at 19.99 and the third the plan at 39.99.
        assertEquals("3 months", paywall.binding.sub2.title.text.toString())
        assertEquals(true, paywall.binding.sub2.priceLabel.text.contains("19.99"))
        assertEquals(true, paywall.binding.sub3.priceLabel.text.contains("39.99"))
        // the configured image shows above the (idle) video view
        waitUntil { paywall.top.imageView.drawable != null }
        assertTrue(paywall.top.imageView.seen())
    }

    /** PAY_WALL's image shows above the (idle) video view. */
    @Test
    fun theConfiguredImageShows() {
        setFetched("PAY_WALL", "url" to pictureUrl())
        val image = start(onboarded = true, bought = false).await(PayWallFragment::class.java).top.imageView
        waitUntil { image.drawable != null }
        assertTrue(image.seen())
    }

    /** PAY_WALL_SETTINGS.isAlternative: the alternative paywall with its texts and benefits; Continue buys its plan. */
    @Test
    fun isAlternativeShowsTheAlternativePaywallAndBuysItsPlan() {
        // isAlternative set to "true" makes the start show PayWallAlternative instead of the
        // default paywall.
        setFetched("PAY_WALL_SETTINGS", "isAlternative" to "true")
        val activity = start(onboarded = true, bought = false)
        val paywall = activity.await(PayWallAlternative::class.java)
        assertEquals("Unlock your plan", paywall.binding.tvTitle.text.toString())
        // Three benefit rows in the list.
        assertEquals(3, paywall.binding.recyclerView.adapter!!.itemCount)
        snap(paywall.binding.root, "paywall-alternative")
        assertTrue(paywall.binding.tvTitle.seen() && paywall.binding.tvTryFree.seen() && paywall.binding.tvYearPrice.seen())
        // The plans must be loaded before Continue, or the tap has no plan to buy.
        waitUntil { paywall.skuDetails.isNotEmpty() }
        paywall.binding.pwBottom.continueButton.tap()
        assertEquals("fitness_12_months", paywall.paymentViewModel.billingInteractor.skuDetails?.sku)
        // The first Continue has no test purchase, so the content must not open; the same screen
        // then buys again with one and goes on.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNull(activity.shown(ContentFragment::class.java))
        BillingClient.setTestPurchase(RuntimeEnvironment.getApplication(), "fitness_12_months")
        paywall.binding.pwBottom.continueButton.tap()
        activity.await(ContentFragment::class.java)
    }

    /** From onboarding the paywall shows the plans (preloaded while onboarding ran). */
    @Test
    fun theOnboardingsPaywallShowsThePlans() {
        val activity = start(onboarded = false, bought = false)
        // The plans are preloaded while onboarding runs, so the paywall that follows it shows
        // them.
        activity.finishOnboarding()
        val paywall = activity.await(PayWallFragment::class.java)
        waitUntil { paywall.binding.sub1.textPriceFull.text.isNotEmpty() }
        // The first plan's price includes "9.99 US$".
        assertEquals(true, paywall.binding.sub1.textPriceFull.text.contains("9.99 US$"))
    }
}
