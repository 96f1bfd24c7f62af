package promo

import android.view.View
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment
import paywall.PayWallClickListener

/**
 * The promo paywall's buttons: [key] 0 buys the new offer (the first product), 1 opens the privacy
 * policy, 2 the subscription terms.
 */
class PromoClickListener(private val fragment: PromoFragment, private val key: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (key) {
            0 -> fragment.launchBillingFlow(fragment.skuDetails[0])
            1 -> PayWallClickListener.openDocument(fragment, DocumentFragment.PRIVACY_POLICY)
            else -> PayWallClickListener.openDocument(fragment, DocumentFragment.SUBSCRIPTION_TERMS)
        }
    }
}
