package app.libraries

import android.util.Log

/** Logs a failure that the caller goes on past. */
fun failed(exception: Throwable) {
    Log.w("App", exception)
}
