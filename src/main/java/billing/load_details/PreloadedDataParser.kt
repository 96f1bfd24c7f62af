package billing.load_details

import android.util.Log
import app.bundle.GradientConfig
import app.util2.sortSkuDetails
import billing.BillingClientStateListener
import billing.BillingException
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData

class PreloadedDataParser(
    val stateListener: BillingClientStateListener,
    val preloadState: SkuDetailsLoader
) {
    
    /** Once the billing client is connected, the product details are preloaded for the onboarding. */
    fun initialize() {
        stateListener.onConnected = PreloadReference(preloadState)
    }

    @Throws(BillingException::class)
    fun parseDetails(remoteParams: GradientConfig): SubsData {
        Log.d("BillingDebug", "Parsing preloaded data")
        // Throws BillingException when no details list has been loaded yet; callers must handle
        // it.
        val detailsList = runCatching { preloadState.skuDetailsList }.getOrNull() ?: throw BillingException("Details was not loaded")
        // Product ids in the order of the remote parameters
        val productIds = ArrayList<String>().apply {
            for (index in 0 until remoteParams.size()) add(remoteParams.getObject(index).getString("productId"))
        }
        // Details are sorted by productIds so they line up with remoteParams, which
        // SkuUiModelFactory receives alongside them.
        val skuDetails = detailsList.sortSkuDetails(productIds)
        // Build the UI models from the sorted details and the remote parameters
        val uiModels = SkuUiModelFactory(skuDetails, remoteParams).buildUiModels()
        Log.d("BillingDebug", "Data successfully parsed")
        return SubsData(uiModels, skuDetails)
    }
}
