package paywall

import android.view.View
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import com.dalnetix.fitnessapp.ui.payments.alternative.PayWallAlternative
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment

/**
 * The paywalls' buttons: [action] 0 buys the selected plan (on the alternative paywall its one
 * plan), 1 opens the privacy policy, 2 the subscription terms.
 */
class PayWallClickListener(private val fragment: BasePayWallFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> if (fragment is PayWallFragment) {
                fragment.launchBillingFlow(fragment.skuDetails[fragment.selectedIndex])
            } else if (fragment is PayWall2Fragment) {
                fragment.launchBillingFlow(fragment.skuDetails[fragment.selectedIndex])
            } else if (fragment is PayWallAlternative) {
                fragment.launchBillingFlow(fragment.skuDetails[0])
            }
            1 -> openDocument(DocumentFragment.PRIVACY_POLICY)
            else -> openDocument(DocumentFragment.SUBSCRIPTION_TERMS)
        }
    }

    private fun openDocument(tag: String) = openDocument(fragment, tag)

    companion object {
        /** Shows the document [tag] over the paywall; back returns to it. */
        fun openDocument(fragment: BasePayWallFragment, tag: String) {
            fragment.parentFragmentManager.beginTransaction()
                .add(R.id.main_container, DocumentFragment::class.java, null, tag)
                .addToBackStack(tag)
                .commit()
        }
    }
}
