package app.requests

import android.content.Context

/** A request for one settings value of the given type; trigger receives the answer. */
class DataRequest(val context: Context, val trigger: (String) -> Unit, val type: Enum<*>)
