package com.dalnetix.fitnessapp.payments

import android.content.Intent
import android.widget.TextView
import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.waitUntil
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule

/** Job 8: the promo paywall (countdown, offers, buy) and the diet paywall's unlock. */
@RunWith(RobolectricTestRunner::class)
class PromoAndDietPayWallTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun thePromoShortcutShowsTheCountdownFromItsStartAndTheOffer() {
        val app = RuntimeEnvironment.getApplication()
        UserSettings(app).isOnBoardingFinished = true
        UserSettings(app).promoStartTime = System.currentTimeMillis() - 125_000
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent("ACTION_SHORTCUT")).setup().get()
        val promo = activity.await(PromoFragment::class.java)
        // PROMO.countdownTimeInSeconds 900, started 125 s ago
        assertEquals("12", promo.binding.timer.textMinutesValue.text.toString())
        val offer = promo.binding.firstOffer
        waitUntil { (offer.textSumNow as TextView).text.isNotEmpty() }
        BillingClient.setTestPurchase(app, "fitness_12_months")
        promo.binding.bottomLayout.continueButton.performClick()
        activity.await(ContentFragment::class.java)
    }

    /** Nothing in the app opens the diet paywall yet: it is opened where the content's result listener expects it. */
    @Test
    fun aDietUnlockBoughtOverTheContentOpensTheDietsTab() {
        val app = RuntimeEnvironment.getApplication()
        val activity = start(onboarded = true, bought = true)
        val content = activity.await(ContentFragment::class.java)
        waitUntil { content.viewModel.billingInteractor.fromNutrition }
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.main_container, DietPayWallFragment::class.java, null, "DIET_PAY_WALL")
            .addToBackStack(null).commit()
        val paywall = activity.await(DietPayWallFragment::class.java)
        waitUntil { paywall.binding.benefitThree.text.isNotEmpty() }
        BillingClient.setTestPurchase(app, "nutrition_unlock")
        paywall.binding.continueButton.performClick()
        waitUntil { content.binding.bottomNavigation.selectedItemId == R.id.nav_diets }
        assertNull(activity.shown(DietPayWallFragment::class.java))
    }
}
