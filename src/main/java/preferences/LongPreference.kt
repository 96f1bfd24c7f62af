package preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The one preferences file that every user setting is stored in, each under its property's name. */
fun settingsPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)

/** A stored Long (a time in milliseconds), 0 until written. */
class LongPreference(private val context: Context, private val defaultValue: Long = 0L) :
    ReadWriteProperty<Any?, Long> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long =
        settingsPreferences(context).getLong(property.name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        settingsPreferences(context).edit().putLong(property.name, value).apply()
    }
}
