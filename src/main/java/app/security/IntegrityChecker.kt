/*
 * Runs a string through an on-device model's integrity-detection task and returns true when the
 * model's first result is anything but "none". Any exception is reported to the crash handler and
 * gives false, and once the handler marks this object as crashing the check returns false at once.
 */
package app.security

import app.crash.CrashReporter
import com.facebook.appevents.ml.ModelManager as ModelRunner

object IntegrityChecker {

    private var reported = false

    var checkDisabled = false

    fun checkIntegrity(integrityString: String): Boolean {
        if (CrashReporter.isCrashing(this)) {
            return false
        }
        try {
            // Stays null when the crash handler has disabled this object, which counts as flagged below
            var entry: String? = null
            if (!CrashReporter.isCrashing(this)) {
                try {
                    val result = ModelRunner.predict(
                        ModelRunner.Task.MTML_INTEGRITY_DETECT,
                        arrayOf<FloatArray>(FloatArray(30)),
                        arrayOf(integrityString)
                    )
                    // A null result counts as "none", so a missing prediction gives false.
                    entry = result?.get(0) ?: "none"
                } catch (throwable: Throwable) {
                    CrashReporter.reportCrash(throwable, this)
                    return false
                }
            }
            return "none" != entry
        } catch (throwable: Throwable) {
            CrashReporter.reportCrash(throwable, this)
        }
        return false
    }
}
