package billing.load_details

import android.util.Log
import billing.BillingException

class SkuDetailsPreloader (private val loader: SkuDetailsLoader) {

    /**
     * A BillingException is logged and swallowed, so the loader's skuDetailsList stays unassigned.
     */
    suspend fun preload() {
        try {
            loader.skuDetailsList = loader.loadDetails()
        } catch (e: BillingException) {
            e.printStackTrace()
            Log.d("BillingDebug", "Loader: Details was not loaded")
        }
    }
}
