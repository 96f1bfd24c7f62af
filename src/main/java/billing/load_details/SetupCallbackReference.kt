/*
 * When invoked, it posts LOADING to the paywall loader's state; postValue works from any thread.
 */
package billing.load_details

import app.auth.LoadState
import callbacks.DismissCallback

class SetupCallbackReference(private val loader: PayWallLoader) : DismissCallback {
    
    override fun invoke() {
        loader.stateLiveData.postValue(LoadState.LOADING)
    }
}
