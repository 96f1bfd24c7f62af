package app.config

import com.facebook.FacebookSdk
import com.facebook.internal.Utility

object SettingsProvider {
    /**
     * The app's name, as the event prediction keys it.
     */
    fun current(): String = Utility.getAppName(FacebookSdk.getApplicationContext())
}
