/*
 * A delegate for an enum setting of UserSettings, stored as the constant's name under the
 * property's name; enumRequest only builds it.
 */
package enumpref

import app.settings.UserSettings
import preferences.settingsPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An enum setting of UserSettings stored by constant name; [defaultValue] until written. */
fun <T : Enum<T>> enumRequest(defaultValue: T, parser: (String) -> T) = EnumPreference(defaultValue, parser)

class EnumPreference<T : Enum<T>>(private val defaultValue: T, private val parser: (String) -> T) :
    ReadWriteProperty<UserSettings, T> {

    // A stored name goes to parser unchanged, so parser decides what happens to a name that
    // matches no constant; a missing key gives defaultValue.
    override fun getValue(thisRef: UserSettings, property: KProperty<*>): T =
        settingsPreferences(thisRef.ctx).getString(property.name, null)?.let(parser) ?: defaultValue

    override fun setValue(thisRef: UserSettings, property: KProperty<*>, value: T) {
        // Only value.name is stored, so parser must map Enum.name back to the constant.
        settingsPreferences(thisRef.ctx).edit().putString(property.name, value.name).apply()
    }
}
