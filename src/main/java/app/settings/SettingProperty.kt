package app.settings

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * Reads and writes a UserSettings property for Java callers, which pass the settings object and
 * the property's reference (`UserSettings.PROPERTIES[n]`).
 */
object SettingProperty {
    @Suppress("UNCHECKED_CAST")
    fun getValue(thisRef: UserSettings, property: KProperty<*>): Any? =
        (property as KProperty1<UserSettings, Any?>).get(thisRef)

    @Suppress("UNCHECKED_CAST")
    fun setValue(thisRef: UserSettings, property: KProperty<*>, value: Any?) =
        (property as KMutableProperty1<UserSettings, Any?>).set(thisRef, value)
}
