/*
 * Click handler that records the training-schedule tap and builds a NavHostFragment from the
 * nav_account graph. It shows the host through replaceFragment under "TRAINING_SCHEDULE", then
 * passes the same host to setPrimaryNavigation.
 */
package ui.account.actions

import android.view.View
import app.analytics.trackEvent
import app.util.replaceFragment
import app.util.setPrimaryNavigation
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import androidx.navigation.fragment.NavHostFragment
import com.dalnetix.fitnessapp.R

class TrainingScheduleClick(
    val fragment: AccountFragment,
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(fragment) {
            eventsTracker.trainingScheduleTap.value.trackEvent()
            val host = NavHostFragment.create(R.xml.nav_account)
            replaceFragment(host, "TRAINING_SCHEDULE")
            setPrimaryNavigation(host)
        }
    }
}
