/*
 * Click handler that opens food preferences settings through addSettingsFragment under the
 * "FOOD_PREFERENCES" tag, sending no analytics event.
 */
package ui.account.actions

import android.view.View
import app.util.addSettingsFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment

class FoodPreferencesClick(val fragment: AccountFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            addSettingsFragment("FOOD_PREFERENCES")
        }
    }
}
