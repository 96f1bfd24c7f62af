/*
 * A Float setting delegate for UserSettings, kept in the settings preferences reached through
 * thisRef.ctx under the property's name; float() defaults to 0f.
 */
package floatpref

import app.settings.UserSettings
import preferences.settingsPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Float setting of UserSettings, [defaultValue] until written. */
fun float(defaultValue: Float = 0f) = FloatPreference(defaultValue)

class FloatPreference(private val defaultValue: Float) : ReadWriteProperty<UserSettings, Float> {
    // defaultValue is returned only when the key is absent; a key stored with another type makes
    // getFloat throw ClassCastException.
    override fun getValue(thisRef: UserSettings, property: KProperty<*>): Float =
        settingsPreferences(thisRef.ctx).getFloat(property.name, defaultValue)

    override fun setValue(thisRef: UserSettings, property: KProperty<*>, value: Float) {
        settingsPreferences(thisRef.ctx).edit().putFloat(property.name, value).apply()
    }
}
