/*
 * Drops app events whose names the remote settings JSON marks as deprecated. loadDeprecatedEvents
 * reads the raw JSON in the settings fetched for the current app id. It adds each key whose object
 * has is_deprecated_event set to a set of names, and stores every other key with its
 * deprecated_param list as a rule. filterDeprecatedEvents then removes matching events from the
 * caller's list in place, but only while enabled is true. Both methods do nothing when the crash
 * reporter ignores this object.
 */
package analytics

import app.crash.CrashReporter
import com.facebook.appevents.AppEvent
import com.facebook.internal.b_2
import org.json.JSONObject
import sdk.AppIdProvider
import utils.JsonUtils

object DeprecatedEventFilter {
    /**
     * It starts false, so filtering does nothing until it is set to true.
     */
    var enabled = false
    private val eventRules = ArrayList<EventRule>()
    private val deprecatedEventNames: MutableSet<String> = HashSet()

    /**
     * Removes the events whose names are marked as deprecated
     */
    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashReporter.isIgnored(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator avoids the ConcurrentModificationException that list
            // removal inside a for-each loop would raise; for example, with events A, B, A and A
            // deprecated, the list becomes [B].
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Only one load runs at a time, so two loads cannot interleave their changes to the name set
     * and the rule list.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashReporter.isIgnored(this)) {
            return
        }
        try {
            val appID = AppIdProvider.appId()
            // With no settings for the app id, the method returns and keeps whatever was loaded
            // before.
            val settings = b_2.f(appID, false) ?: return
            val rawJson = settings.rawJson
            // A null or empty raw JSON also leaves the earlier state as it was.
            if (!rawJson.isNullOrEmpty()) {
                val eventRequestObject = JSONObject(rawJson)
                eventRules.clear()
                val keys = eventRequestObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // getJSONObject throws when a value is not an object; the Exception catch then
                    // ends the loop and keeps the entries added so far.
                    val jsonObject = eventRequestObject.getJSONObject(key)
                    if (jsonObject != null) {
                        // optBoolean returns false when the flag is missing, so such keys become
                        // rules.
                        if (jsonObject.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {
                            val deprecatedParams = jsonObject.optJSONArray(
                                "deprecated_param"
                            )
                            val deprecatedParamsValues = ArrayList<String>()
                            val rule = EventRule(key, deprecatedParamsValues)
                            // Without a deprecated_param array, the rule keeps its empty list.
                            if (deprecatedParams != null) {
                                rule.deprecatedParams =
                                    JsonUtils.parseStringArray(deprecatedParams)
                            }
                            eventRules.add(rule)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            // No-op
        } catch (t: Throwable) {
            // Only Throwables that are not Exceptions, such as Errors, get this far.
            CrashReporter.reportCrash(t, this)
        }
    }

    /**
     * An event name together with its deprecated parameters
     */
    internal class EventRule(var eventName: String, var deprecatedParams: List<String>)
}
