package com.dalnetix.fitnessapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.activity.BaseInjectActivity
import app.activity.PurchaseObserver
import app.listeners.ConfigValue
import app.settings.UserSettings
import billing.PurchaseState
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.onboarding.container.ContainerFragment
import com.dalnetix.fitnessapp.ui.onboarding.signin.CreateAccountFragment
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment
import javax.inject.Inject

/**
 * The app's one activity: its layout holds main_container, where the screens are shown.
 * PurchaseObserver routes the start (start screen, a paywall or the content) from the purchase state.
 */
class MainActivity : BaseInjectActivity() {

    @Inject
    lateinit var settings: UserSettings

    /** The activity's view model (settings, remote config, billing). */
    val container: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    /** The PAY_WALL_SETTINGS remote config value. */
    lateinit var payWallSettings: ConfigValue

    /** Run after each routing: opens what the start intent asks for (a push's "place"). */
    val startupCheck = StartupCheck { handlePlace(intent) }

    fun interface StartupCheck {
        fun check()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        payWallSettings = container.loadTemplate("PAY_WALL_SETTINGS")
        if (savedInstanceState != null) return
        // A later start in this process finds the state an earlier screen left (acknowledged, or
        // cleared by a diet paywall): a premium user routes as purchased.
        if (container.isPremium()) container.billingInteractor.purchaseState.value = PurchaseState.PURCHASED
        container.billingInteractor.purchaseState.observe(this, PurchaseObserver(this, 1))
        val fetchObserver = when {
            isPromoIntent(intent) -> container.purchaseObserver
            !settings.isOnBoardingFinished -> container.onboardObserver
            else -> container.resetObserver
        }
        container.configDefaults.fetchComplete.observe(this, fetchObserver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!tryShowPromoPayWall(container.isPremium())) handlePlace(intent)
    }

    private fun isPromoIntent(intent: Intent?) = intent?.action == "ACTION_SHORTCUT"

    /** A push message's "place" names a paywall by the ids ItemNavigationHandler uses: "promo" or "triple" (not again over the routed paywall). */
    private fun handlePlace(intent: Intent?) {
        val place = intent?.getStringExtra("place") ?: return
        intent.removeExtra("place")
        when (place.lowercase()) {
            "triple" -> if (!container.isPremium() && supportFragmentManager.apply { executePendingTransactions() }.findFragmentByTag("PAY_WALL") == null) openPaywall(false)
            "promo" -> if (!container.isPremium()) openPromoPaywall()
        }
    }

    /**
     * Shows the promo paywall when the promo shortcut started the activity; false otherwise. As the
     * first screen it takes no back-stack entry (Back leaves the app, not a blank screen).
     */
    fun tryShowPromoPayWall(premium: Boolean): Boolean {
        if (premium || !isPromoIntent(intent)) return false
        intent.action = null
        show(PromoFragment::class.java, "PROMO", supportFragmentManager.findFragmentById(R.id.main_container) != null)
        return true
    }

    /** The special offer is a card of the plan screen (PlanFragment, per SPECIAL_OFFER): none to show here. */
    fun tryShowSpecialOffer(premium: Boolean) = false

    private fun show(fragment: Class<out Fragment>, tag: String?, back: Boolean, animate: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
        if (animate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        if (back) transaction.add(R.id.main_container, fragment, null, tag).addToBackStack(tag)
        else transaction.replace(R.id.main_container, fragment, null, tag)
        transaction.commit()
    }

    /** Onboarding opens with the offer to create an account (it goes on with continueOnBoarding), unless signed in. */
    fun startOnboarding() =
        if (settings.isSyncEnabled()) continueOnBoarding() else show(CreateAccountFragment::class.java, null, false)

    fun resumeOnboarding() = show(ContainerFragment::class.java, null, false)

    fun continueOnBoarding() = show(ContainerFragment::class.java, null, false)

    /** The last onboarding step is done: the paywall follows unless the user is premium. */
    fun finishOnboarding() {
        settings.isOnBoardingFinished = true
        container.configDefaults.fetchComplete.removeObserver(container.onboardObserver)
        if (container.isPremium()) showMainNavigation() else openPaywall(true)
    }

    /** After sign-in (or its skip) the purchase check routes as finishOnboarding does: the content if premium, else the paywall. */
    fun openMainScreen() = if (container.isPremium()) showMainNavigation() else {
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        openPaywall(true)
    }

    /** The content (main navigation) in place of the current screen. */
    @JvmOverloads
    fun showMainNavigation(animate: Boolean = true) {
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(ContentFragment::class.java, MAIN_TAG, false, animate)
    }

    /** Takes the content (main navigation) away, if shown. */
    fun hideMainNavigation(animate: Boolean) {
        val main = supportFragmentManager.findFragmentByTag(MAIN_TAG) ?: return
        val transaction = supportFragmentManager.beginTransaction()
        if (animate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.remove(main).commit()
    }

    /** The paywall of PAY_WALL.listType; from onboarding it replaces the screen, else it opens over it. */
    fun openPaywall(fromOnBoarding: Boolean) {
        // Over the content the purchase is the paywall's own, not the nutrition flow the content marks.
        if (!fromOnBoarding) container.resetHandler(true)
        val type = container.configDefaults.getValueFor("PAY_WALL").getString("listType")
        show(if (type == "2") PayWall2Fragment::class.java else PayWallFragment::class.java, "PAY_WALL", !fromOnBoarding)
    }

    fun openPromoPaywall() = show(PromoFragment::class.java, "PROMO", true)

    /** Sign-in over the current screen; the tag tells SignInFragment where it came from. */
    fun startSignIn(from: String) = show(SignInFragment::class.java, from, true)

    companion object {
        @JvmField
        var flags = 0

        const val MAIN_TAG = "MAIN"

        /** Opens sign-in, as the start screens' "log in" buttons do. */
        @JvmStatic
        @JvmOverloads
        fun openLogin(activity: MainActivity, from: String? = null, mask: Int = 0) =
            activity.show(SignInFragment::class.java, from, true)
    }
}
