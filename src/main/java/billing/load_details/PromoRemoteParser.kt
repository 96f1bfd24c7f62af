/*
 * Mirrors the paywall parser but feeds a PromoLoader. It loads product details from the repository
 * and orders them on the main thread by the remote productId list. It then builds UI models and
 * stores the resulting SubsData before setting the state to LOADED. A BillingException turns into
 * the ERROR state.
 */
package billing.load_details

import app.analytics.logDebug
import app.auth.LoadState
import app.bundle.GradientConfig
import app.util2.sortSkuDetails
import app.util2.withContext
import bh.l0_2
import billing.BillingException
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class PromoRemoteParser(
    private val loader: PromoLoader,
    private val remoteParams: GradientConfig
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = parseRemoteData()

    suspend fun parseRemoteData() {
        try {
            val details = loader.repository.loadDetails()
            // Setting LiveData values requires the main thread, which is why parsing and
            // publishing happen inside this Main block.
            withContext(Dispatchers.Main) {
                val skus = remoteParams.map {
                    it.getString("productId")
                }
                logDebug("remote skus: $skus")
                val filteredDetails = details.sortSkuDetails(ArrayList(skus))
                logDebug("filtered skus: ${filteredDetails.map { it.sku }}")

                val productsUIModels = SkuUiModelFactory(filteredDetails, remoteParams)
                        .buildUiModels()
                loader.subsLiveData.value =
                    SubsData(productsUIModels, filteredDetails)
                // This runs after subsLiveData is filled, so an observer that sees LOADED can
                // already read the new SubsData.
                loader.stateLiveData.value = LoadState.LOADED
            }
        } catch (ex: BillingException) {
            ex.printStackTrace()
            // Other exception types are not caught and leave the state unchanged.
            loader.stateLiveData.value = LoadState.ERROR
        }
    }
}
