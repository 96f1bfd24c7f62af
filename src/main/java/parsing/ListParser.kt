package parsing

import org.json.JSONArray

/**
 * Reads a config value holding a JSON array (e.g. the TAGS list, a step's "list") as its items'
 * texts, in order.
 */
object ListParser {
    @JvmStatic
    fun parse(json: String): List<String> {
        val array = JSONArray(json)
        return List(array.length()) { array.get(it).toString() }
    }
}
