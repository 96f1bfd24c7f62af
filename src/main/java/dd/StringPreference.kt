/*
 * A property delegate that reads and writes a String in the settings preferences, keyed by the
 * delegated property's name.
 */
package dd

import android.content.Context
import preferences.settingsPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A stored String with the given default. */
class StringPreference(private val context: Context, private val defValue: String) :
    ReadWriteProperty<Any?, String> {

    /**
     * The elvis gives defValue whenever getString yields null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        settingsPreferences(context).getString(property.name, defValue) ?: defValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // apply writes to disk asynchronously, but a read right after already sees the new value.
        settingsPreferences(context).edit().putString(property.name, value).apply()
    }
}
