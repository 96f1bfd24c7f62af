/*
 * Converts a JSONArray to a string list using the Facebook SDK's Utility.
 */
package utils

import com.facebook.internal.Utility
import org.json.JSONArray

object JsonUtils {
    fun parseStringArray(array: JSONArray): List<String> = Utility.convertJSONArrayToList(array)
}
