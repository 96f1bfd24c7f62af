/*
 * Tracks the user's Play Billing purchases and the subscription data the paywalls show. initialize
 * hooks a setup callback, then connects. That callback queries existing subscription and in-app
 * purchases and runs each through handlePurchase, which records SKUs, publishes PurchaseState and
 * acknowledges unacknowledged purchases. purchaseState merges three LiveData sources added by
 * initialize. getBillingData picks a product loader from the entry-point flags. hasPremiumAccess
 * and hasNutritionUnlock compare purchasedSkus with the remote-config nutritionUnlockList.
 */
package billing

import analytics.RevenueTracker
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.activity.AppUtils
import app.auth.LoadState
import app.libraries.MultiTypeHolder
import app.listeners.RemoteConfigDefaults
import billing.load_details.PayWallLoader
import billing.load_details.PreloadedDataParser
import billing.load_details.PromoLoader
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bundle.GradientConfig as LoadParams
import parsing.ListParser as JsonListParser

class BillingInteractor(
        private val billingClient: BillingClient,
        private val stateListener: BillingClientStateListener,
        val purchasesUpdatedListener: PurchaseUpdateListener,
        val paywallRepo: PayWallLoader,
        val onBoardRepo: PreloadedDataParser,
        val nutritionRepo: PromoLoader,
        private val billingScope: CoroutineScope,
        private val analytics: RemoteConfigDefaults,
        private val transactionHelper: MultiTypeHolder,
        private val revenueTracker: RevenueTracker
) {
    /**
     * purchase state of current user
     */
    var purchaseState = MediatorLiveData<PurchaseState>()


    /**
     * skuDetails of purchase
     */
    var skuDetails: SkuDetails? = null

    /** [skuDetails] under the name the paywalls set it by. */
    var selectedSkuDetails: SkuDetails?
        get() = skuDetails
        set(value) {
            skuDetails = value
        }

    /** The load state of the paywall's products, which the paywall shows as loading / error. */
    val loadingStatus: PayWallLoader
        get() = paywallRepo

    /**
     * set once [initialize] has been called
     */
    var started = false

    /**
     * Entry-point flags read by getBillingData in the order fromOnBoard, fromPromo, fromNutrition,
     * so when several are true the first one wins.
     */
    var fromNutrition = false
    var fromPromo = false
    var fromOnBoard = false

    /** [fromPromo] under the name the promo paywall sets it by. */
    var isPromo: Boolean
        get() = fromPromo
        set(value) {
            fromPromo = value
        }

    /**
     * Bound reference, so calling it invokes launchBillingFlow on this billingClient.
     */
    val launchFlow = billingClient::launchBillingFlow

    /**
     * current purchase state
     */
    val purchaseEvents = MutableLiveData<PurchaseState>()


    /**
     * all purchased skus
     */
    val purchasedSkus = mutableSetOf<String>()


    /**
     * initialize billing service
     */
    fun initialize() {
        started = true
        // Assigned before startConnection below, so the listener finds this callback when the OK
        // setup result arrives.
        stateListener.onSetupFinished = {
            billingScope.launch {
                val subs = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
                val inapp = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)

                // ok turns true if any purchase is PURCHASED; ack stays true only if every
                // purchase needs no acknowledgement now, e.g. one PURCHASED unacknowledged plus
                // one PENDING gives ok=true, ack=false.
                var ok = false
                var ack = true

                with(subs.purchasesList + inapp.purchasesList)
                {
                    forEach {
                        val (purchased, acknowledged) = handlePurchase(it)
                        ok = ok || purchased
                        ack = ack && acknowledged
                        // handlePurchase already adds every PURCHASED SKU; purchasedSkus is a set,
                        // so this repeat adds no duplicate.
                        if (purchased && acknowledged) {
                            purchasedSkus += it.skus[0]
                        }
                    }
                }

                // Only the negative case is posted here, because handlePurchase already posted
                // PURCHASED for any purchased item.
                if (!ok) {
                    purchaseState.value = PurchaseState.NOT_PURCHASED
                }

                updateCache()
            }
        }

        // The connection is asynchronous; the setup callback above runs later, from the listener.
        billingClient.startConnection(stateListener)

        with(purchaseState) {
            // Each source is wrapped in a BillingResultCallback with its own index, 0 to 2.
            addSource(purchasesUpdatedListener.purchaseState, BillingResultCallback(this@BillingInteractor, 0))
            addSource(purchaseEvents, BillingResultCallback(this@BillingInteractor, 1))
            addSource(purchasesUpdatedListener.purchases, BillingResultCallback(this@BillingInteractor, 2))
        }

    }

    /** Connects (or reconnects) the billing client, as the screens that start a purchase flow call it. */
    fun startConnection() = initialize()

    /**
     * subscription details, taken from the onboarding preload when possible,
     * otherwise from the loader matching the screen the purchase was started from
     */
    fun getBillingData(params: LoadParams): LiveData<SubsData> = liveData {
        // The onboarding preload is tried first; a BillingException from it falls back to the
        // regular paywall loader.
        if (fromOnBoard) {
            try {
                emit(onBoardRepo.parseDetails(params))
                Log.d("BillingDebug", "Preloaded from onBoard")
            } catch (e: BillingException) {
                e.printStackTrace()
                Log.d("BillingDebug", "Preload failed, loading")
                emitSource(paywallRepo.load(params))
                // LOADING is set after emitSource has attached the loader's LiveData.
                paywallRepo.loadState.value = LoadState.LOADING
            }
        } else if (fromPromo) {
            Log.d("BillingDebug", "Started from promo, loading")
            emitSource(nutritionRepo.load(params))
            nutritionRepo.loadState.value = LoadState.LOADING
        } else if (fromNutrition) {
            Log.d("BillingDebug", "Started from nutrition, loading")
            emitSource(nutritionRepo.load(params))
            nutritionRepo.loadState.value = LoadState.LOADING
        } else {
            Log.d("BillingDebug", "Started from paywall, loading")
            emitSource(paywallRepo.load(params))
            paywallRepo.loadState.value = LoadState.LOADING
        }
    }

    /**
     * purchase state management
     */
    fun handlePurchase(purchase: Purchase): Pair<Boolean, Boolean> {
        // First value: the purchase is PURCHASED; second: no acknowledgement is outstanding.
        // Non-PURCHASED states such as PENDING count as acknowledged, so they never pull the
        // caller's ack flag to false.
        var puchased = false
        var acknowledged = false

        Log.d("BillingDebug", "Purchase state: ${purchase.purchaseState}")

        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                puchased = true
                // Only the purchase's first SKU is recorded.
                purchasedSkus += purchase.skus[0]
                purchaseState.value = PurchaseState.PURCHASED

                if (!purchase.isAcknowledged) {
                    /**
                     * acknowledging service with purchase token
                     */
                    val token = purchase.purchaseToken
                    // Acknowledgement runs later on Main, so this call still returns
                    // acknowledged=false for the purchase.
                    billingScope.launch(Dispatchers.Main) {

                        if (token == null) {
                            throw IllegalArgumentException("Purchase token must be set")
                        }

                        val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(token)
                                .build()

                        // Turns the callback-based acknowledgePurchase into a suspending wait.
                        val deferred = CompletableDeferred<BillingResult>()
                        billingClient.acknowledgePurchase(params) { result ->
                            deferred.complete(result)
                        }

                        val result = deferred.await()
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d("BillingDebug", "Successfully acknowledged")
                            // Revenue and the transaction use the currently selected skuDetails,
                            // not details looked up from this purchase.
                            revenueTracker.trackRevenue(skuDetails, purchase)

                            purchaseState.value = PurchaseState.ACKNOWLEDGED

                            AppUtils.runSafely {
                                transactionHelper.sendTransaction(skuDetails!!, purchase.purchaseToken)
                            }

                        } else {
                            // The purchase stays unacknowledged, so the next setup query sees it
                            // again and retries the acknowledgement.
                            Log.w("BillingDebug", "Failed to acknowledge the purchase, will be acknowledged on restart")
                        }
                    }
                } else {
                    acknowledged = true
                }
            }
            else -> {
                acknowledged = true
            }
        }

        return Pair(puchased, acknowledged)
    }

    /**
     * return user subscribed for the app's premium service
     */
    fun hasPremiumAccess(): Boolean {
        // Examples with nutrition list {n1,n2}: {a} gives true; {n1} gives false; {a,n1} gives
        // true since the list lacks a; {n1,n2} gives false; an empty set gives false.
        val purchasedCount = purchasedSkus.size > 1 && !nutritionSkus().containsAll(purchasedSkus)
                || purchasedSkus.size == 1 && !hasNutritionUnlock()
        return purchasedCount
    }

    /** The products that unlock nutrition only (PAY_WALL_SETTINGS.nutritionUnlockList). */
    private fun nutritionSkus(): Set<String> = JsonListParser.parse(analytics.getValueFor("PAY_WALL_SETTINGS")
            .getValueFor("nutritionUnlockList")).toSet()

    /**
     * True when at least one purchased SKU is in the remote-config nutritionUnlockList.
     */
    fun hasNutritionUnlock(): Boolean {
        val nutritionSkus = JsonListParser.parse(analytics.getValueFor("PAY_WALL_SETTINGS")
                .getValueFor("nutritionUnlockList")).toSet()

        val diff = purchasedSkus.toMutableSet()
                .apply { retainAll(nutritionSkus) }
                .isNotEmpty()

        return diff
    }

    /**
     * reset purchase state
     */
    fun resetPurchaseState() {
        // The new instance has no sources, and existing observers stay on the old one; the sources
        // return only when initialize runs again.
        purchaseState = MediatorLiveData()
    }

    /**
     * update the local cache of Purchases
     */
    private suspend fun updateCache() {
        // Suspends until the subscription and then the in-app history queries each return.
        val subscriptionResult = billingClient.queryPurchaseHistory(BillingClient.SkuType.SUBS)
        val inappResult = billingClient.queryPurchaseHistory(BillingClient.SkuType.INAPP)
    }

}
