package analytics

import android.util.Log
import androidx.fragment.app.Fragment
import com.adjust.sdk.AdjustEvent

/** Logs that a screen was shown, under the fragment's class name. */
fun logScreenView(fragment: Fragment) {
    Log.d("ScreenView", fragment.javaClass.simpleName)
}

@JvmName("logScreenViewOf")
fun Fragment.logScreenView() = logScreenView(this)

fun Fragment.screenViewTracker() = logScreenView(this)

/** A null event sends nothing. */
fun logValue(event: AdjustEvent?) {
    if (event != null) app.analytics.trackEvent(event)
}
