/*
 * Application entry point that turns on Crashlytics collection, configures and starts the Adjust
 * SDK, and then records an app-launch event on every process start. It also records a first-launch
 * event once, guarded by a flag in the injected UserSettings. The Adjust setup must finish before
 * either event is passed to trackEvent.
 */
package com.dalnetix.fitnessapp

import app.analytics.trackEvent
import android.util.Log
import app.base.BaseApplication
import app.settings.UserSettings
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

////////////////////////////////////////////////////////////////////////////////
// App (Main)
////////////////////////////////////////////////////////////////////////////////

class App : BaseApplication() {
    ////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////

    @Inject lateinit var preferences: UserSettings

    ////////////////////////////////////////////////////////////////////////////
    // Application
    ////////////////////////////////////////////////////////////////////////////

    override fun onCreate() {
        // preferences is lateinit and is read below, so it must already be injected when the
        // first-launch check runs, or that read throws UninitializedPropertyAccessException.
        super.onCreate()

        // Firebase
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Adjust
        var config = AdjustConfig(this,
                "YOUR_ADJUST_APP_TOKEN", "production")

        // All four callbacks only log under the Adjust tag; nothing retries a failure or reports
        // it back to app code.
        config.setOnEventTrackingFailedListener { Log.d("Adjust", "Event tracking failed: $it") }
        config.setOnEventTrackingSucceededListener { Log.d("Adjust", "Event tracking succeeded: $it") }
        config.setOnSessionTrackingSucceededListener { Log.d("Adjust", "Session tracking succeeded: $it") }
        config.setOnSessionTrackingFailedListener { Log.d("Adjust", "Session tracking failed: $it") }
        config.setSendInBackground(true)

        config.setLogLevel(LogLevel.DEBUG)

        // Init
        Adjust.onCreate(config)

        // App Launch
        var launchEvent = AdjustEvent(getString(R.string.global_app_launch))
        trackEvent(launchEvent)

        // First Launch
        if (!preferences.wasLaunched) {
            // The flag is set before the event is sent, so later launches see true and skip this
            // branch.
            preferences.wasLaunched = true
            var firstLaunchEvent = AdjustEvent(getString(R.string.global_first_launch))
            trackEvent(firstLaunchEvent)
        }
    }
}
