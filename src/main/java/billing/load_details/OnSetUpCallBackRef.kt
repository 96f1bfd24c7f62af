/*
 * Sets the promo loader's state to LOADING; PromoLoader installs it as onConnected.
 */
package billing.load_details

import app.auth.LoadState

internal class OnSetUpCallBackRef(
    private val receiver: PromoLoader
) : () -> Unit {
    override fun invoke() {
        receiver.stateLiveData.value = LoadState.LOADING
    }

}
