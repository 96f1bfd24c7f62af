package app.listeners

import android.content.Context
import com.dalnetix.fitnessapp.R
import org.json.JSONObject

/**
 * The remote config defaults shipped with the app (res/raw/remote_config_defaults.json): each key's
 * value as the text its readers parse (an object or array as JSON text, a scalar as itself).
 */
fun readConfigDefaults(context: Context): Map<String, String> {
    val json = JSONObject(context.resources.openRawResource(R.raw.remote_config_defaults).bufferedReader().use { it.readText() })
    return json.keys().asSequence().associateWith { json.get(it).toString() }
}
