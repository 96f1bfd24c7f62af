/*
 * Turns Play Billing purchase updates into two observable streams. Each purchase in a successful
 * update is posted on its own to purchases, and failures are posted as ERROR to purchaseState.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import livedata.EventLiveData

class PurchaseUpdateListener : PurchasesUpdatedListener {
    
    var purchases = EventLiveData<Purchase>()
    val purchaseState = EventLiveData<PurchaseState>()

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null list counts as an error, while an empty list posts
                // nothing.
                if (purchases != null) {
                    for (purchase in purchases) this.purchases.post(purchase)
                } else {
                    purchaseState.post(PurchaseState.ERROR)
                }
            }
            // A user cancel posts nothing to either stream.
            BillingClient.BillingResponseCode.USER_CANCELED -> Unit
            else -> purchaseState.post(PurchaseState.ERROR)
        }
    }
}
