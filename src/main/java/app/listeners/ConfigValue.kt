/*
 * Resolves a named field from remote JSON, falling back to defaults JSON, and can wrap a nested
 * field as a new ConfigValue or a GradientConfig. A malformed default string throws JSONException
 * from the constructor; a malformed remote string makes remoteJson the same object as localJson.
 * getString tries the remote field, then the default field, then an empty string, and
 * SOURCE_REMOTE only adds requireNonEmpty on the remote text.
 */
package app.listeners

import app.analytics.requireNonEmpty
import app.bundle.GradientConfig
import org.json.JSONException
import org.json.JSONObject

@Suppress("unused")

const val SOURCE_REMOTE = 0
const val SOURCE_DEFAULT = 1

class ConfigValue(string: String, default: String, val source: Int) {
    val localJson =  JSONObject(default)
    val remoteJson = try {
        JSONObject(string)
    } catch (e: JSONException) {
        localJson
    }

    fun getString(name: String): String = when (source) {
        SOURCE_REMOTE -> {
            try {
                remoteJson.get(name).toString().also { it.requireNonEmpty() }
            } catch (e: JSONException) {
                try {
                    localJson.get(name).toString()
                } catch (e: JSONException) {
                    ""
                }
            }
        }
        else -> try {
            remoteJson.get(name).toString()
        } catch (e: JSONException) {
            // With SOURCE_DEFAULT, a missing field returns the default field, then an empty string.
            try {
                localJson.get(name).toString()
            } catch (e: JSONException) {
                ""
            }
        }
    }

    /**
     * getString runs first and does not throw, so a field missing from the defaults still yields
     * "[]" for both parts, even when the remote JSON has that field.
     */
    fun getValueDetails(name: String): GradientConfig {
        return try {
            GradientConfig(
                color = getString(name),
                remote = localJson.get(name).toString()
            )
        } catch (e: JSONException) {
            GradientConfig("[]","[]")
        }
    }

    /**
     * A field missing from the defaults, or default text that is not a JSON object, throws
     * JSONException and yields a value built from "{}" instead.
     */
    fun getConfig(name: String): ConfigValue = try {
        ConfigValue(
            string = getString(name),
            default = localJson.get(name).toString(),
            SOURCE_DEFAULT
        )
    } catch (e: JSONException) {
        ConfigValue("{}", "{}", SOURCE_DEFAULT)
    }

    /** The field's text, as getString reads it. */
    operator fun get(name: String): String = getString(name)

    fun getValueFor(name: String): String = getString(name)

    /** The JSON array field [name]; see GradientConfig. */
    fun getArray(name: String): GradientConfig = getValueDetails(name)

    fun getList(name: String): GradientConfig = getValueDetails(name)

    fun getBundle(name: String): GradientConfig = getValueDetails(name)

    fun toGradientConfig(name: String): GradientConfig = getValueDetails(name)
}
