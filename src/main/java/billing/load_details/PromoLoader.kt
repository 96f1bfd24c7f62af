package billing.load_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.LoadState
import app.bundle.GradientConfig
import billing.BillingClientStateListener
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import kotlinx.coroutines.CoroutineScope

class PromoLoader(
    val stateListener: BillingClientStateListener,
    val repository: SkuDetailsLoader,
    val billingScope: CoroutineScope
) {

    val stateLiveData: MutableLiveData<LoadState> = MutableLiveData()
    val subsLiveData: MediatorLiveData<SubsData> = MediatorLiveData()

    /** The load state under the name BillingInteractor uses. */
    val loadState: MutableLiveData<LoadState> get() = stateLiveData

    /** Once the billing client is connected, the products are loaded (LOADING starts the parser). */
    fun initialize() {
        stateListener.onConnected = OnSetUpCallBackRef(this)
    }

    fun load(remoteParams: GradientConfig): LiveData<SubsData> {
        runCatching {
            // A repeat call passes a new callback for the same source, which addSource rejects;
            // runCatching swallows that, so the first remoteParams stay in effect.
            subsLiveData.addSource(stateLiveData, UiUpdateCallback(this, remoteParams))
        }
        return subsLiveData
    }

}
