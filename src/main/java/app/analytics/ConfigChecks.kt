package app.analytics

import org.json.JSONException

/** An empty remote config field counts as missing: throws JSONException so the default is read. */
fun String.requireNonEmpty(): String {
    if (isEmpty()) throw JSONException("empty value")
    return this
}
