package app.analytics

import android.util.Log
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sends one event to Adjust. */
fun trackEvent(event: AdjustEvent) {
    Adjust.trackEvent(event)
}

fun trackEvent(event: Lazy<AdjustEvent>) = trackEvent(event.value)

@JvmName("trackThis")
fun AdjustEvent.trackEvent() = trackEvent(this)

@JvmName("trackThisLazy")
fun Lazy<AdjustEvent>.trackEvent() = trackEvent(value)

/** A null event sends nothing. */
fun AdjustEvent?.trackEventOrNull() {
    if (this != null) trackEvent(this)
}

fun trackOptionalEvent(event: AdjustEvent?) = event.trackEventOrNull()

fun trackAdjustEvent(event: AdjustEvent?) = event.trackEventOrNull()

fun trackIfPresent(event: AdjustEvent?) = event.trackEventOrNull()

/** An event known by its token alone. */
fun trackNamedEvent(token: String) = trackEvent(AdjustEvent(token))

/** For a choice that has no event: logs it and returns Unit to the caller. */
fun logUntracked(): Any {
    Log.d("Analytics", "no event for this choice")
    return Unit
}

fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}

@JvmName("logScreenDebugOf")
fun Fragment.logScreenDebug(message: String) = logScreenDebug(this, message)

fun logScreenDebug(fragment: Fragment, message: String) {
    Log.d(fragment.javaClass.simpleName, message)
}

/** An empty remote config field counts as missing: ConfigValue catches the JSONException and reads the default. */
fun String.requireNonEmpty(): String {
    if (isEmpty()) throw org.json.JSONException("empty value")
    return this
}

/** The same sends under the names the Java callers use. */
object AnalyticsUtils {
    @JvmStatic
    fun track(event: AdjustEvent) = trackEvent(event)

    @JvmStatic
    fun trackNullable(event: AdjustEvent?) = event.trackEventOrNull()

    /** The chosen time goes with the event as "hour" and "minute". */
    @JvmStatic
    fun trackWithTime(event: AdjustEvent, hour: Int, minute: Int) {
        event.addCallbackParameter("hour", hour.toString())
        event.addCallbackParameter("minute", minute.toString())
        trackEvent(event)
    }

    @JvmStatic
    fun reportMissingEvent() {
        logUntracked()
    }
}
