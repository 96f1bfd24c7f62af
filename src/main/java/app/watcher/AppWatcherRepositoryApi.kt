package app.watcher

import com.android.billingclient.api.SkuDetails

interface AppWatcherRepositoryApi {
    /**
     * Reports a purchase of the product to the app-watcher; returns before the request ends.
     */
    fun sendTransaction(skuDetails: SkuDetails, purchaseToken: String)
}
