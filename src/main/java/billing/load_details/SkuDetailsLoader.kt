/*
 * Fetches Play Billing product details for the paywall. It reads two product ID lists from the
 * remote PAY_WALL_SETTINGS entry: one for subscriptions and one for one-time in-app items. Each
 * list is queried with its own SKU type on the IO dispatcher, and the two result lists are joined.
 * A non-OK response, or a missing list, aborts the whole load with a BillingException. loadDetails
 * only returns its result; the preloader is what stores it in skuDetailsList.
 */
package billing.load_details

import android.util.Log
import billing.BillingException
import app.analytics.logDebug
import parsing.ListParser
import com.android.billingclient.api.querySkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import app.listeners.RemoteConfigDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkuDetailsLoader(
    private val billingClient: BillingClient,
    val billingScope: CoroutineScope,
    private val remoteConfig: RemoteConfigDefaults
) {

    /**
     * Stays unset until a preload succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skuDetailsList: List<SkuDetails>


    @Throws(BillingException::class)
    suspend fun loadDetails(): List<SkuDetails> {
        val productList = ListParser.parse(remoteConfig.getValueFor("PAY_WALL_SETTINGS").get("productList"))
        val productInAppList = ListParser.parse(remoteConfig.getValueFor("PAY_WALL_SETTINGS").get("productInAppList"))
        logDebug("Remote SKUs list: " + productList.size.toString() + " + " + productInAppList.size.toString())
        // The subscription query runs first and to completion, so a subscription failure throws
        // before any in-app query is made. The joined list holds subscription details ahead of
        // in-app ones.
        val skuDetailsList1 = querySubsSkuDetails(productList)
        val skuDetailsList2 = queryInAppSkuDetails(productInAppList)
        logDebug("SKUs details loaded: " + skuDetailsList1.size.toString() + " + " + skuDetailsList2.size.toString())
        return skuDetailsList1 + skuDetailsList2;
    }

    suspend fun queryInAppSkuDetails(productIdList: List<String>): List<SkuDetails> {
        Log.d("BillingDebug", "Loader: Loading inapp details")
        val skuDetailsParams = SkuDetailsParams.Builder()
        skuDetailsParams.setSkusList(ArrayList(productIdList))
        skuDetailsParams.setType(BillingClient.SkuType.INAPP)
        val result = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(skuDetailsParams.build()) }
        // Returns the list only when the code is OK and the list is non-null. Any other code, or
        // an OK code with no list, falls through to the log and the exception.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && result.skuDetailsList != null) {
            return result.skuDetailsList!!
        }
        logDebug("Unable getting inapp sku details, code: " + result.billingResult.responseCode.toString())
        throw BillingException("Unable getting inapp sku details, code: " + result.billingResult.responseCode.toString())
    }

    suspend fun querySubsSkuDetails(productIdList: List<String>): List<SkuDetails> {
        Log.d("BillingDebug", "Loader: Loading subs details")
        val skuDetailsParams = SkuDetailsParams.Builder()
        skuDetailsParams.setSkusList(ArrayList(productIdList))
        skuDetailsParams.setType(BillingClient.SkuType.SUBS)
        val result = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(skuDetailsParams.build()) }
        // Follows the same success rule as the in-app query; only SkuType.SUBS and the message
        // text differ.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && result.skuDetailsList != null) {
            return result.skuDetailsList!!
        }
        logDebug("Unable getting subs sku details, code: " + result.billingResult.responseCode.toString())
        throw BillingException("Unable getting subs sku details, code: " + result.billingResult.responseCode.toString())
    }
}
