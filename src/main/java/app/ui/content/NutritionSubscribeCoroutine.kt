/*
 * After a 1.5 second pause, sets the fragment's billing interactor up for a nutrition purchase. It
 * resets the purchase state, marks nutrition as the origin, detaches three sources from
 * purchaseState, swaps in a fresh purchases event stream, hooks the repository's connect callback
 * and then initializes billing.
 */
package app.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import livedata.EventLiveData
import billing.load_details.OnSetUpCallBackRef
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import kotlinx.coroutines.delay

internal class NutritionSubscribeCoroutine(private val fragment: ContentFragment) {
    suspend fun run() {
        @Suppress("MagicNumber")
        delay(1_500)

        val viewModel = fragment.viewModel
        val billingInteractor = viewModel.billingInteractor
        billingInteractor.resetPurchaseState()
        billingInteractor.fromOnBoard = false
        billingInteractor.fromPromo = false
        billingInteractor.fromNutrition = true
        billingInteractor.purchaseState.mirror(
            billingInteractor.purchasesUpdatedListener.purchaseState
        )
        billingInteractor.purchaseState.mirror(billingInteractor.purchaseEvents)
        // The old purchases LiveData has to be detached here, before the next step replaces it, or
        // that old instance could no longer be removed.
        billingInteractor.purchaseState.mirror(
            billingInteractor.purchasesUpdatedListener.purchases
        )
        billingInteractor.purchasesUpdatedListener.purchases = EventLiveData()
        val stateListener = billingInteractor.nutritionRepo.stateListener
        stateListener.onConnected = OnSetUpCallBackRef(billingInteractor.nutritionRepo)
        billingInteractor.initialize()
    }
}

/** Lets go of [source], so that the interactor's initialize() mirrors it into this state afresh. */
private fun MediatorLiveData<*>.mirror(source: LiveData<*>) = removeSource(source)
