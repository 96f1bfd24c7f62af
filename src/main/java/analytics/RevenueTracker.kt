/*
 * Builds one global purchase event per call and sends it through trackEvent.
 */
package analytics

import android.content.res.Resources
import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dalnetix.fitnessapp.R

/** Reports an acknowledged purchase as a revenue event: the product's price and currency. */
class RevenueTracker(private val resources: Resources) {
    fun trackRevenue(skuDetails: SkuDetails?, purchase: Purchase) {
        val event = AdjustEvent(resources.getString(R.string.global_purchase))
        if (skuDetails != null) {
            // The price is in micros, so 4990000 becomes 4.99; with null skuDetails the event goes
            // out with no revenue or sku, only the order id.
            event.setRevenue(skuDetails.priceAmountMicros / 1_000_000.0, skuDetails.priceCurrencyCode)
            event.addCallbackParameter("sku", skuDetails.sku)
        }
        event.setOrderId(purchase.purchaseToken)
        trackEvent(event)
    }
}
