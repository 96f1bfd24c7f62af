/*
 * Reports a completed billing purchase to a backend by building a transfer object from the SKU
 * details, the Adjust device id, the app's first install time and the purchase token, then posting
 * it on a background coroutine and only logging the outcome.
 */
package app.watcher

import android.content.Context
import android.util.Log
import com.adjust.sdk.Adjust
import com.android.billingclient.api.SkuDetails
import com.dalnetix.fitnessapp.data.rest.models.appwatcher.AppWatcherDTO
import app.activity.AppUtils.formatPrice
import app.network.AppWatcherService
import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppWatcherRepository(
    private val context: Context,
    private val transactionSender: AppWatcherService
) : AppWatcherRepositoryApi {

    /**
     * The supervisor job keeps one failed send from cancelling the scope, so later sendTransaction
     * calls still launch, and the Default dispatcher keeps the network work off the caller's
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun sendTransaction(skuDetails: SkuDetails, purchaseToken: String) {
        // Returns to the caller at once, which gets no result or error back.
        scope.launch {
            val result = safeApiCall {
                transactionSender.postAppWatcher(
                    AppWatcherDTO(
                        Adjust.getAdid(),
                        "YOUR_ADJUST_APP_TOKEN",
                        skuDetails.priceCurrencyCode,
                        skuDetails.sku,
                        context.packageName,
                        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime,
                        purchaseToken,
                        skuDetails.priceAmountMicros.formatPrice()
                    )
                )
            }

            // Any other result type from safeApiCall falls through both branches and is not
            // logged.
            if (result is NetworkResult.Success) {
                Log.d("AppWatcher", "transaction sent successfully")
            } else if (result is NetworkResult.Error) {
                logError(result)
            }
        }
    }
}
