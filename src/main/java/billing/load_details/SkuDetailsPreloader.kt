/*
 * Wraps the loader as a suspend block that takes a CoroutineScope and ignores it; running the
 * block loads SKU details and stores them on the loader.
 */
package billing.load_details

import android.util.Log
import billing.BillingException
import kotlinx.coroutines.CoroutineScope

class SkuDetailsPreloader (private val loader: SkuDetailsLoader) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = preload()

    suspend fun preload() {
        try {
            loader.skuDetailsList = loader.loadDetails()
        } catch (e: BillingException) {
            e.printStackTrace()
            Log.d("BillingDebug", "Loader: Details was not loaded")
        }
    }
}
