/*
 * Wraps the FirebaseRemoteConfig singleton. Construction sets a minimum fetch interval of 36000
 * seconds, which is ten hours, installs the given defaults and starts fetchAndActivate, whose
 * completion goes to PayWallCallback. getValueFor pairs the current remote string for a key with
 * its local default in a ConfigValue.
 */
package app.listeners

import androidx.lifecycle.MutableLiveData
import app.activity.MissingDefaultException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigDefaults(val defaults: Map<String, String>) {
    @JvmField var fetchComplete = MutableLiveData<Boolean>()
    @JvmField val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(36000).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(defaults)

        remoteConfig.fetchAndActivate().addOnCompleteListener(PayWallCallback(this, 0)) // Retrieve data when it is available
    }

    fun getValueFor(key: String): ConfigValue {

        val remoteData = remoteConfig.getString(key)
        // A key absent from defaults throws the shared MissingDefaultException instead of building
        // a value.
        val defaultData = defaults[key]
            ?: throw MissingDefaultException.MISSING_DEFAULT
        return ConfigValue(remoteData, defaultData, SOURCE_REMOTE)
    }
}
