/*
 * Property delegates that keep Int and Boolean settings of UserSettings in the settings
 * preferences, keyed by the delegated property's own name. Each read goes back to the preferences,
 * so nothing is cached in the object, and writes use apply, which commits in the background.
 */
package primitivepref

import app.settings.UserSettings
import preferences.settingsPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An Int setting of UserSettings, [defaultValue] until written. */
fun int(defaultValue: Int = 0) = IntPreference(defaultValue)

/** A Boolean setting of UserSettings, [defaultValue] until written. */
fun boolean(defaultValue: Boolean = false) = BooleanPreference(defaultValue)

class IntPreference(private val defaultValue: Int) : ReadWriteProperty<UserSettings, Int> {
    // Renaming a delegated property changes its key, so a value stored under the old name reads
    // back as defaultValue.
    override fun getValue(thisRef: UserSettings, property: KProperty<*>): Int =
        settingsPreferences(thisRef.ctx).getInt(property.name, defaultValue)

    override fun setValue(thisRef: UserSettings, property: KProperty<*>, value: Int) {
        settingsPreferences(thisRef.ctx).edit().putInt(property.name, value).apply()
    }
}

class BooleanPreference(private val defaultValue: Boolean) : ReadWriteProperty<UserSettings, Boolean> {
    override fun getValue(thisRef: UserSettings, property: KProperty<*>): Boolean =
        settingsPreferences(thisRef.ctx).getBoolean(property.name, defaultValue)

    override fun setValue(thisRef: UserSettings, property: KProperty<*>, value: Boolean) {
        settingsPreferences(thisRef.ctx).edit().putBoolean(property.name, value).apply()
    }
}
