/*
 * Base for paywall screens that reads the screen's config value and starts a Google Play Billing
 * purchase for a chosen SKU. Once the view exists, onViewCreated looks up the config value in the
 * payment view model's tracker, keyed by the fragment tag, and stores it in json. Subclasses then
 * call launchBillingFlow, which records the SKU on the billing interactor, starts the flow through
 * the payment view model and turns some failure codes into a snackbar. Reading json or
 * requireJsonValue before onViewCreated has run throws, because the property is lateinit.
 */
package com.dalnetix.fitnessapp.ui.payments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import remotesync.RemoteDataSyncModule
import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.google.android.material.snackbar.Snackbar
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import app.listeners.ConfigValue
import app.tracking.Tracker

/**
 * Subclasses supply their layout, which is passed on to the generated base class.
 */
abstract class BasePayWallFragment(@LayoutRes layoutId: Int) : Hilt_BasePayWallFragment(layoutId) {

    lateinit var tracker: Tracker
    lateinit var userSettings: UserSettings
    lateinit var remoteDataSync: RemoteDataSyncModule

    /**
     * Both view models are scoped to this fragment, so each paywall instance gets its own.
     */
    val contentViewModel by viewModels<ContentViewModel>()
    val paymentViewModel by viewModels<PaymentViewModel>()

    /** The lazy behind [contentViewModel]'s kind, as PayWallFragment reads it. */
    val contentViewModelStore = viewModels<ContentViewModel>()

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var json: ConfigValue

    /** The screen's config value ([json]), as the other paywalls read it. */
    fun requireJsonValue(): ConfigValue = json

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be added with a tag, because tag!! throws NullPointerException when it
        // is null.
        json = paymentViewModel.tracker.getValueFor(tag!!)
    }

    /**
     * Функция для вывода на экран диалога подписок, необходим SKU созданный в
     * Google Play
     */
    fun launchBillingFlow(skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // The interactor records the SKU before the flow starts, so it stays set even when the
        // launch below fails.
        paymentViewModel.billingInteractor.selectedSkuDetails = skuDetails

        val billingResult = paymentViewModel.subscriptionState(requireActivity(), billingFlowParams)
        // Only SERVICE_TIMEOUT and SERVICE_DISCONNECTED show the connection error. Codes not
        // listed here, such as ERROR or DEVELOPER_ERROR, show the unexpected-error snackbar. The
        // remaining listed codes, including OK and USER_CANCELED, show nothing.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {}
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {}
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                val snackBar =
                    Snackbar.make(requireView(), R.string.error_connection, Snackbar.LENGTH_SHORT)

                snackBar.show()
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {}
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                val snackBar =
                    Snackbar.make(requireView(), R.string.error_connection, Snackbar.LENGTH_SHORT)
                snackBar.show()
            }
            else -> {
                val snackBar =
                    Snackbar.make(requireView(), R.string.error_unexpected, Snackbar.LENGTH_SHORT)
                snackBar.show()
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the host activity is not MainActivity. The same holds
     * for hideMainNavigation.
     */
    protected fun showMainNavigation() =
        (requireActivity() as? MainActivity)?.showMainNavigation(false)

    protected fun hideMainNavigation() =
        (requireActivity() as? MainActivity)?.hideMainNavigation(false)
}
