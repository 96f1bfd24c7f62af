package app.bundle

import app.listeners.ConfigValue
import app.listeners.SOURCE_REMOTE
import org.json.JSONArray
import org.json.JSONException

/**
 * A JSON array field of a remote config value: [color] is the field's effective text, [remote]
 * its default text. The effective text is read when it parses as an array, else the default.
 */
class GradientConfig(val color: String, val remote: String) : Iterable<ConfigValue> {
    private val defaults = parse(remote)
    val array: JSONArray = try {
        JSONArray(color)
    } catch (e: JSONException) {
        defaults
    }

    fun size(): Int = array.length()

    fun length(): Int = array.length()

    fun getString(index: Int): String = array.getString(index)

    operator fun get(index: Int): String = array.getString(index)

    /** The plan's special offer reads its gradient colours under this name. */
    fun getColor(index: Int): String = array.getString(index)

    fun getItem(index: Int): String = array.getString(index)

    fun getItemText(index: Int): String = array.getString(index)

    /** The object at [index], read with the default array's object at the same place as defaults. */
    fun getObject(index: Int): ConfigValue =
        ConfigValue(array.get(index).toString(), defaults.optJSONObject(index)?.toString() ?: "{}", SOURCE_REMOTE)

    fun getParameterSet(index: Int): ConfigValue = getObject(index)

    override fun iterator(): Iterator<ConfigValue> = (0 until size()).map { getObject(it) }.iterator()

    private companion object {
        fun parse(text: String): JSONArray = try {
            JSONArray(text)
        } catch (e: JSONException) {
            JSONArray()
        }
    }
}
