/*
 * Wraps an Android context in a plain holder object.
 */
package app.reminders

import android.content.Context

class ContextHolder (val context: Context)
