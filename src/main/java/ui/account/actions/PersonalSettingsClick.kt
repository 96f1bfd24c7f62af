/*
 * Click handler for the account screen that sends the personal-settings tap event, then passes a
 * new PersonalSettingsFragment to replaceFragment under the "PERSONAL_SETTINGS" tag.
 */
package ui.account.actions

import android.view.View
import app.analytics.trackEvent
import app.util.replaceFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.account.personal_settings.PersonalSettingsFragment

class PersonalSettingsClick(val fragment: AccountFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        with(fragment) {
            eventsTracker.personalSettingsTap.value.trackEvent()
            replaceFragment(PersonalSettingsFragment(), "PERSONAL_SETTINGS")
        }
    }
}
