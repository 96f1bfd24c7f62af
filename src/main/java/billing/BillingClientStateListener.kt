/*
 * Keeps the billing connection alive. An OK setup result calls onSetupFinished and then
 * onConnected. A disconnect waits three seconds in billingScope and then restarts the connection
 * with this same listener. Both callbacks default to no-ops, so the owner sets them before
 * starting the connection.
 */
package billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener as LibraryStateListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillingClientStateListener(
        private val billingScope: CoroutineScope,
        private val billingClient: BillingClient
) : LibraryStateListener {

    /**
     * Called only after an OK setup result, always before onConnected.
     */
    var onSetupFinished: () -> Unit = {}
    var onConnected: () -> Unit = {}

    private val reconnectDelayMs = 1000L * 3

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d("BillingDebug", "Setup finished with code ${result.responseCode}")
        // Non-OK setup results are only logged and schedule no retry here.
        if (result.responseCode == BillingResponseCode.OK) {
            onSetupFinished()
            onConnected()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d("BillingDebug", "Service disconnected, reconnecting...")
        billingScope.launch {
            delay(reconnectDelayMs)
            // Passing this listener again routes the next setup or disconnect event back here, so
            // every disconnect leads to another attempt.
            billingClient.startConnection(this@BillingClientStateListener)
        }
    }

}
