/*
 * Click handler that opens the screen named by a payload string. parseLanguageTag splits the
 * payload into screen, id and tab. The screen is matched case-insensitively. "paywalls" opens the
 * promo or triple paywall through MainActivity, chosen by an exact match on id. Plan, workouts,
 * exercises and nutrition post a navigation destination with an ItemPayload to the content view
 * model's itemsLiveData. Unknown screens, or paywall ids other than "promo" and "triple", do
 * nothing. navigateTo runs the same logic using the fragment's root view.
 */
package app.plan

import android.view.View
import app.activity.AppUtils.parseLanguageTag
import app.util.indexOfPayloadName
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

/**
 * Opens the screen named by the payload.
 */
class ItemNavigationHandler(
    private val payload: String,
    private val fragment: PlanFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Destructuring needs the parsed result to provide three components, taken in the order
        // screen, id, tab.
        val (screen, id, tab) = parseLanguageTag(payload)
        val fragmentManager = fragment.childFragmentManager
        fragmentManager.beginTransaction()
        when (screen.lowercase()) {
            "paywalls" -> {
                when (id) {
                    "promo" -> {
                        (fragment.requireActivity() as MainActivity).openPromoPaywall()
                    }

                    "triple" -> {
                        (fragment.requireActivity() as MainActivity).openPaywall(false)
                    }
                }
            }

            "personal_plan" -> {
                // The id is converted to an index with indexOfPayloadName, and the tab is passed
                // unchanged. LiveData.setValue must run on the main thread, as click callbacks do.
                fragment.contentViewModel.itemsLiveData.value =
                    Pair(R.id.nav_plan, ItemPayload(id.indexOfPayloadName(), tab))
            }

            "workouts" -> {
                fragment.contentViewModel.itemsLiveData.value =
                    Pair(R.id.nav_workouts, ItemPayload(id.indexOfPayloadName(), tab))
            }

            "exercises" -> {
                fragment.contentViewModel.itemsLiveData.value =
                    Pair(R.id.nav_exercises, ItemPayload(id.indexOfPayloadName(), tab))
            }

            "nutrition" -> {
                fragment.contentViewModel.itemsLiveData.value =
                    Pair(R.id.nav_diets, ItemPayload(id.indexOfPayloadName(), tab))
            }
        }
    }

    /** The special offer button's navigation, without a clicked view. */
    fun navigateTo() = invoke(fragment.requireView())
}
