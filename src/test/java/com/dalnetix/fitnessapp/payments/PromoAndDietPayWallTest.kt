/*
 * Drives the promo paywall and the diet paywall on MainActivity. The promo opens from the
 * "ACTION_SHORTCUT" intent, and its countdown runs from UserSettings.promoStartTime. The diet
 * paywall opens when the diets tab is selected without the nutrition unlock. tapDiets reaches the
 * content and selects the tab. buy waits for a paywall's content, sets the nutrition_unlock test
 * purchase and taps Continue. Each purchase must end on the expected screen.
 */
package com.dalnetix.fitnessapp.payments

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.binding.ActivityPaywallBinding
import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.waitUntil
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.diets.DietsContainer
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule

/** The promo paywall (countdown, offers, buy) and the diet paywall's unlock. */
@RunWith(RobolectricTestRunner::class)
class PromoAndDietPayWallTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun thePromoShortcutShowsTheCountdownFromItsStartAndTheOffer() {
        val app = RuntimeEnvironment.getApplication()
        UserSettings(app).isOnBoardingFinished = true
        // The countdown started 125 s ago: 900 − 125 = 775 s are left, which is 12 min 55 s, so
        // the minutes field reads "12".
        UserSettings(app).promoStartTime = System.currentTimeMillis() - 125_000
        // The action is passed as the launch intent, as it would be from the shortcut.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent("ACTION_SHORTCUT")).setup().get()
        val promo = activity.await(PromoFragment::class.java)
        // PROMO.countdownTimeInSeconds 900, started 125 s ago
        assertEquals("12", promo.binding.timer.textMinutesValue.text.toString())
        val offer = promo.binding.firstOffer
        // The offer's price loads asynchronously, so the checks wait for it.
        waitUntil { (offer.textSumNow as TextView).text.isNotEmpty() }
        assertTrue(listOf(promo.binding.timer.textMinutesValue, offer.textSumNow, promo.binding.secondOffer.textSumNow).all { (it as View).seen() })
        // Set before Continue, so the promo's purchase succeeds and leads to the content.
        BillingClient.setTestPurchase(app, "fitness_12_months")
        promo.binding.bottomLayout.continueButton.tap()
        activity.await(ContentFragment::class.java)
    }

    /** Started from the promo shortcut the promo is the first screen: Back leaves the app instead of showing a blank screen. */
    @Test
    fun backOnThePromoFromTheShortcutLeavesTheApp() {
        UserSettings(RuntimeEnvironment.getApplication()).isOnBoardingFinished = true
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent("ACTION_SHORTCUT")).setup().get()
        activity.await(PromoFragment::class.java)
        // The dispatcher runs Back as the system would, and the activity must then be finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.isFinishing }
    }

    /** Diets without the nutrition unlock open the diet paywall (the tab stays); its purchase opens the diets tab. */
    @Test
    fun theDietsTabOpensTheDietPaywallAndItsPurchaseTheDiets() {
        val (activity, content) = tapDiets()
        val paywall = activity.await(DietPayWallFragment::class.java)
        // The diets tap opens the paywall over the plan tab, and the selected item stays nav_plan.
        assertEquals(R.id.nav_plan, content.binding.bottomNavigation.selectedItemId)
        buy(paywall.binding)
        activity.await(DietsContainer::class.java)
        // After the purchase the diet paywall is gone.
        assertNull(activity.shown(DietPayWallFragment::class.java))
    }

    @Test
    fun theDietPaywallsCloseOffersThePromoAtItsDiscountAndItsPurchaseOpensTheDiets() {
        val (activity, _) = tapDiets()
        val paywall = activity.await(DietPayWallFragment::class.java).requireView()
        assertTrue(paywall.findViewById<View>(R.id.tv_close_label).seen())
        // Closing the diet paywall replaces it with the promo variant.
        paywall.findViewById<View>(R.id.btnClose).tap()
        val promo = activity.await(DietPayWallPromoFragment::class.java)
        assertNull(activity.shown(DietPayWallFragment::class.java))
        // The promo variant shows the discount label "50% off".
        assertEquals("50% off", promo.binding.saleLabel.text.toString())
        buy(promo.binding)
        activity.await(DietsContainer::class.java)
    }

    private fun tapDiets(): Pair<MainActivity, ContentFragment> {
        val activity = start()
        val content = activity.await(ContentFragment::class.java)
        // The content prepares billing for nutrition 1.5 s after it opens (a paywall opened before it misses the purchase).
        waitUntil { content.viewModel.billingInteractor.fromNutrition }
        // Setting selectedItemId selects the diets item as a tap would.
        content.binding.bottomNavigation.selectedItemId = R.id.nav_diets
        return activity to content
    }

    private fun buy(paywall: ActivityPaywallBinding) {
        // Both diet paywalls share ActivityPaywallBinding. Waiting for the third benefit text lets
        // the screen fill in before the purchase is set and Continue is tapped.
        waitUntil { paywall.benefitThree.text.isNotEmpty() }
        BillingClient.setTestPurchase(RuntimeEnvironment.getApplication(), "nutrition_unlock")
        paywall.continueButton.tap()
    }
}
