package tracking

import android.content.res.Resources
import app.util2.lazyValue
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

/** The account screen's log-in and log-out events; each token is a string resource. */
class SignInTracker(resources: Resources) {
    val logInClickEvent = lazyValue { AdjustEvent(resources.getString(R.string.account_log_in_tap)) }
    val logOutClickEvent = lazyValue { AdjustEvent(resources.getString(R.string.account_log_out_tap)) }
    val signOutEvent = lazyValue { AdjustEvent(resources.getString(R.string.account_log_out_confirm_tap)) }
    val dismissLogOutEvent = lazyValue { AdjustEvent(resources.getString(R.string.account_log_out_dismiss_tap)) }
}
