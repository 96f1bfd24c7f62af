/*
 * Holds billing and promo state for the paywall screens, which reach it as paymentViewModel.
 * Subscription details load through a liveData builder that runs GetBillingDataCoroutine. The
 * promo start time is read from and written to UserSettings. The interactor's entry flags are
 * cleared when a diet paywall's view goes away.
 */
package com.dalnetix.fitnessapp.ui.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import billing.BillingInteractor
import billing.GetBillingDataCoroutine
import app.bundle.GradientConfig
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import kotlin.coroutines.EmptyCoroutineContext
import app.listeners.RemoteConfigDefaults
import app.settings.UserSettings

class PaymentViewModel(
    val settings: UserSettings,
    val tracker: RemoteConfigDefaults,
    defaults: Map<String, String>,
    val billingInteractor: BillingInteractor,
) : ViewModel() {

    val subscriptionState = billingInteractor.launchFlow

    /**
     * The builder starts the block when the LiveData gains an active observer and cancels it 5000
     * ms after the last observer leaves. Each call builds a new LiveData, so each call starts its
     * own load.
     */
    fun loadSubscriptions(params: GradientConfig): LiveData<SubsData> =
        liveData(EmptyCoroutineContext, timeoutInMs = 5000L, block = GetBillingDataCoroutine(billingInteractor, params))

    fun getPaywallDelay(): Long = settings.promoStartTime

    /** The promo's start time, as the promo paywall reads and sets it. */
    var paywallDelay: Long
        /**
         * Without these JvmName overrides, the property's JVM accessors would be getPaywallDelay
         * and setPaywallDelay, which clash with the explicit functions of the same signatures.
         */
        @JvmName("paywallDelay") get() = getPaywallDelay()
        @JvmName("paywallDelay") set(value) = setPaywallDelay(value)

    /**
     * Sets all three entry flags to false. The diet paywalls call this from onDestroyView, so no
     * entry flag stays set after their view is gone.
     */
    fun resetBillingState() {
        billingInteractor.fromOnBoard = false
        billingInteractor.fromPromo = false
        billingInteractor.fromNutrition = false
    }

    /** The plan tapped last on a paywall (its position). */
    var selectedProduct = 1

    fun selectProduct(product: Int) {
        selectedProduct = product
    }

    fun setPaywallDelay(delay: Long) {
        settings.promoStartTime = delay
    }
}
