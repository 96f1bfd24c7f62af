package actions

import android.view.View
import app.analytics.trackEvent
import app.util.replaceFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment

/**
 * Click handler for the account's legal rows: 0 subscription terms, 1 privacy policy, 2 terms and
 * conditions. It logs the row's tap, then shows the document under the settings tag.
 */
class LegalLinkClick(val fragment: AccountFragment, val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (index) {
                0 -> {
                    eventsTracker.subscriptionTermsTap.value.trackEvent()
                    replaceFragment(DocumentFragment(), DocumentFragment.SUBSCRIPTION_TERMS_SETTINGS)
                }
                1 -> {
                    eventsTracker.privatePolicyTap.value.trackEvent()
                    replaceFragment(DocumentFragment(), DocumentFragment.PRIVACY_POLICY_SETTINGS)
                }
                else -> {
                    eventsTracker.termsAndConditionsTap.value.trackEvent()
                    replaceFragment(DocumentFragment(), DocumentFragment.TERMS_AND_CONDITIONS)
                }
            }
        }
    }
}
