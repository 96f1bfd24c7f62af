package app.libraries

import android.util.Log

/** Logs a failure that the caller goes on past. */
fun failed(exception: Throwable) {
    Log.w("App", exception)
}

/** The failure as a failed Result, for the callers that post it on. */
fun Throwable.failed(): Result<Nothing> = Result.failure(this)
