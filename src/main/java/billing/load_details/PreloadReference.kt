/*
 * When invoked, it starts the SKU details preload on the loader's own billing scope.
 */
package billing.load_details

import app.util2.launchCoroutine
import callbacks.DismissCallback

class PreloadReference(private val loader: SkuDetailsLoader) : DismissCallback {
    override fun invoke() {
        launchCoroutine(loader.billingScope, block = SkuDetailsPreloader(loader))
    }
}
