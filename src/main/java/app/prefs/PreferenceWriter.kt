/*
 * A task that stores one string under a key in shared preferences, initializing PrefsHolder first
 * if needed. It exits early when CrashReporter reports crashing, and passes any Throwable to
 * CrashReporter.
 */
package app.prefs

import app.crash.CrashReporter

class PreferenceWriter(
    val key: String,
    val value: String
) : Runnable {

    override fun run() {
        if (CrashReporter.isCrashing(this)) {
            return
        }
        try {
            if (!PrefsHolder.initialized.get()) {
                PrefsHolder.initialize()
            }
            // apply() updates memory at once and writes to disk asynchronously, so run can return
            // before the value is persisted.
            PrefsHolder.sharedPreferences.edit().putString(key, value).apply()
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, this)
        }
    }
}
