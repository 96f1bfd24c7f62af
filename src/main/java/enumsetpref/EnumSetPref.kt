package enumsetpref

import app.settings.UserSettings
import preferences.settingsPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A set-of-enum setting of UserSettings stored as the constants' names; empty until written.
 * [undefined] is the enum's "not answered" constant and only fixes the element type.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : Enum<T>> enumSetRequest(undefined: T, parser: (String) -> T) = EnumSetPreference(parser)

class EnumSetPreference<T : Enum<T>>(private val parser: (String) -> T) : ReadWriteProperty<UserSettings, Set<T>> {

    override fun getValue(thisRef: UserSettings, property: KProperty<*>): Set<T> =
        settingsPreferences(thisRef.ctx).getStringSet(property.name, null)
            ?.mapTo(LinkedHashSet()) { parser(it) } ?: emptySet()

    override fun setValue(thisRef: UserSettings, property: KProperty<*>, value: Set<T>) {
        settingsPreferences(thisRef.ctx).edit().putStringSet(property.name, value.mapTo(HashSet()) { it.name }).apply()
    }
}
