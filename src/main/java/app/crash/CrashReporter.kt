/*
 * Records objects whose work threw. While enabled, it marks the given object as ignored, and when
 * the Facebook SDK's auto-logging of app events is on, it also passes the throwable to the SDK's
 * exception analysis and saves it as crash-shield data. The set holds objects weakly through a
 * WeakHashMap, so an entry disappears once nothing else references its object. isIgnored and its
 * alias isCrashing report whether an object is still in the set.
 */
package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    val ignoredObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled = false

    fun reportCrash(throwable: Throwable, workspace: Any) {
        // While disabled nothing is recorded, so isIgnored stays false for objects reported then.
        if (enabled) {
            ignoredObjects.add(workspace)
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                ExceptionAnalyzer.execute(throwable)
                InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
            }
        }
    }

    fun isIgnored(did: Any): Boolean {
        return ignoredObjects.contains(did)
    }

    fun isCrashing(did: Any): Boolean = isIgnored(did)

    fun handleThrowable(throwable: Throwable, workspace: Any) = reportCrash(throwable, workspace)
}
