/*
 * Click handler that records the workout-settings tap event, then passes a new
 * WorkoutSettingsFragment to replaceFragment with the "WORKOUT_SETTINGS" tag.
 */
package ui.account.actions

import android.view.View
import app.analytics.trackEvent
import app.util.replaceFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.account.workout_settings.WorkoutSettingsFragment

class WorkoutSettingsClick(val fragment: AccountFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        with(fragment) {
            eventsTracker.workoutSettingsTap.value.trackEvent()
            replaceFragment(WorkoutSettingsFragment(), "WORKOUT_SETTINGS")
        }
    }
}
